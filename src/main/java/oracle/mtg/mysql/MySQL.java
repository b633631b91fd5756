/*
 * Describes the MySQL source to the migration framework. The version and getUpgradeStatements let
 * the framework accept only a repository built by this exact version. The table list drives the
 * drop statements, and the create statements build the same tables. The tree model names UI
 * classes by string for each parent-child node type. The data type mappings give, per source type
 * name, one or more destination types. Label, description and displayable version come from a
 * resource bundle loaded when the class initialises.
 */
package oracle.mtg.mysql;

import java.util.ResourceBundle;

import oracle.mtg.mysql.server.ResConsts;
import oracle.mtg.oracleModel.server.BLOB;
import oracle.mtg.oracleModel.server.CHAR;
import oracle.mtg.oracleModel.server.CLOB;
import oracle.mtg.oracleModel.server.DATE;
import oracle.mtg.oracleModel.server.FLOAT;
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
 * Plugin descriptor for the MySQL source: the repository tables MySQLSourceModelLoad fills,
 * the navigator tree and the type mappings.
 */
public final class MySQL implements PluginIntegration, ResConsts
{
   /**
    * Compared for equality only, in getUpgradeStatements.
    */
   private static final int VERSION = 20100;

   public int getVersion() {
      return VERSION;
   }

   public String getDisplayableVersion() {
      return sResBundle.getString(PLUGIN_VERSION);
   }

   public String getLabel() {
      return sResBundle.getString(PLUGIN_LABEL);
   }

   public String getDescription() {
      return sResBundle.getString(PLUGIN_DESCRIPTION);
   }

   /**
    * null here means the plug-in adds no preference pages.
    */
   public String[] getPrefHandlerClasses() {
      return null;
   }

   /**
    * Returned as a class name string, so a rename of that class must be matched here.
    */
   public String getCaptureClass() {
      return "oracle.mtg.mysql.ui.MySQLCaptureWizard";
   }

   public String getDataMoveScriptClass() {
      return "oracle.mtg.mysql.server.MySQLScript";
   }

   /**
    * Each TreeNode names a parent node type, a child node type and the UI class that lists the
    * children. ROOT leads to DBCOMPONENTS, that to DBS, and each DBS node has four child kinds:
    * tables, checks, indexes and primary keys.
    */
   public TreeModel[] getTreeModels() {
      return new TreeModel[] {
      new TreeModel("oracle.mtg.mysql.ui.MySQLSourceModelTree",
         new TreeNode[] {
            new TreeNode("ROOT",        "DBCOMPONENTS", "oracle.mtg.mysql.ui.MySQLDatabaseComponents"),
            new TreeNode("DBCOMPONENTS","DBS",          "oracle.mtg.mysql.ui.MySQLDatabases"),
            new TreeNode("DBS",         "TABLE",        "oracle.mtg.mysql.ui.MySQLTables"),
            new TreeNode("DBS",         "CONSTRAINT",   "oracle.mtg.mysql.ui.MySQLChecks"),
            new TreeNode("DBS",         "INDEX",        "oracle.mtg.mysql.ui.MySQLIndexes"),
            new TreeNode("DBS",         "PRIMARYKEY",   "oracle.mtg.mysql.ui.MySQLPrimaryKeys"),
         })
      };
   }

   /** Same tables, same order as the create and drop statements. */
   public String[] getSourceModelTableList() {
      // getDropStatements derives its statements from this list, so its order is also the drop
      // order.
      return new String[] {
         "MYSQL_DB_INFO",
         "MYSQL_DATABASE",
         "MYSQL_TABLE",
         "MYSQL_COLUMN",
         "MYSQL_INDEX_COLUMN",
         "MYSQL_INDEX",
         "MYSQL_TABLE_PRIVILEGES",
         "MYSQL_DATATYPE_CONSTRAINT"
      };
   }

