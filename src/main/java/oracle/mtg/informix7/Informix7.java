/*
 * Describes an Informix 7 source to the migration framework by answering the PluginIntegration
 * queries with fixed data. Display text comes from a resource bundle that a static initializer
 * loads once. The class also returns the names of the capture wizard, data-move script and tree UI
 * classes, and the SQL that creates, seeds and drops 30 repository tables: 28 copies of Informix
 * catalogs plus a parse-preference table and a privilege map. Other methods map 28 Informix
 * catalogs onto those tables and Informix column types onto Oracle types. There is no instance
 * state and every non-null array is built afresh on each call, so calls can come in any order, but
 * the table list and the create, insert and drop statements repeat the same table names and must
 * be changed together.
 */
package oracle.mtg.informix7;

import java.util.ResourceBundle;

import oracle.mtg.informix7.server.ResConsts;
import oracle.mtg.oracleModel.server.BLOB;
import oracle.mtg.oracleModel.server.CHAR;
import oracle.mtg.oracleModel.server.CLOB;
import oracle.mtg.oracleModel.server.DATE;
import oracle.mtg.oracleModel.server.FLOAT;
import oracle.mtg.oracleModel.server.LONG;
import oracle.mtg.oracleModel.server.LONG_RAW;
import oracle.mtg.oracleModel.server.NUMBER;
import oracle.mtg.oracleModel.server.OracleDataType;
import oracle.mtg.oracleModel.server.RAW;
import oracle.mtg.oracleModel.server.VARCHAR2;
import oracle.mtg.plugin.server.DataTypeMapping;
import oracle.mtg.plugin.server.PluginIntegration;
import oracle.mtg.plugin.server.PluginNotBackwardCompatibleException;
import oracle.mtg.plugin.server.TableMapping;
import oracle.mtg.plugin.server.TreeModel;
import oracle.mtg.plugin.server.TreeNode;

/**
 * Implements the plugin contract; the resource keys PLUGIN_VERSION, PLUGIN_LABEL and
 * PLUGIN_DESCRIPTION used below are not declared in this class and reach it through the
 * implemented interfaces.
 */
public class Informix7 implements PluginIntegration, ResConsts {
  /**
   * Schema version that getVersion reports and the only fromVersion that getUpgradeStatements
   * accepts; raising it makes any repository recorded at the old value fail the upgrade check.
   */
  private static final int VERSION = 20100;
  private static final int VERSION_14100 = 14100;
  private static final int VERSION_14000 = 14000;
  private static final int VERSION_13100 = 13100;
  /**
   * Needs no setup: every method reads only constants or the static bundle, and the bundle is
   * loaded during class initialization, before any instance can exist.
   */
  public Informix7() {
    super();
  }

  public int getVersion() {
    return (VERSION);
  }

  /**
   * Looked up on every call; ResourceBundle.getString throws MissingResourceException if the key
   * is absent from the bundle, and the same holds for getLabel and getDescription.
   */
  public String getDisplayableVersion() {
    return (sResBundle.getString(PLUGIN_VERSION));
  }

  public String getLabel() {
    return (sResBundle.getString(PLUGIN_LABEL) );
  }

  public String getDescription() {
    return (sResBundle.getString(PLUGIN_DESCRIPTION) );
  }

  /**
   * Returns null rather than an empty array, so code that loops over the result without a null
   * check would throw NullPointerException.
   */
  public String[] getPrefHandlerClasses() {
    return (null);
  }

  /**
   * This and getDataMoveScriptClass return class names as plain strings, as do the tree nodes
   * below; the compiler does not check them, so renaming or moving any named class needs the same
   * change in the string.
   */
  public String getCaptureClass() {
    return ("oracle.mtg.informix7.ui.Informix7CaptureWizard");
  }

  public String getDataMoveScriptClass() {
    return ("oracle.mtg.informix7.server.Informix7Script");
  }

