/*
 * Describes an Access source plugin to the migration framework through the PluginIntegration
 * methods: version and display text, class names for the capture wizard, data-move script and
 * source-model tree nodes, DDL for the nine ACC_ source-model tables, an upgrade check, data
 * dictionary table mappings and Access-to-Oracle type mappings. Every method returns a literal,
 * null or a freshly built array, so callers can change a returned array without affecting later
 * calls. The only shared state is the static resource bundle, which the label, description and
 * displayable-version getters read. The source-model table list, the create statements and the
 * drop statements name the same nine tables in the same order, so a table added to or removed from
 * one list must be changed in all three.
 */
package oracle.mtg.msaccess;

import java.util.ResourceBundle;

import oracle.mtg.msaccess.server.ResConsts;
import oracle.mtg.oracleModel.server.BLOB;
import oracle.mtg.oracleModel.server.CLOB;
import oracle.mtg.oracleModel.server.DATE;
import oracle.mtg.oracleModel.server.FLOAT;
import oracle.mtg.oracleModel.server.LONG;
import oracle.mtg.oracleModel.server.LONG_RAW;
import oracle.mtg.oracleModel.server.NUMBER;
import oracle.mtg.oracleModel.server.OracleDataType;
import oracle.mtg.oracleModel.server.VARCHAR2;
import oracle.mtg.plugin.server.DataTypeMapping;
import oracle.mtg.plugin.server.PluginIntegration;
import oracle.mtg.plugin.server.PluginNotBackwardCompatibleException;
import oracle.mtg.plugin.server.TableMapping;
import oracle.mtg.plugin.server.TreeModel;
import oracle.mtg.plugin.server.TreeNode;

/**
 * Final and without instance fields, so every instance gives the same answers; the resource key
 * constants used below are inherited from the implemented interfaces, since none are declared
 * here.
 */
public final class MSAccess implements PluginIntegration, ResConsts
{
   /**
    * getVersion reports this value and getUpgradeStatements compares against it, so changing it
    * makes a repository recorded under the old number fail the upgrade check.
    */
   private static final int VERSION        = 20100;
   
   private static final int  VERSION_14100   = 14100;
   private static final int  VERSION_14000   = 14000;
   private static final int  VERSION_13100   = 13100;
   private static final int  VERSION_13000   = 13000;
   private static final int  VERSION_12500   = 12500;
   
   /**
    * Returns version # of the plugin.
    */
   public int getVersion() {
      return VERSION;
   }

   /**
    * Returns user displayable version number of the plugin.
    */
   public String getDisplayableVersion() {
      // The display string is read from the bundle rather than built from VERSION, so the two can
      // differ; ResourceBundle.getString throws MissingResourceException if the key is absent from
      // the properties.
      return sResBundle.getString(PLUGIN_VERSION);
   }

   public String getLabel() {
      // Localized text comes from the shared bundle; a missing key throws MissingResourceException
      // at call time, not at load time.
      return sResBundle.getString(PLUGIN_LABEL);
   }

   public String getDescription() {
      return sResBundle.getString(PLUGIN_DESCRIPTION);
   }
   
   /**
    * Returns list of preference handler classes.
    */
   public String[] getPrefHandlerClasses() {
      // Null, not an empty array, is what callers receive when this plugin has no preference
      // handlers.
      return null;
   }
   
   public String getCaptureClass() {
      // Returned as a fully qualified class-name string rather than a Class object, so a renamed
      // or moved wizard class is not caught by the compiler.
      return "oracle.mtg.msaccess.ui.MSAccessCaptureWizard";
   }

   public String getDataMoveScriptClass() {
      // Same convention as the capture class: a plain string that must match the script class's
      // real package and name.
      return "oracle.mtg.msaccess.server.MSAccessScript";
   }