   /** Columns in the order of the loader's INSERT ... VALUES lists. */
   public String[] getCreateStatements() {
      // Every column is nullable and no keys or constraints are declared, so a drop needs no
      // particular table order.
      return new String[] {
" CREATE TABLE MYSQL_DB_INFO ( DBID NUMBER(11, 0) NULL, DBNAME VARCHAR2(64) NULL, DBPATHNAME VARCHAR2(255) NULL ) ",
" CREATE TABLE MYSQL_DATABASE ( DBID NUMBER(11, 0) NULL, DBNAME VARCHAR2(64) NULL, DBPATHNAME VARCHAR2(255) NULL ) ",
" CREATE TABLE MYSQL_TABLE ( TBLID NUMBER(11, 0) NULL, DBID NUMBER(11, 0) NULL, TBLNAME VARCHAR2(64) NULL ) ",
" CREATE TABLE MYSQL_COLUMN ( "+
" COLID           NUMBER   ( 11, 0)     NULL, "+
" TBLID           NUMBER   ( 11, 0)     NULL, "+
" DBID            NUMBER   ( 11, 0)     NULL, "+
" COLNAME         VARCHAR2 (    64)     NULL, "+
" COLTYPE         NUMBER   (  3, 0)     NULL, "+
" COLTYPEDESC     VARCHAR2 (    32)     NULL, "+
" ALLOWNULLVALUES NUMBER   (  1, 0)     NULL, "+
" COLKEYTYPE      VARCHAR2 (     3)     NULL, "+
" DEFAULTVALUE    VARCHAR2 (   255)     NULL, "+
" AUTOINCR        NUMBER   (  1, 0)     NULL, "+
" COLORDER        NUMBER   (  5, 0)     NULL, "+
" PRECISION       NUMBER   ( 11, 0)     NULL, "+
" SCALE           NUMBER   ( 11, 0)     NULL ) ",
" CREATE TABLE MYSQL_INDEX_COLUMN ( INDID NUMBER(11, 0) NULL, TBLID NUMBER(11, 0) NULL, DBID NUMBER(11, 0) NULL, "+
" COLORDER NUMBER(5, 0) NULL, INDNAME VARCHAR2(64) NULL, COLNAME VARCHAR2(64) NULL, ISUNIQUE NUMBER(1, 0) NULL ) ",
" CREATE TABLE MYSQL_INDEX ( INDID NUMBER(11, 0) NULL, INDNAME VARCHAR2(64) NULL, TBLID NUMBER(11, 0) NULL, "+
" DBID NUMBER(11, 0) NULL, TBLNAME VARCHAR2(64) NULL, DBNAME VARCHAR2(64) NULL, ISUNIQUE NUMBER(1, 0) NULL ) ",
" CREATE TABLE MYSQL_TABLE_PRIVILEGES ( "+
" USERNAME        VARCHAR2 (    80)     NULL, "+
" HOST            VARCHAR2 (    80)     NULL, "+
" DBNAME          VARCHAR2 (    64)     NULL, "+
" TABLENAME       VARCHAR2 (    64)     NULL, "+
" GRANTOR         VARCHAR2 (   141)     NULL, "+
" ALTER_PRIV      NUMBER   (  1, 0)     NULL, "+
" DELETE_PRIV     NUMBER   (  1, 0)     NULL, "+
" EXECUTE_PRIV    NUMBER   (  1, 0)     NULL, "+
" INDEX_PRIV      NUMBER   (  1, 0)     NULL, "+
" INSERT_PRIV     NUMBER   (  1, 0)     NULL, "+
" REFERENCES_PRIV NUMBER   (  1, 0)     NULL, "+
" SELECT_PRIV     NUMBER   (  1, 0)     NULL, "+
" UPDATE_PRIV     NUMBER   (  1, 0)     NULL, "+
" GRANT_PRIV      NUMBER   (  1, 0)     NULL ) ",
" CREATE TABLE MYSQL_DATATYPE_CONSTRAINT ( CONSTRID NUMBER(11, 0) NULL, CONSTRTYPE VARCHAR2(32) NULL, "+
" CONSTRMEMBERS VARCHAR2(4000) NULL, COLID NUMBER(11, 0) NULL, TBLID NUMBER(11, 0) NULL, DBID NUMBER(11, 0) NULL, "+
" CONSTRTEXT VARCHAR2(4000) NULL ) "
      };
   }

   public String[] getDropStatements() {
      // One statement per listed table, in list order; for example, the first is DROP TABLE
      // MYSQL_DB_INFO CASCADE CONSTRAINTS.
      String[] tables = getSourceModelTableList();
      String[] drops = new String[tables.length];
      for (int i = 0; i < tables.length; i++)
         drops[i] = "DROP TABLE " + tables[i] + " CASCADE CONSTRAINTS";
      return drops;
   }