  /**
   * Builds one tree model from a flat node array; each TreeNode takes a parent key, its own key
   * and a UI class name, and nodes are tied together when one node's first argument matches
   * another node's second, e.g. DBCOMPONENTS hangs under ROOT, DBSPACES and DBS under
   * DBCOMPONENTS, and the 14 object kinds from USER to ROLE under DBS.
   */
  public TreeModel[] getTreeModels() {

    // Source Model Tree
    TreeNode[] sourceTree;
    // Length must equal the number of nodes assigned below: a node at index 17 would throw
    // ArrayIndexOutOfBoundsException, and an index left unassigned would leave a null in the
    // array.
    sourceTree = new TreeNode[17];
    // The only node whose parent is ROOT; ROOT itself is never created as a node here and appears
    // only as a parent key.
    sourceTree[0] = new TreeNode( "ROOT", "DBCOMPONENTS", "oracle.mtg.informix7.ui.Informix7DatabaseComponents" );
    sourceTree[1] = new TreeNode( "DBCOMPONENTS", "DBSPACES", "oracle.mtg.informix7.ui.Informix7Dbspaces" );
    // DBS is repeated as the parent key by the 14 nodes at indices 3 to 16, so this key and those
    // strings must stay spelled identically.
    sourceTree[2] = new TreeNode( "DBCOMPONENTS", "DBS", "oracle.mtg.informix7.ui.Informix7Databases" );
    sourceTree[3] = new TreeNode( "DBS", "USER", "oracle.mtg.informix7.ui.Informix7Users" );
    sourceTree[4] = new TreeNode( "DBS", "TABLE", "oracle.mtg.informix7.ui.Informix7Tables" );
    sourceTree[5] = new TreeNode( "DBS", "VIEW", "oracle.mtg.informix7.ui.Informix7Views" );
    sourceTree[6] = new TreeNode( "DBS", "SYNONYMPUBLIC", "oracle.mtg.informix7.ui.Informix7SynonymsPublic" );
    sourceTree[7] = new TreeNode( "DBS", "SYNONYMPRIVATE", "oracle.mtg.informix7.ui.Informix7SynonymsPrivate" );
    sourceTree[8] = new TreeNode( "DBS", "PROCEDURE", "oracle.mtg.informix7.ui.Informix7Procedures" );
    sourceTree[9] = new TreeNode( "DBS", "TRIGGER", "oracle.mtg.informix7.ui.Informix7Triggers" );
    sourceTree[10] = new TreeNode( "DBS", "DEFAULT", "oracle.mtg.informix7.ui.Informix7Defaults" );
    sourceTree[11] = new TreeNode( "DBS", "CHECKCONSTRAINT", "oracle.mtg.informix7.ui.Informix7Checks" );
    sourceTree[12] = new TreeNode( "DBS", "INDEX", "oracle.mtg.informix7.ui.Informix7Indexes" );
    sourceTree[13] = new TreeNode( "DBS", "PRIMARYKEY", "oracle.mtg.informix7.ui.Informix7PrimaryKeys" );
    sourceTree[14] = new TreeNode( "DBS", "FOREIGNKEY", "oracle.mtg.informix7.ui.Informix7ForeignKeys" );
    sourceTree[15] = new TreeNode( "DBS", "UNIQUECONSTRAINT", "oracle.mtg.informix7.ui.Informix7UniqueConstraints" );
    sourceTree[16] = new TreeNode( "DBS", "ROLE", "oracle.mtg.informix7.ui.Informix7Roles" );

    // The first argument names one UI class for the whole tree, while each node in the array names
    // the class for its own branch.
    TreeModel sourceModel = new TreeModel( "oracle.mtg.informix7.ui.Informix7SourceModelTree", sourceTree );

    // Array containing all tree models
    return new TreeModel[] { sourceModel};
  }

  /**
   * Lists the 30 repository tables in the same order as getCreateStatements and getDropStatements,
   * index for index, from IDS7_SYSDATABASES at 0 to IDS7_SRC_ORACLE_SYSPRIV_MAP at 29; a new table
   * has to go at the same position in all three arrays.
   */
  public String[] getSourceModelTableList() {
      String [] sourceModelTables = {
         "IDS7_SYSDATABASES",
         "IDS7_SYSDBSPACES",
         "IDS7_SYSTABNAMES",
         "IDS7_SYSUSERS",
         "IDS7_SYSBLOBS",
         "IDS7_SYSTABLES",
         "IDS7_SYSCOLUMNS",
         "IDS7_SYSVIEWS",
         "IDS7_SYSSYNONYMS",
         "IDS7_SYSSYNTABLE",
         "IDS7_SYSCONSTRAINTS",
         "IDS7_SYSCHECKS",
         "IDS7_SYSDEFAULTS",
         "IDS7_SYSINDEXES",
         "IDS7_SYSTABAUTH",
         "IDS7_SYSCOLAUTH",
         "IDS7_SYSPROCAUTH",
         "IDS7_SYSROLEAUTH",
         "IDS7_SYSPROCBODY",
         "IDS7_SYSPROCEDURES",
         "IDS7_SYSTRIGBODY",
         "IDS7_SYSTRIGGERS",
         "IDS7_SYSOBJSTATE",
         "IDS7_SYSREFERENCES",
         "IDS7_SYSCOLDEPEND",
         "IDS7_SYSCONFIG",
         "IDS7_SYSCHUNKS",
         "IDS7_SYSPTNTAB",
         "IDS7_SYSPARSE_OPTIONS_PREF",
         "IDS7_SRC_ORACLE_SYSPRIV_MAP"
      };
     return (sourceModelTables);
  }