   public TreeModel[] getTreeModels() {
      // Each TreeNode holds two labels and a class name; the second label of one entry reappears
      // as the first label of later ones, chaining ROOT to DBCOMPONENTS to DBS, and DBS then fans
      // out into five children for tables, constraints, indexes, primary keys and foreign keys.
      return new TreeModel[] {
      new TreeModel("oracle.mtg.msaccess.ui.MSAccessSourceModelTree",
         new TreeNode[] {
            new TreeNode("ROOT",        "DBCOMPONENTS", "oracle.mtg.msaccess.ui.MSAccessDatabaseComponents"),
            new TreeNode("DBCOMPONENTS","DBS",          "oracle.mtg.msaccess.ui.MSAccessDatabases"),
            new TreeNode("DBS",         "TABLE",        "oracle.mtg.msaccess.ui.MSAccessTables"),
            new TreeNode("DBS",         "CONSTRAINT",   "oracle.mtg.msaccess.ui.MSAccessChecks"),
            new TreeNode("DBS",         "INDEX",        "oracle.mtg.msaccess.ui.MSAccessIndexes"),
            new TreeNode("DBS",         "PRIMARYKEY",   "oracle.mtg.msaccess.ui.MSAccessPrimaryKeys"),
            new TreeNode("DBS",         "FOREIGNKEY",   "oracle.mtg.msaccess.ui.MSAccessForeignKeys"),
         })
      };
   }

   public String[] getSourceModelTableList() {
      // Same nine names and order as the create and drop statement arrays.
      return new String[] {
         "ACC_DB_INFO",
         "ACC_DATABASE",
         "ACC_TABLE",
         "ACC_COLUMN",
         "ACC_INDEX",
         "ACC_INDEX_COLUMN",
         "ACC_RELATION",
         "ACC_RELATION_COLUMN",
         "ACC_TABLE_ATTACHMENT"
      };
   }
      