   public String[] getUpgradeStatements(int pVersion)
                     throws PluginNotBackwardCompatibleException {
      // The same version needs no upgrade and returns null. Any other value, older or newer,
      // throws, so a repository of another version cannot be upgraded in place.
      if (pVersion == VERSION)
         return null;

      throw new PluginNotBackwardCompatibleException("Not Backward Compatible");
   }

   public String[] getInsertStatements() {
      // null: this plug-in seeds no rows when its tables are created.
      return null;
   }

   /** The source model is read with SHOW statements, not copied from dictionary tables. */
   public TableMapping[] getDataDictionaryMappingDetails() {
      // The existing comment explains the null.
      return null;
   }

   /** Type names as MySQLSourceModelLoad stores them in MYSQL_COLUMN.COLTYPEDESC. */
   public DataTypeMapping[] getDataTypeMappings() {
      // Keys must equal the COLTYPEDESC text exactly. Where several destination types are listed,
      // they are the alternatives offered for that source type; for example, CHAR lists CHAR then
      // VARCHAR2. Integer widths grow with the source type: TINYINT maps to NUMBER(3,0) and BIGINT
      // to NUMBER(20,0).
      return new DataTypeMapping[] {
         new DataTypeMapping("TINYINT",    new OracleDataType[] { new NUMBER(3,0) }),
         new DataTypeMapping("SMALLINT",   new OracleDataType[] { new NUMBER(5,0) }),
         new DataTypeMapping("MEDIUMINT",  new OracleDataType[] { new NUMBER(7,0) }),
         new DataTypeMapping("INT",        new OracleDataType[] { new NUMBER(10,0) }),
         new DataTypeMapping("INTEGER",    new OracleDataType[] { new NUMBER(10,0) }),
         new DataTypeMapping("BIGINT",     new OracleDataType[] { new NUMBER(20,0) }),
         new DataTypeMapping("FLOAT",      new OracleDataType[] { new FLOAT() }),
         new DataTypeMapping("DOUBLE",     new OracleDataType[] { new FLOAT(), new NUMBER(20,5) }),
         new DataTypeMapping("DOUBLE PRECISION", new OracleDataType[] { new FLOAT(), new NUMBER(20,5) }),
         new DataTypeMapping("REAL",       new OracleDataType[] { new FLOAT(), new NUMBER(20,5) }),
         new DataTypeMapping("DECIMAL",    new OracleDataType[] { new NUMBER(0,0) }),
         new DataTypeMapping("NUMERIC",    new OracleDataType[] { new NUMBER(0,0) }),
         new DataTypeMapping("DATE",       new OracleDataType[] { new DATE() }),
         new DataTypeMapping("DATETIME",   new OracleDataType[] { new DATE() }),
         new DataTypeMapping("TIMESTAMP",  new OracleDataType[] { new DATE() }),
         new DataTypeMapping("TIME",       new OracleDataType[] { new DATE() }),
         new DataTypeMapping("YEAR",       new OracleDataType[] { new NUMBER(4,0) }),
         new DataTypeMapping("CHAR",       new OracleDataType[] { new CHAR(), new VARCHAR2() }),
         new DataTypeMapping("VARCHAR",    new OracleDataType[] { new VARCHAR2() }),
         new DataTypeMapping("TINYBLOB",   new OracleDataType[] { new RAW(255), new BLOB() }),
         new DataTypeMapping("TINYTEXT",   new OracleDataType[] { new VARCHAR2(255), new CLOB() }),
         new DataTypeMapping("BLOB",       new OracleDataType[] { new BLOB() }),
         new DataTypeMapping("TEXT",       new OracleDataType[] { new CLOB(), new VARCHAR2(4000) }),
         new DataTypeMapping("MEDIUMBLOB", new OracleDataType[] { new BLOB() }),
         new DataTypeMapping("MEDIUMTEXT", new OracleDataType[] { new CLOB() }),
         new DataTypeMapping("LONGBLOB",   new OracleDataType[] { new BLOB() }),
         new DataTypeMapping("LONGTEXT",   new OracleDataType[] { new CLOB() }),
         new DataTypeMapping("ENUM",       new OracleDataType[] { new VARCHAR2(255) }),
         new DataTypeMapping("SET",        new OracleDataType[] { new VARCHAR2(255) })
      };
   }

   /**
    * Loaded during class initialisation. If the bundle is missing, the class fails to initialise,
    * and every use of this plug-in class fails.
    */
   private static ResourceBundle sResBundle =
                                ResourceBundle.getBundle("oracle.mtg.mysql.server.MySQLServerRes");
}