  /**
   * Returns Oracle DDL for each repository table, one statement per index; every catalog copy at
   * indices 0 to 27 starts with a DB_ID column. No statement ends in a semicolon or names a
   * schema, so each table is created in the current schema of the connection that runs it.
   */
  public String[] getCreateStatements() {
      // Length fixed at 30 to match the table list; any index not assigned below would reach the
      // caller as null.
      String [] createStatements = new String[30];

      // Quoted identifiers keep their exact spelling in Oracle; all are written in upper case, so
      // they match the unquoted names used elsewhere for the same tables.
      createStatements[0] = " CREATE TABLE \"IDS7_SYSDATABASES\" ("
                            + "  \"DB_ID\" NUMBER(10),"
                            + "   \"NAME\" char(18),"
                            + "   \"PARTNUM\" NUMBER(10) , "
                            + "     \"OWNER\" char(8),"
                            + "   \"CREATED\" DATE , "
                            + "  \"IS_LOGGING\" NUMBER(10) , "
                            + "  \"IS_BUFF_LOG\" NUMBER(10) , "
                            + "  \"IS_ANSI\" NUMBER(10) , "
                            + "  \"IS_NLS\" NUMBER(10) , "
                            + "   \"FLAGS\" NUMBER(5) )   "
                            ;
      createStatements[1] = " CREATE TABLE \"IDS7_SYSDBSPACES\"("
                            + "   \"DB_ID\" NUMBER(10),"
                            + "   \"DBSNUM\" NUMBER(10),"
                            + "   \"NAME\"   char(18),"
                            + "   \"OWNER\"  char(8),"
                            + "   \"FCHUNK\" number(10),"
                            + "   \"NCHUNKS\" number(10),"
                            + "   \"IS_MIRRORED\" number(10),"
                            + "   \"IS_BLOBSPACE\" number(10),"
                            + "   \"IS_TEMP\" number(10),"
                            + "   \"FLAGS\" number(10) ) " ;
      createStatements[2] = " CREATE TABLE \"IDS7_SYSTABNAMES\"("
                            + "   \"DB_ID\" NUMBER(10),"
                            + "   \"PARTNUM\" NUMBER(10),"
                            + "   \"DBSNAME\"   char(18),"
                            + "   \"OWNER\"  char(8),"
                            + "   \"TABNAME\" char(18),"
                            + "   \"COLLATE\" char(32) ) " ;
      createStatements[3] = " CREATE TABLE \"IDS7_SYSUSERS\" ("
                            + "   \"DB_ID\" number(10),"
                            + "   \"UQ_ID\" number(10),"
                            + "   \"USERNAME\" char(8),"
                            + "   \"USERTYPE\" char(1),"
                            + "   \"PRIORITY\" NUMBER(5,0),"
                            + "   \"PASSWORD\" char(16) )"
                            ;
      createStatements[4] = " CREATE TABLE \"IDS7_SYSBLOBS\" (" 
                           + "   \"DB_ID\" number(10),"
                           + "   \"SPACENAME\" char(18)," 
                           + "   \"TYPE\" char(1)," 
                           + "   \"TABID\" NUMBER(10,0)," 
                           + "   \"COLNO\" NUMBER(5,0) )"
                           ;
      createStatements[5]   = " CREATE TABLE \"IDS7_SYSTABLES\" (" 
                            + "   \"DB_ID\" number(10),"
                            + "   \"TABNAME\" char(18)," 
                            + "   \"OWNER\" char(8)," 
                            + "   \"PARTNUM\" number(10),"
                            + "   \"TABID\" number(10)," 
                            + "   \"ROWSIZE\" number(5, 0)," 
                            + "   \"NCOLS\" NUMBER(5, 0)," 
                            + "   \"NINDEXES\" NUMBER(5, 0)," 
                            + "   \"NROWS\" NUMBER(10, 0)," 
                            + "   \"CREATED\" DATE,"  
                            + "   \"VERSION\" NUMBER(10,0)," 
                            + "   \"TABTYPE\" CHAR(1) ," 
                            + "   \"LOCKLEVEL\" CHAR(1) ," 
                            + "   \"NPUSED\" NUMBER(10, 0)  ,"  
                            + "   \"FEXTSIZE\"  NUMBER(10, 0) ,"  
                            + "   \"NEXTSIZE\" NUMBER(10, 0) ,"  
                            + "   \"FLAGS\" NUMBER(5, 0) ,"  
                            + "   \"SITE\" CHAR(18) ,"  
                            + "   \"DBNAME\" CHAR(18) ) " 
                            ;
      createStatements[6] = " CREATE TABLE \"IDS7_SYSCOLUMNS\" (" 
                            + "   \"DB_ID\" number(10) ,"  
                            + "   \"COLNAME\" CHAR(18)," 
                            + "   \"TABID\" NUMBER(10, 0)," 
                            + "   \"COLNO\" NUMBER(5,0)," 
                            + "   \"COLTYPE\" NUMBER(5,0)," 
                            + "   \"COLLENGTH\" NUMBER(5, 0)," 
                            + "   \"COLMIN\" NUMBER(10, 0)," 
                            + "   \"COLMAX\" NUMBER(10, 0) )" 
                            ;
      // CHAR columns such as VIEWTEXT, CHECKTEXT and the DATA columns of the procedure and trigger
      // body tables are blank-padded to their declared width, so values read back carry trailing
      // spaces that must be trimmed before they are compared or concatenated.
      createStatements[7] = " CREATE TABLE \"IDS7_SYSVIEWS\" (" 
                            + "  \"DB_ID\" number(10) ,"
                            + "   \"TABID\" NUMBER(10,0)," 
                            + "   \"SEQNO\" NUMBER(5,0)," 
                            + "   \"VIEWTEXT\" char(64) ) "
                            ;
      createStatements[8] =     " CREATE TABLE \"IDS7_SYSSYNONYMS\" (" 
                            + "   \"DB_ID\" number(10) ,"
                            + "   \"OWNER\" CHAR(8)," 
                            + "   \"SYNNAME\" CHAR(18)," 
                            + "   \"CREATED\" DATE," 
                            + "   \"TABID\" NUMBER(10, 0) )" 
                            ;
      // TABID here is NOT NULL, as are CONSTRID in IDS7_SYSCHECKS and TABID and COLNO in
      // IDS7_SYSDEFAULTS; Oracle rejects any row copied into these tables with a null in those
      // columns.
      createStatements[9]   = " CREATE TABLE \"IDS7_SYSSYNTABLE\" (" 
                            + "   \"DB_ID\" number(10),"
                            + "   \"TABID\" NUMBER(10, 0) NOT NULL , "
                            + "   \"SERVERNAME\" CHAR(18),"  
                            + "    \"DBNAME\" CHAR(18),"  
                            + "    \"OWNER\" CHAR(8),"  
                            + "    \"TABNAME\" CHAR(18),"  
                            + "    \"BTABID\" NUMBER(10, 0) )"  
                            ;
      createStatements[10]  = " CREATE TABLE \"IDS7_SYSCONSTRAINTS\" ("  
                            + "  \"DB_ID\" number(10),"
                            + "   \"CONSTRID\" NUMBER(10, 0),"  
                            + "   \"CONSTRNAME\" CHAR(18), "   
                            + "   \"OWNER\" CHAR(8), "   
                            + "   \"TABID\" NUMBER(10, 0),"  
                            + "   \"CONSTRTYPE\" CHAR(1), "   
                            + "   \"IDXNAME\" CHAR(18) )"   
                            ;
      createStatements[11]  = " CREATE TABLE \"IDS7_SYSCHECKS\" ( "  
                            + "  \"DB_ID\" number(10),"
                            + "   \"CONSTRID\" NUMBER(10, 0) NOT NULL ,"  
                            + "   \"TYPE\" CHAR(1), "   
                            + "   \"SEQNO\" NUMBER(5, 0),"  
                            + "   \"CHECKTEXT\" CHAR(32) ) "   
                            ;
      // DEFAULT is an Oracle reserved word, so this column name only works quoted; any SQL that
      // reads the column must quote it too.
      createStatements[12]  = " CREATE TABLE \"IDS7_SYSDEFAULTS\" ( "  
                            + "  \"DB_ID\" number(10),"
                            + "   \"TABID\" NUMBER(10, 0) NOT NULL ,"  
                            + "   \"COLNO\" NUMBER(5, 0) NOT NULL ,"   
                            + "   \"TYPE\" CHAR(1), "   
                            + "   \"DEFAULT\" CHAR(256) ) " 
                            ;
      createStatements[13]  = " CREATE TABLE \"IDS7_SYSINDEXES\" ( "  
                            + "  \"DB_ID\" number(10),"
                            + "   \"UQ_ID\" number(10),"
                            + "   \"IDXNAME\" CHAR(18), "   
                            + "   \"OWNER\" CHAR(18), "   
                            + "   \"TABID\" NUMBER(10,0),"  
                            + "   \"IDXTYPE\" CHAR(1), "   
                            + "   \"CLUSTERED\" CHAR(1), "   
                            + "   \"PART1\" NUMBER(5,0),"  
                            + "   \"PART2\" NUMBER(5,0),"  
                            + "   \"PART3\" NUMBER(5,0),"  
                            + "   \"PART4\" NUMBER(5,0),"  
                            + "   \"PART5\" NUMBER(5,0),"  
                            + "   \"PART6\" NUMBER(5,0),"  
                            + "   \"PART7\" NUMBER(5,0),"  
                            + "   \"PART8\" NUMBER(5,0),"  
                            + "   \"PART9\" NUMBER(5,0),"  
                            + "   \"PART10\" NUMBER(5,0),"  
                            + "   \"PART11\" NUMBER(5,0),"  
                            + "   \"PART12\" NUMBER(5,0),"  
                            + "   \"PART13\" NUMBER(5,0),"  
                            + "   \"PART14\" NUMBER(5,0),"  
                            + "   \"PART15\" NUMBER(5,0),"  
                            + "   \"PART16\" NUMBER(5,0),"  
                            + "   \"LEVELS\" NUMBER(5,0),"  
                            + "   \"LEAVES\" NUMBER(10,0),"  
                            + "   \"NUNIQUE\" NUMBER(10,0),"  
                            + "   \"CLUST\" NUMBER(10,0) )" ;
      createStatements[14]  = " CREATE TABLE \"IDS7_SYSTABAUTH\" ( " 
                            + "  \"DB_ID\" number(10),"
                            + "   \"GRANTOR\" CHAR(8), "   
                            + "   \"GRANTEE\" CHAR(8), "   
                            + "   \"TABID\" NUMBER(10,0),"  
                            + "   \"TABAUTH\" CHAR(8) ) " ;
      createStatements[15]  = " CREATE TABLE \"IDS7_SYSCOLAUTH\" ( " 
                            + "  \"DB_ID\" number(10),"
                            + "   \"GRANTOR\" CHAR(8), "   
                            + "   \"GRANTEE\" CHAR(8), "   
                            + "   \"TABID\" NUMBER(10,0),"  
                            + "   \"COLNO\" NUMBER(5,0),"  
                            + "   \"COLAUTH\" CHAR(3) ) " ;
      createStatements[16]  = " CREATE TABLE \"IDS7_SYSPROCAUTH\" ( " 
                            + "  \"DB_ID\" number(10),"
                            + "   \"GRANTOR\" CHAR(8), "   
                            + "   \"GRANTEE\" CHAR(8), "   
                            + "   \"PROCID\" NUMBER(10,0),"  
                            + "   \"PROCAUTH\" CHAR(1) ) " ;
      createStatements[17]  = " CREATE TABLE \"IDS7_SYSROLEAUTH\" ( " 
                            + "  \"DB_ID\" number(10),"
                            + "   \"ROLENAME\" CHAR(8), "   
                            + "   \"GRANTEE\" CHAR(8), "   
                            + "   \"IS_GRANTABLE\" CHAR(1) ) " ;
      createStatements[18]  = " CREATE TABLE \"IDS7_SYSPROCBODY\" ( " 
                            + "  \"DB_ID\" number(10),"
                            + "   \"PROCID\" NUMBER(10,0),"  
                            + "   \"DATAKEY\" CHAR(1),"  
                            + "   \"SEQNO\" NUMBER(10,0),"  
                            + "   \"DATA\" CHAR(256) ) ";
      createStatements[19]  = " CREATE TABLE \"IDS7_SYSPROCEDURES\" ( " 
                            + "  \"DB_ID\" number(10),"
                            + "   \"PROCNAME\" CHAR(18), "   
                            + "   \"OWNER\" CHAR(8), "   
                            + "   \"PROCID\" NUMBER(10,0),"  
                            + "   \"MODE\" CHAR(1), "   
                            + "   \"RETSIZE\" NUMBER(10,0),"  
                            + "   \"SYMSIZE\" NUMBER(10,0),"  
                            + "   \"DATASIZE\" NUMBER(10,0),"  
                            + "   \"CODESIZE\" NUMBER(10,0),"  
                            + "   \"NUMARGS\" NUMBER(10,0) ) ";
      createStatements[20]  = " CREATE TABLE \"IDS7_SYSTRIGBODY\" ( " 
                            + "  \"DB_ID\" number(10),"
                            + "   \"TRIGID\" NUMBER(10,0),"  
                            + "   \"DATAKEY\" CHAR(1), "   
                            + "   \"SEQNO\" NUMBER(10,0),"  
                            + "   \"DATA\" CHAR(256) ) ";
      createStatements[21]  = " CREATE TABLE \"IDS7_SYSTRIGGERS\" ( " 
                            + "  \"DB_ID\" number(10),"
                            + "   \"TRIGID\" NUMBER(10,0),"  
                            + "   \"TRIGNAME\" CHAR(18), "   
                            + "   \"OWNER\" CHAR(8), "   
                            + "   \"TABID\" NUMBER(10,0),"  
                            + "   \"EVENT\" CHAR(1), "   
                            + "   \"OLD\" CHAR(18), "   
                            + "   \"NEW\" CHAR(18), "   
                            + "   \"MODE\" CHAR(1) ) ";
      createStatements[22]  = " CREATE TABLE \"IDS7_SYSOBJSTATE\" ( " 
                            + "  \"DB_ID\" number(10),"
                            + "   \"OBJTYPE\" CHAR(1), "   
                            + "   \"OWNER\" CHAR(8), "   
                            + "   \"NAME\" CHAR(18), "  
                            + "   \"TABID\" NUMBER(10,0),"   
                            + "   \"STATE\" CHAR(1) ) ";
      createStatements[23] =  " CREATE TABLE \"IDS7_SYSREFERENCES\" ( " 
                            + "  \"DB_ID\" number(10),"
                            + "   \"CONSTRID\" number(10),"  
                            + "   \"PRIMARY\" number(10),"  
                            + "   \"PTABID\" number(10),"  
                            + "   \"UPDRULE\" char(1),"  
                            + "   \"DELRULE\" char(1),"  
                            + "   \"MATCHTYPE\" char(1),"  
                            + "   \"PENDANT\" char(1) ) ";
      createStatements[24] = " CREATE TABLE \"IDS7_SYSCOLDEPEND\" ( " 
                            + "  \"DB_ID\" number(10),"
                            + "   \"CONSTRID\" number(10),"  
                            + "   \"TABID\" number(10),"  
                            + "   \"COLNO\" number(5) ) " ;
  // From this table on, column names are unquoted, so Oracle stores them in upper case; since they
  // are already written in upper case, the stored names are the same as if they had been quoted.
  createStatements[25]  = " CREATE TABLE \"IDS7_SYSCONFIG\" ( "  
                             + "  \"DB_ID\" number(10),"
                            + "  CF_ID        number(10,0),"  
                            + "  CF_NAME      char(18),"  
                            + "  CF_FLAGS     number(10,0),"  
                            + "  CF_ORIGINAL  char(256),"  
                            + "  CF_EFFECTIVE char(256),"  
                            + "  CF_DEFAULT   char(256) ) " ;
 createStatements[26]    = " CREATE TABLE \"IDS7_SYSCHUNKS\" ( "  
                             + "  \"DB_ID\" number(10),"
                            + "  CHKNUM   number(5,0)," 
                            + "  DBSNUM   number(5,0)," 
                            + "  NXCHKNUM number(10,0)," 
                            + "  CHKSIZE  number(10,0)," 
                            + "  OFFSET   number(10,0)," 
                            + "  NFREE    number(10,0)," 
                            + "  IS_OFFLINE       number(10,0)," 
                            + "  IS_RECOVERING    number(10,0)," 
                            + "  IS_BLOBCHUNK     number(10,0)," 
                            + "  IS_INCONSISTENT  number(10,0)," 
                            + "  FLAGS       number(5,0)," 
                            + "  FNAME       char(256)," 
                            + "  MFNAME      char(256)," 
                            + "  MOFFSET        number(10,0)," 
                            + "  MIS_OFFLINE     number(10,0)," 
                            + "  MIS_RECOVERING  number(10,0)," 
                            + "  MFLAGS         number(5,0) ) " 
                            ;
 createStatements[27]  =  " CREATE TABLE \"IDS7_SYSPTNTAB\" ( "  
                             + "  \"DB_ID\" number(10),"
                            + "  ADDRESS   number(10,0)," 
                            + "  CONDP     number(10,0)," 
                            + "  LATCHP    number(10,0)," 
                            + "  FLAGS     number(5,0)," 
                            + "  UCOUNT    number(5,0)," 
                            + "  PARTNUM   number(10,0)," 
                            + "  TABLOCK   number(10,0)," 
                            + "  PHYSADDR   number(10,0)," 
                            + "  LASTROWSZP  number(10,0)," 
                            + "  LASTROWPNP  number(10,0)," 
                            + "  LASTIDXPN   number(10,0)," 
                            + "  EXTNSP      number(10,0)," 
                            + "  BADKEYS     number(10,0)," 
                            + "  PTLIST      number(10,0)," 
                            + "  ALTSTMP     number(10,0)," 
                            + "  OCOUNT      number(5,0)," 
                            + "  SKSTAMP     number(10,0)," 
                            + "  GLSCOLLNAME   char(32)," 
                            + "  LOCALEP      number(10,0)," 
                            + "  PF_RQLOCK      number(10,0)," 
                            + "  PF_WTLOCK      number(10,0)," 
                            + "  PF_DEADLK      number(10,0)," 
                            + "  PF_LKTOUTS      number(10,0)," 
                            + "  PF_DSKREADS     number(10,0)," 
                            + "  PF_ISREAD       number(10,0)," 
                            + "  PF_DSKWRITES    number(10,0)," 
                            + "  PF_ISWRITE      number(10,0)," 
                            + "  PF_ISRWRITE     number(10,0)," 
                            + "  PF_ISDELETE     number(10,0)," 
                            + "  PF_BFCREAD      number(10,0)," 
                            + "  PF_BFCWRITE     number(10,0)," 
                            + "  PF_SEQSCANS     number(10,0)) " 
                            ;
 // The table name is unquoted here but quoted in the drop statement and the preference insert;
 // both forms resolve to the same upper-case name. Every column except OBJECT_TYPE is NOT NULL, so
 // each insert has to supply a value for each of them.
 createStatements[28] =  "CREATE TABLE IDS7_SYSPARSE_OPTIONS_PREF ("  
                           + "  SOURCE_DB_ID NUMBER(10) NOT NULL,"
                           + " OBJECT_ID  NUMBER(20) NOT NULL,"
                           + " OBJECT_TYPE NUMBER(1),"
                           + " COMMENTS  NUMBER(1) NOT NULL,"
                           + " SAVEPOINT_ROLLBACK NUMBER(1)  NOT NULL,"
                           + " DISPLAY_MESSAGES  NUMBER(1)  NOT NULL,"
                           + " DISPLAY_WARNINGS NUMBER(1)  NOT NULL,"
                           + " EMULATE_SYSTEM NUMBER(1)  NOT NULL,"
                           + " USE_DDLMANAGER NUMBER(1) NOT NULL )" 
                           ;
 // Each row holds a PROJECT_ID, a type code of up to 30 characters and a numeric id;
 // ORA_SYS_PRIV_ID is NUMBER with no precision, so it takes the negative values seeded by
 // getInsertStatements without rounding.
 createStatements[29]   = "CREATE TABLE IDS7_SRC_ORACLE_SYSPRIV_MAP ("  
                            + "  PROJECT_ID      NUMBER(10,0),"  
                            + "  SRC_PRIV_TYPE   VARCHAR2(30),"  
                            + "  ORA_SYS_PRIV_ID NUMBER )"  
                            ;
      return (createStatements);
  }