   public String[] getCreateStatements() {
      // Every column is declared NULL and no table gets a key or constraint, so rows are linked
      // only by matching id columns: ACC_COLUMN.TBLID to ACC_TABLE, ACC_INDEX_COLUMN.INDID and
      // COLID to ACC_INDEX and ACC_COLUMN, and ACC_RELATION_COLUMN.RELID to ACC_RELATION. Ids use
      // NUMBER(11,0), yes/no flags use NUMBER(1,0), and ACC_DB_INFO and ACC_DATABASE have
      // identical column lists.
      return new String[] {
" CREATE TABLE ACC_DB_INFO  ( "+
" DBID                           NUMBER   ( 11, 0)     NULL, "+
" DBNAME                         VARCHAR2 (   255)     NULL, "+
" DBSIZE                         NUMBER   ( 11, 0)     NULL, "+
" DBPATHNAME                     VARCHAR2 (   255)     NULL, "+
" DBUSER                         VARCHAR2 (   255)     NULL, "+
" DBPASSWORD                     VARCHAR2 (   255)     NULL, "+
" ISAPPDB                        NUMBER   (  1, 0)     NULL, "+
" ISATTACHEDDB                   NUMBER   (  1, 0)     NULL, "+
" CONVERTDB                      NUMBER   (  1, 0)     NULL, "+
" VERSION                        VARCHAR2 (     4)     NULL ) ",
" CREATE TABLE ACC_DATABASE  ( "+
" DBID                           NUMBER   ( 11, 0)     NULL, "+
" DBNAME                         VARCHAR2 (   255)     NULL, "+
" DBSIZE                         NUMBER   ( 11, 0)     NULL, "+
" DBPATHNAME                     VARCHAR2 (   255)     NULL, "+
" DBUSER                         VARCHAR2 (   255)     NULL, "+
" DBPASSWORD                     VARCHAR2 (   255)     NULL, "+
" ISAPPDB                        NUMBER   (  1, 0)     NULL, "+
" ISATTACHEDDB                   NUMBER   (  1, 0)     NULL, "+
" CONVERTDB                      NUMBER   (  1, 0)     NULL, "+
" VERSION                        VARCHAR2 (     4)     NULL ) ",
" CREATE TABLE ACC_TABLE  ( "+
" TBLID                          NUMBER   ( 11, 0)     NULL, "+
" DBID                           NUMBER   ( 11, 0)     NULL, "+
" TBLNAME                        VARCHAR2 (    64)     NULL, "+
" CNVTABLESTRUCT                 NUMBER   (  1, 0)     NULL, "+
" CNVMOVEDATA                    NUMBER   (  1, 0)     NULL, "+
" CNVRI                          NUMBER   (  1, 0)     NULL, "+
" CNVVALIDATION                  NUMBER   (  1, 0)     NULL, "+
" CNVDEFAULT                     NUMBER   (  1, 0)     NULL, "+
" CNVADDTIMESTAMP                NUMBER   (  1, 0)     NULL, "+
" ATTACHTABLEBACKTOACCESS        NUMBER   (  1, 0)     NULL, "+
" SAVEPASSWORD                   NUMBER   (  1, 0)     NULL, "+
" CNVMAKEUPDATEABLE              NUMBER   (  1, 0)     NULL, "+
" RETAINLOCALCOPY                NUMBER   (  1, 0)     NULL, "+
" SYNCWITHSERVER                 NUMBER   (  1, 0)     NULL, "+
" OWNERID                        NUMBER   ( 11, 0)     NULL, "+
" VALIDATIONTEXT                 VARCHAR2 (   255)     NULL, "+
" VALIDATIONRULE                 VARCHAR2 (  4000)     NULL, "+
" NUMBEROFROWS                   NUMBER   ( 11, 0)     NULL, "+
" CACHINGTABLE                   NUMBER   (  1, 0)     NULL ) ",
" CREATE TABLE ACC_COLUMN  ( "+
" COLID                          NUMBER   ( 11, 0)     NULL, "+
" TBLID                          NUMBER   ( 11, 0)     NULL, "+
" COLNAME                        VARCHAR2 (    64)     NULL, "+
" COLTYPE                        NUMBER   (  3, 0)     NULL, "+
" COLTYPEDESC                    VARCHAR2 (   255)     NULL, "+
" COLAUTOINCR                    NUMBER   (  1, 0)     NULL, "+
" NEXTCOUNTERVALUE               NUMBER   ( 11, 0)     NULL, "+
" MAXLENGTHSOURCE                NUMBER   ( 11, 0)     NULL, "+
" AVGLENGTHSOURCE                NUMBER   ( 11, 0)     NULL, "+
" COLTEXTSIZE                    NUMBER   (  5, 0)     NULL, "+
" ALLOWZEROLENGTH                NUMBER   (  1, 0)     NULL, "+
" DEFAULTVALUE                   VARCHAR2 (   255)     NULL, "+
" COLREQUIRED                    NUMBER   (  1, 0)     NULL, "+
" COLCOLLATINGORDER              NUMBER   ( 11, 0)     NULL, "+
" COLORDPOSITION                 NUMBER   (  3, 0)     NULL, "+
" VALIDATIONRULE                 VARCHAR2 (  4000)     NULL, "+
" VALIDATIONTEXT                 VARCHAR2 (   255)     NULL ) ",
" CREATE TABLE ACC_INDEX  ( "+
" INDID                          NUMBER   ( 11, 0)     NULL, "+
" TBLID                          NUMBER   ( 11, 0)     NULL, "+
" DBID                           NUMBER   ( 11, 0)     NULL, "+
" INDNAME                        VARCHAR2 (    64)     NULL, "+
" CNVINDEX                       NUMBER   (  1, 0)     NULL, "+
" ISPRIMARY                      NUMBER   (  1, 0)     NULL, "+
" ISUNIQUE                       NUMBER   (  1, 0)     NULL, "+
" ISFOREIGN                      NUMBER   (  1, 0)     NULL, "+
" IGNORENULLS                    NUMBER   (  1, 0)     NULL, "+
" ISREQUIRED                     NUMBER   (  1, 0)     NULL ) ",
" CREATE TABLE ACC_INDEX_COLUMN  ( "+
" INDCOLID                       NUMBER   ( 11, 0)     NULL, "+
" INDID                          NUMBER   ( 11, 0)     NULL, "+
" COLID                          NUMBER   ( 11, 0)     NULL, "+
" COLORDER                       NUMBER   (  3, 0)     NULL ) ",
" CREATE TABLE ACC_RELATION  ( "+
" RELID                          NUMBER   ( 11, 0)     NULL, "+
" DBID                           NUMBER   ( 11, 0)     NULL, "+
" RELNAME                        VARCHAR2 (    64)     NULL, "+
" PARENTTBLID                    NUMBER   ( 11, 0)     NULL, "+
" CHILDTBLID                     NUMBER   ( 11, 0)     NULL, "+
" ISUNIQUE                       NUMBER   (  1, 0)     NULL, "+
" ISENFORCED                     NUMBER   (  1, 0)     NULL, "+
" ISINHERITED                    NUMBER   (  1, 0)     NULL, "+
" ISUPDATECASCADE                NUMBER   (  1, 0)     NULL, "+
" ISDELETECASCADE                NUMBER   (  1, 0)     NULL, "+
" CNVRELATION                    NUMBER   (  1, 0)     NULL ) ",
" CREATE TABLE ACC_RELATION_COLUMN  ( "+
" RELCOLID                       NUMBER   ( 11, 0)     NULL, "+
" RELID                          NUMBER   ( 11, 0)     NULL, "+
" PARENTCOLID                    NUMBER   ( 11, 0)     NULL, "+
" CHILDCOLID                     NUMBER   ( 11, 0)     NULL ) ",
" CREATE TABLE ACC_TABLE_ATTACHMENT  ( "+
" SRCDBID                        NUMBER   ( 11, 0)     NULL, "+
" APPDBID                        NUMBER   ( 11, 0)     NULL, "+
" SRCTBLID                       NUMBER   ( 11, 0)     NULL, "+
" SRCTBLNAME                     VARCHAR2 (    64)     NULL ) "
      };
   }
      
   public String[] getDropStatements() {
      // CASCADE CONSTRAINTS lets each drop succeed even when a constraint elsewhere references the
      // table, so the array's order does not have to follow dependencies.
      return new String[] {
"DROP TABLE ACC_DB_INFO CASCADE CONSTRAINTS",
"DROP TABLE ACC_DATABASE CASCADE CONSTRAINTS",
"DROP TABLE ACC_TABLE CASCADE CONSTRAINTS",
"DROP TABLE ACC_COLUMN CASCADE CONSTRAINTS",
"DROP TABLE ACC_INDEX CASCADE CONSTRAINTS",
"DROP TABLE ACC_INDEX_COLUMN CASCADE CONSTRAINTS",
"DROP TABLE ACC_RELATION CASCADE CONSTRAINTS",
"DROP TABLE ACC_RELATION_COLUMN CASCADE CONSTRAINTS",
"DROP TABLE ACC_TABLE_ATTACHMENT CASCADE CONSTRAINTS"
      };
   }

   /**
    * This method returns the set of statements necessary to alter the
    * Source Models tables to reflect the schema corresponding to the
    * current version of the plugin.
    *
    * @param pVersion is the version of the plugin that the schema in
    * the current repository part of
    */
   public String[] getUpgradeStatements(int pVersion)
                     throws PluginNotBackwardCompatibleException {
      // Null means the repository schema already matches and needs no changes; only an exact match
      // with VERSION takes this path.
      if (pVersion == VERSION)
         return null;

      // Any other version, older or newer, throws, so a repository recorded under 14100, for
      // example, cannot be upgraded through this plugin and must be rebuilt.
      throw new PluginNotBackwardCompatibleException("Not Backward Compatible");
   }

   public String[] getInsertStatements() {
      // Null tells the caller there are no seed rows to insert after the create statements run.
      return null;
   }