  /**
   * Plain DROP TABLE without CASCADE CONSTRAINTS; no create statement above declares a foreign key
   * between these tables, so the drops can run in any order. Oracle raises an error for a table
   * that does not exist.
   */
  public String[] getDropStatements() {
    String[] dropStatements = new String[30];

    dropStatements[0] = " DROP TABLE \"IDS7_SYSDATABASES\" ";
    dropStatements[1] = " DROP TABLE \"IDS7_SYSDBSPACES\" ";
    dropStatements[2] = " DROP TABLE \"IDS7_SYSTABNAMES\" ";
    dropStatements[3] = " DROP TABLE \"IDS7_SYSUSERS\" ";
    dropStatements[4] = " DROP TABLE \"IDS7_SYSBLOBS\" ";
    dropStatements[5] = " DROP TABLE \"IDS7_SYSTABLES\" ";
    dropStatements[6] = " DROP TABLE \"IDS7_SYSCOLUMNS\" ";
    dropStatements[7] = " DROP TABLE \"IDS7_SYSVIEWS\" ";
    dropStatements[8] = " DROP TABLE \"IDS7_SYSSYNONYMS\" ";
    dropStatements[9] = " DROP TABLE \"IDS7_SYSSYNTABLE\" ";
    dropStatements[10] = " DROP TABLE \"IDS7_SYSCONSTRAINTS\" ";
    dropStatements[11] = " DROP TABLE \"IDS7_SYSCHECKS\" ";
    dropStatements[12] = " DROP TABLE \"IDS7_SYSDEFAULTS\" ";
    dropStatements[13] = " DROP TABLE \"IDS7_SYSINDEXES\" ";
    dropStatements[14] = " DROP TABLE \"IDS7_SYSTABAUTH\" ";
    dropStatements[15] = " DROP TABLE \"IDS7_SYSCOLAUTH\" ";
    dropStatements[16] = " DROP TABLE \"IDS7_SYSPROCAUTH\" ";
    dropStatements[17] = " DROP TABLE \"IDS7_SYSROLEAUTH\" ";
    dropStatements[18] = " DROP TABLE \"IDS7_SYSPROCBODY\" ";
    dropStatements[19] = " DROP TABLE \"IDS7_SYSPROCEDURES\" ";
    dropStatements[20] = " DROP TABLE \"IDS7_SYSTRIGBODY\" ";
    dropStatements[21] = " DROP TABLE \"IDS7_SYSTRIGGERS\" ";
    dropStatements[22] = " DROP TABLE \"IDS7_SYSOBJSTATE\" ";
    dropStatements[23] = " DROP TABLE \"IDS7_SYSREFERENCES\" ";
    dropStatements[24] = " DROP TABLE \"IDS7_SYSCOLDEPEND\" ";
    dropStatements[25]  = " DROP TABLE \"IDS7_SYSCONFIG\" ";
    dropStatements[26]  = " DROP TABLE \"IDS7_SYSCHUNKS\" ";
    dropStatements[27]  = " DROP TABLE \"IDS7_SYSPTNTAB\" " ;
    dropStatements[28]  = " DROP TABLE \"IDS7_SYSPARSE_OPTIONS_PREF\" " ;
    dropStatements[29]  = " DROP TABLE \"IDS7_SRC_ORACLE_SYSPRIV_MAP\" " ;

    return (dropStatements);
  }