   public TableMapping[] getDataDictionaryMappingDetails() {
      // Each mapping pairs a source name with an upper-cased target name, the tag sqlserv6, and a
      // flag. The fourteen tables named without a database prefix are flagged Y; the five prefixed
      // with master are flagged N. The last one is renamed SYSSPTVALUES rather than upper-cased as
      // it stands. These are SQL Server system catalog names, not Access objects.
      return  new TableMapping[] {
         new TableMapping("sysalternates",         "SYSALTERNATES",     "sqlserv6", "Y"),
         new TableMapping("syscolumns",            "SYSCOLUMNS",        "sqlserv6", "Y"),
         new TableMapping("syscomments",           "SYSCOMMENTS",       "sqlserv6", "Y"),
         new TableMapping("sysconstraints",        "SYSCONSTRAINTS",    "sqlserv6", "Y"),
         new TableMapping("sysdepends",            "SYSDEPENDS",        "sqlserv6", "Y"),
         new TableMapping("sysindexes",            "SYSINDEXES",        "sqlserv6", "Y"),
         new TableMapping("syskeys",               "SYSKEYS",           "sqlserv6", "Y"),
         new TableMapping("sysobjects",            "SYSOBJECTS",        "sqlserv6", "Y"),
         new TableMapping("sysprocedures",         "SYSPROCEDURES",     "sqlserv6", "Y"),
         new TableMapping("sysprotects",           "SYSPROTECTS",       "sqlserv6", "Y"),
         new TableMapping("sysreferences",         "SYSREFERENCES",     "sqlserv6", "Y"),
         new TableMapping("syssegments",           "SYSSEGMENTS",       "sqlserv6", "Y"),
         new TableMapping("systypes",              "SYSTYPES",          "sqlserv6", "Y"),
         new TableMapping("sysusers",              "SYSUSERS",          "sqlserv6", "Y"),
         new TableMapping("master..syslogins",     "SYSLOGINS",         "sqlserv6", "N"),
         new TableMapping("master..sysdevices",   "SYSDEVICES",        "sqlserv6", "N"),
         new TableMapping("master..sysusages",     "SYSUSAGES",         "sqlserv6", "N"),
         new TableMapping("master..sysdatabases",  "SYSDATABASES",      "sqlserv6", "N"),
         new TableMapping("master.dbo.spt_values", "SYSSPTVALUES",      "sqlserv6", "N")
      };
   }
   
   /**
    * Get DataTypeMapping[] containing DataType(s) of source and target
    * database.
    */
   public DataTypeMapping[] getDataTypeMappings() {
      // Each Access type name maps to one or more candidate Oracle types. Worked ranges: Byte to
      // NUMBER(3,0) holds up to 999, covering 0 to 255; Integer to NUMBER(5,0) holds up to 99999,
      // covering the 16-bit range of -32768 to 32767; Long to NUMBER(11,0) holds up to
      // 99999999999, covering a signed 32-bit value of ten digits; Currency to NUMBER(15,4) keeps
      // 11 digits before the point and 4 after. Text maps to VARCHAR2 without a length argument,
      // while Memo offers CLOB, LONG or VARCHAR2(4000).
      return  new DataTypeMapping[] {
         new DataTypeMapping("Boolean",    new OracleDataType[] {
                                             new NUMBER(1,0) } ),
         new DataTypeMapping("Byte",       new OracleDataType[] {
                                             new NUMBER(3,0) } ),
         new DataTypeMapping("Currency",   new OracleDataType[] {
                                             new NUMBER(15,4) } ),
         new DataTypeMapping("Date",       new OracleDataType[] {
                                             new DATE()} ),
         new DataTypeMapping("Double",     new OracleDataType[] {
                                             new FLOAT(),
                                             new NUMBER(20,5)} ),
         new DataTypeMapping("Integer",    new OracleDataType[] {
                                             new NUMBER(5,0) } ),
         new DataTypeMapping("Long",       new OracleDataType[] {
                                             new NUMBER(11,0) } ),
         new DataTypeMapping("LongBinary", new OracleDataType[] {
                                             new BLOB(),
                                             new LONG_RAW()} ),
         new DataTypeMapping("Memo",       new OracleDataType[] {
                                             new CLOB(),
                                             new LONG(),
                                             new VARCHAR2(4000)} ),
         new DataTypeMapping("Single",     new OracleDataType[] {
                                             new FLOAT(),
                                             new NUMBER(5,5)} ),
         new DataTypeMapping("Text",       new OracleDataType[] {
                                             new VARCHAR2() } )
      };
   }

   
   /**
    * Placement at the end does not matter: static initialization finishes before any instance
    * method can read the field. If the bundle cannot be found, getBundle throws
    * MissingResourceException, which surfaces during class initialization as
    * ExceptionInInitializerError and leaves the class unusable for the rest of the run.
    */
   private static ResourceBundle sResBundle = 
                                ResourceBundle.getBundle(
                                              "oracle.mtg.msaccess."+
                                              "server.MSAccessServerRes");
}