  /**
   * Returns null when the source model already has this plugin's version;
   * any other version is not supported and causes an exception.
   */
  public String[] getUpgradeStatements(int fromVersion) throws PluginNotBackwardCompatibleException {
    // Exact match only: with VERSION at 20100, fromVersion 20100 returns null, meaning there is
    // nothing to run, while 20000 or any other value throws.
    if (fromVersion == VERSION) {
      return null;
    }
    else {
      throw new PluginNotBackwardCompatibleException("Not Backward Compatible");
    }
  }

  /**
   * Seeds the two tables that are not catalog copies. The VALUES lists name no columns, so each
   * value binds by position to the column order in getCreateStatements, and reordering or adding a
   * column there breaks these inserts.
   */
  public String[] getInsertStatements() {
    // 33 slots: one preference row, then 32 privilege-map rows, one with type 'D', fifteen with
    // 'C' and sixteen with 'R'; the length must grow with each new row.
    String[] insertStatements = new String[33];

    // By position: SOURCE_DB_ID 0, OBJECT_ID 0, OBJECT_TYPE NULL (the one nullable column),
    // COMMENTS 0, SAVEPOINT_ROLLBACK 0, DISPLAY_MESSAGES 1, DISPLAY_WARNINGS 1, EMULATE_SYSTEM 0,
    // USE_DDLMANAGER 1.
    insertStatements[0] = "INSERT INTO \"IDS7_SYSPARSE_OPTIONS_PREF\" VALUES (0, 0, NULL, 0, 0, 1, 1, 0, 1)" ;

    // Every map row uses PROJECT_ID 0. The 'R' rows hold every id that the 'C' rows hold, plus
    // -180.
    insertStatements[1] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'D', 1)" ;
    insertStatements[2] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -90)" ;
    insertStatements[3] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -91)" ;
    insertStatements[4] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -80)" ;
    insertStatements[5] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -81)" ;
    insertStatements[6] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -60)" ;
    insertStatements[7] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -115)" ;
    insertStatements[8] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -105)" ; 
    insertStatements[9] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -5)" ;
    insertStatements[10] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -6)" ;
    insertStatements[11] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -85)" ;
    insertStatements[12] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -86)" ;

    insertStatements[13] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -90)" ;
    insertStatements[14] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -91)" ;
    insertStatements[15] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -80)" ;
    insertStatements[16] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -81)" ;
    insertStatements[17] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -60)" ;
    insertStatements[18] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -115)" ; 
    insertStatements[19] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -105)" ; 
    insertStatements[20] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -5)" ;
    insertStatements[21] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -6)" ;
    insertStatements[22] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -40)" ;
    insertStatements[23] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -85)" ;
    insertStatements[24] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -86)" ;
    insertStatements[25] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -140)" ;
    insertStatements[26] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -151)" ;
    insertStatements[27] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -180)" ;
    // Indices 28 to 32 add further 'C' and 'R' rows after the grouped ones, so a search for one
    // type by index range alone would miss them.
    insertStatements[28] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -15)" ;
    insertStatements[29] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'R', -15)" ;
    insertStatements[30] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -40)" ;
    insertStatements[31] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -140)" ;
    insertStatements[32] = "INSERT INTO IDS7_SRC_ORACLE_SYSPRIV_MAP VALUES (0, 'C', -151)" ;

    return  (insertStatements);
  }


  /**
   * Pairs each Informix catalog name with its repository table: 28 entries, covering every table
   * in getSourceModelTableList except the parse-preference and privilege-map tables. The first six
   * entries pass 'N' as the fourth argument and the other 22 pass 'Y'; the third argument is the
   * same in all of them.
   */
  public TableMapping[] getDataDictionaryMappingDetails() {

      // Length must equal the number of entries assigned below; an unassigned index would be
      // returned as null.
      TableMapping tableMapping[] = new TableMapping[28];
      tableMapping[0] = new TableMapping("sysdatabases", "IDS7_SYSDATABASES", "informix7", "N");
      tableMapping[1] = new TableMapping("sysdbspaces", "IDS7_SYSDBSPACES", "informix7", "N");
      tableMapping[2] = new TableMapping("systabnames", "IDS7_SYSTABNAMES", "informix7", "N");
      tableMapping[3] = new TableMapping("sysconfig", "IDS7_SYSCONFIG", "informix7", "N");
      tableMapping[4] = new TableMapping("syschunks", "IDS7_SYSCHUNKS", "informix7", "N");
      tableMapping[5] = new TableMapping("sysptntab", "IDS7_SYSPTNTAB", "informix7", "N");
      tableMapping[6] = new TableMapping("sysusers", "IDS7_SYSUSERS", "informix7", "Y");
      tableMapping[7] = new TableMapping("sysblobs", "IDS7_SYSBLOBS", "informix7", "Y");
      tableMapping[8] = new TableMapping("systables", "IDS7_SYSTABLES", "informix7", "Y");
      tableMapping[9] = new TableMapping("syscolumns", "IDS7_SYSCOLUMNS", "informix7", "Y");
      tableMapping[10] = new TableMapping("sysviews", "IDS7_SYSVIEWS", "informix7", "Y");
      tableMapping[11] = new TableMapping("syssynonyms", "IDS7_SYSSYNONYMS", "informix7", "Y");
      tableMapping[12] = new TableMapping("syssyntable", "IDS7_SYSSYNTABLE", "informix7", "Y");
      tableMapping[13] = new TableMapping("sysconstraints", "IDS7_SYSCONSTRAINTS", "informix7", "Y");
      tableMapping[14] = new TableMapping("syschecks", "IDS7_SYSCHECKS", "informix7", "Y");
      tableMapping[15] = new TableMapping("sysdefaults", "IDS7_SYSDEFAULTS", "informix7", "Y");
      tableMapping[16] = new TableMapping("sysindexes", "IDS7_SYSINDEXES", "informix7", "Y");
      tableMapping[17] = new TableMapping("systabauth", "IDS7_SYSTABAUTH", "informix7", "Y");
      tableMapping[18] = new TableMapping("syscolauth", "IDS7_SYSCOLAUTH", "informix7", "Y");
      tableMapping[19] = new TableMapping("sysprocauth", "IDS7_SYSPROCAUTH", "informix7", "Y");
      tableMapping[20] = new TableMapping("sysroleauth", "IDS7_SYSROLEAUTH", "informix7", "Y");
      tableMapping[21] = new TableMapping("sysprocbody", "IDS7_SYSPROCBODY", "informix7", "Y");
      tableMapping[22] = new TableMapping("sysprocedures", "IDS7_SYSPROCEDURES", "informix7", "Y");
      tableMapping[23] = new TableMapping("systrigbody", "IDS7_SYSTRIGBODY ", "informix7", "Y");
      tableMapping[24] = new TableMapping("systriggers", "IDS7_SYSTRIGGERS", "informix7", "Y");
      tableMapping[25] = new TableMapping("sysobjstate", "IDS7_SYSOBJSTATE", "informix7", "Y");
      tableMapping[26] = new TableMapping("sysreferences", "IDS7_SYSREFERENCES", "informix7", "Y");
      tableMapping[27] = new TableMapping("syscoldepend", "IDS7_SYSCOLDEPEND", "informix7", "Y");

      return tableMapping;
  }

  /**
   * Builds 17 mappings, each from an Informix type name to one or more Oracle target types, filled
   * through the running index i so entries can be moved without renumbering; the array length must
   * still grow when a mapping is added, or the 18th assignment throws
   * ArrayIndexOutOfBoundsException.
   */
  public DataTypeMapping[] getDataTypeMappings()
    { int i = 0;
      DataTypeMapping dataTypeMapping[] = new DataTypeMapping[17];

      // char/nchar and varchar/nvarchar share one target type array each
      OracleDataType[] charTypes = new OracleDataType[] {new CHAR(), new VARCHAR2()};
      // The same array object is passed to the varchar and nvarchar constructors, just as
      // charTypes is passed to char and nchar.
      OracleDataType[] varcharTypes = new OracleDataType[] {new VARCHAR2()};

      dataTypeMapping[i++] = new DataTypeMapping("char", charTypes);
      dataTypeMapping[i++] = new DataTypeMapping("nchar", charTypes);
      // smallint maps to NUMBER(5,0) because its values fit in five digits (at most 32767); int,
      // integer and serial map to NUMBER(10,0), enough for any 32-bit value (at most 2147483647).
      dataTypeMapping[i++] = new DataTypeMapping("smallint", new OracleDataType[] {new NUMBER(5,0)});
      dataTypeMapping[i++] = new DataTypeMapping("int", new OracleDataType[] {new NUMBER(10,0)});
      dataTypeMapping[i++] = new DataTypeMapping("integer", new OracleDataType[] {new NUMBER(10,0)});
      // Oracle FLOAT precision is in binary digits: 126 is the maximum, about 38 decimal digits
      // (126 × 0.30103 ≈ 37.9), and 63 gives about 19.
      dataTypeMapping[i++] = new DataTypeMapping("float",  new OracleDataType[] {new FLOAT(126)});
      dataTypeMapping[i++] = new DataTypeMapping("smallfloat",  new OracleDataType[] {new FLOAT(63)});
      dataTypeMapping[i++] = new DataTypeMapping("decimal", new OracleDataType[] {new NUMBER(0,0)});
      dataTypeMapping[i++] = new DataTypeMapping("serial",  new OracleDataType[] {new NUMBER(10,0)});
      dataTypeMapping[i++] = new DataTypeMapping("date",  new OracleDataType[] {new DATE()});

      dataTypeMapping[i++] = new DataTypeMapping("money",    new OracleDataType[] {new NUMBER(0,2)});
      // datetime, byte, text and interval each list more than one target; for text the last
      // choice, VARCHAR2(4000), caps values at 4000, the standard VARCHAR2 column limit.
      dataTypeMapping[i++] = new DataTypeMapping("datetime", new OracleDataType[] {new DATE(), new CHAR(30)});
      dataTypeMapping[i++] = new DataTypeMapping("byte",     new OracleDataType[] {new BLOB(), new LONG_RAW(), new RAW(255)});
      dataTypeMapping[i++] = new DataTypeMapping("text",    new OracleDataType[] {new CLOB(), new LONG(), new VARCHAR2(4000)});
      dataTypeMapping[i++] = new DataTypeMapping("varchar",  varcharTypes);
      dataTypeMapping[i++] = new DataTypeMapping("nvarchar",  varcharTypes);
      dataTypeMapping[i++] = new DataTypeMapping("interval", new OracleDataType[] {new NUMBER(0,0),new CHAR(30)});

      return dataTypeMapping;
  }

  /**
   * One bundle shared by all instances and never reassigned after the static block; declaring it
   * after the methods that read it is legal because static initialization completes before any
   * instance method can run.
   */
  private static ResourceBundle sResBundle;
  static {
    // Loaded for the JVM default locale at class initialization; if the bundle is missing,
    // getBundle throws MissingResourceException, which surfaces as ExceptionInInitializerError and
    // leaves the class unusable.
    sResBundle = ResourceBundle.getBundle(
                   "oracle.mtg.informix7.server.Informix7ServerRes");
  }
}
