/*
 * Describes the SQL Server 6.5 plug-in to the workbench. Three lists must stay in step:
 * getSourceModelTableList names the repository tables, getCreateStatements creates them in the
 * same order, and getDropStatements is derived from the name list. getDataDictionaryMappingDetails
 * ties each source catalog table to its repository copy. getInsertStatements seeds the parse
 * options table, and getUpgradeStatements accepts only this plug-in's own version. Display texts
 * come from the plug-in's bundle; the tree, capture wizard and script writer are given as class
 * names, and the type mappings come from the Sybase plug-in.
 */
package oracle.mtg.sqlserver6;

import java.util.ResourceBundle;

import oracle.mtg.plugin.server.DataTypeMapping;
import oracle.mtg.plugin.server.PluginIntegration;
import oracle.mtg.plugin.server.PluginNotBackwardCompatibleException;
import oracle.mtg.plugin.server.TableMapping;
import oracle.mtg.plugin.server.TreeModel;
import oracle.mtg.plugin.server.TreeNode;
import oracle.mtg.sqlserver6.server.ResConsts;
import oracle.mtg.sybase.Sybase;

/**
 * Plugin descriptor for the SQL Server 6.5 source: the repository copies of its catalog tables
 * (as SQLServer6ServiceImpl queries them, each with the DB_ID of its source database), the
 * navigator tree and the type mappings.
 */
public class SQLServer6 implements PluginIntegration, ResConsts
{
   /**
    * Compared with the installed repository version in getUpgradeStatements; changing it makes
    * every repository built with the old value fail to upgrade.
    */
   private static final int VERSION = 20100;

   public int getVersion() {
      return VERSION;
   }

   public String getDisplayableVersion() {
      // The shown version text comes from the bundle, apart from VERSION, which is only compared.
      return sResBundle.getString(PLUGIN_VERSION);
   }

   public String getLabel() {
      return sResBundle.getString(PLUGIN_LABEL);
   }

   public String getDescription() {
      return sResBundle.getString(PLUGIN_DESCRIPTION);
   }

   public String[] getPrefHandlerClasses() {
      // null: this plug-in has no preference handler classes.
      return null;
   }

   public String getCaptureClass() {
      // Given as a string, so the class is loaded by name and a rename of it is not caught by the
      // compiler.
      return "oracle.mtg.sqlserver6.ui.SQLServer6CaptureWizard";
   }

   /** SQL Server 6.5's bcp writes datetimes as Sybase's does. */
   public String getDataMoveScriptClass() {
      return "oracle.mtg.sybase.server.SybaseScript";
   }

   public TreeModel[] getTreeModels() {
      // One model: DBS under the root and USERTYPE under DBS; each parent name must be ROOT or a
      // node name that appears earlier in the array.
      return new TreeModel[] {
      new TreeModel("oracle.mtg.sqlserver6.ui.SQLServer6SourceModelTree",
         new TreeNode[] {
            new TreeNode("ROOT", "DBS",      "oracle.mtg.sqlserver6.ui.SQLServer6Databases"),
            new TreeNode("DBS",  "USERTYPE", "oracle.mtg.sqlserver6.ui.SQLServer6UserTypes")
         })
      };
   }

   public String[] getSourceModelTableList() {
      // Also the source of the drop list. It holds the ten catalog copies plus
      // SYSPARSE_OPTIONS_PREF, which has no source catalog table in
      // getDataDictionaryMappingDetails.
      return new String[] { "SYSLOGINS", "SYSDATABASES", "SYSUSERS", "SYSOBJECTS", "SYSCOLUMNS",
                            "SYSCOMMENTS", "SYSINDEXES", "SYSTYPES", "SYSREFERENCES", "SYSCONSTRAINTS",
                            "SYSPARSE_OPTIONS_PREF" };
   }

   /** Columns of the SQL Server 6.5 catalog tables after DB_ID; SYSCOMMENTS in the order of updateSQLText's INSERT. */
   public String[] getCreateStatements() {
      // Builds the 32 key columns of SYSREFERENCES. For i = 1 the loops append , "FKEY1" NUMBER(5)
      // and , "RKEY1" NUMBER(5), and so on up to FKEY16 and RKEY16. Each piece starts with a
      // comma, so the text joins right after KEYCNT.
      StringBuffer keys = new StringBuffer();
      for (int i = 1; i <= 16; i++)
         keys.append(", \"FKEY").append(i).append("\" NUMBER(5)");
      for (int i = 1; i <= 16; i++)
         keys.append(", \"RKEY").append(i).append("\" NUMBER(5)");
      // Statements are in the order of getSourceModelTableList. SYSPARSE_OPTIONS_PREF's column
      // order is what the positional INSERT of getInsertStatements fills, so adding or moving a
      // column there means changing the VALUES list too.
      return new String[] {
" CREATE TABLE SYSLOGINS ( \"DB_ID\" NUMBER(5), \"SUID\" NUMBER(5), \"STATUS\" NUMBER(5), \"ACCDATE\" DATE, "+
" \"TOTCPU\" NUMBER(10), \"TOTIO\" NUMBER(10), \"SPACELIMIT\" NUMBER(10), \"TIMELIMIT\" NUMBER(10), "+
" \"RESULTLIMIT\" NUMBER(10), \"DBNAME\" VARCHAR2(30), \"NAME\" VARCHAR2(30), \"PASSWORD\" VARCHAR2(30), "+
" \"LANGUAGE\" VARCHAR2(30) ) ",
" CREATE TABLE SYSDATABASES ( \"DB_ID\" NUMBER(5), \"NAME\" VARCHAR2(30), \"DBID\" NUMBER(5), \"SUID\" NUMBER(5), "+
" \"MODE\" NUMBER(5), \"STATUS\" NUMBER(5), \"VERSION\" NUMBER(5), \"LOGPTR\" NUMBER(10), \"CRDATE\" DATE, "+
" \"DUMPTRDATE\" DATE, \"CATEGORY\" NUMBER(10) ) ",
" CREATE TABLE SYSUSERS ( \"DB_ID\" NUMBER(5), \"SUID\" NUMBER(5), \"UID\" NUMBER(5), \"GID\" NUMBER(5), "+
" \"NAME\" VARCHAR2(30), \"ENVIRON\" VARCHAR2(255) ) ",
" CREATE TABLE SYSOBJECTS ( \"DB_ID\" NUMBER(5), \"NAME\" VARCHAR2(30), \"ID\" NUMBER(10), \"UID\" NUMBER(5), "+
" \"TYPE\" VARCHAR2(2), \"USERSTAT\" NUMBER(5), \"SYSSTAT\" NUMBER(5), \"INDEXDEL\" NUMBER(5), \"SCHEMA\" NUMBER(5), "+
" \"REFDATE\" DATE, \"CRDATE\" DATE, \"VERSION\" NUMBER(10), \"DELTRIG\" NUMBER(10), \"INSTRIG\" NUMBER(10), "+
" \"UPDTRIG\" NUMBER(10), \"SELTRIG\" NUMBER(10), \"CATEGORY\" NUMBER(10), \"CACHE\" NUMBER(5) ) ",
" CREATE TABLE SYSCOLUMNS ( \"DB_ID\" NUMBER(5), \"ID\" NUMBER(10), \"NUMBER\" NUMBER(5), \"COLID\" NUMBER(3), "+
" \"STATUS\" NUMBER(3), \"TYPE\" NUMBER(3), \"LENGTH\" NUMBER(3), \"OFFSET\" NUMBER(5), \"USERTYPE\" NUMBER(5), "+
" \"CDEFAULT\" NUMBER(10), \"DOMAIN\" NUMBER(10), \"NAME\" VARCHAR2(30), \"PRINTFMT\" VARCHAR2(255), "+
" \"PREC\" NUMBER(3), \"SCALE\" NUMBER(3) ) ",
" CREATE TABLE SYSCOMMENTS ( \"DB_ID\" NUMBER(5), \"ID\" NUMBER(10), \"NUMBER\" NUMBER(5), \"COLID\" NUMBER(5), "+
" \"TEXTTYPE\" NUMBER(5), \"LANGUAGE\" NUMBER(5), \"TEXT\" VARCHAR2(255) ) ",
" CREATE TABLE SYSINDEXES ( \"DB_ID\" NUMBER(5), \"ID\" NUMBER(10), \"STATUS\" NUMBER(5), \"INDID\" NUMBER(5), "+
" \"ROOT\" RAW(6), \"MINLEN\" NUMBER(5), \"KEYCNT\" NUMBER(5), \"GROUPID\" NUMBER(5), \"DPAGES\" NUMBER(10), "+
" \"RESERVED\" NUMBER(10), \"USED\" NUMBER(10), \"ROWS\" NUMBER(10), \"FIRST\" RAW(6), \"DISTRIBUTION\" NUMBER(10), "+
" \"ORIGFILLFACTOR\" NUMBER(3), \"NAME\" VARCHAR2(30), \"SEGMENT\" NUMBER(5), \"ROWPAGE\" NUMBER(5), "+
" \"MINROWS\" NUMBER(5), \"MAXROWS\" NUMBER(5), \"MAXLEN\" NUMBER(5), \"MAXIROW\" NUMBER(5), \"KEYS\" RAW(255) ) ",
" CREATE TABLE SYSTYPES ( \"DB_ID\" NUMBER(5), \"UID\" NUMBER(5), \"USERTYPE\" NUMBER(5), \"VARIABLE\" NUMBER(1), "+
" \"ALLOWNULLS\" NUMBER(1), \"TYPE\" NUMBER(3), \"LENGTH\" NUMBER(3), \"TDEFAULT\" NUMBER(10), \"DOMAIN\" NUMBER(10), "+
" \"NAME\" VARCHAR2(30), \"PRINTFMT\" VARCHAR2(255), \"PREC\" NUMBER(3), \"SCALE\" NUMBER(3) ) ",
" CREATE TABLE SYSREFERENCES ( \"DB_ID\" NUMBER(5), \"CONSTID\" NUMBER(10), \"FKEYID\" NUMBER(10), "+
" \"RKEYID\" NUMBER(10), \"RKEYINDID\" NUMBER(5), \"KEYCNT\" NUMBER(5)" + keys + " ) ",
" CREATE TABLE SYSCONSTRAINTS ( \"DB_ID\" NUMBER(5), \"CONSTID\" NUMBER(10), \"ID\" NUMBER(10), \"COLID\" NUMBER(3), "+
" \"SPARE1\" NUMBER(3), \"STATUS\" NUMBER(10), \"ACTIONS\" NUMBER(10), \"ERROR\" NUMBER(10) ) ",
" CREATE TABLE SYSPARSE_OPTIONS_PREF ( SOURCE_DB_ID NUMBER(10) NOT NULL, OBJECT_ID NUMBER(20) NOT NULL, "+
" OBJECT_TYPE NUMBER(1), FUNCTION_PROCEDURE NUMBER(1) NOT NULL, FUNCTION_RETURN NUMBER(7) NOT NULL, "+
" RESULT_SET NUMBER(1) NOT NULL, EXCEPTIONS NUMBER(1) NOT NULL, DEBUG NUMBER(1) NOT NULL, "+
" VARIABLE_PREFIX NUMBER(1) NOT NULL, COMMENTS NUMBER(1) NOT NULL, ALIAS NUMBER(1) NOT NULL, "+
" IN_OUT NUMBER(1) NOT NULL, APPEND_PROC_NAME NUMBER(1) NOT NULL, O8I_TEMP_TABLE NUMBER(1) NOT NULL, "+
" MORE_RESERVED_WORDS NUMBER(1) NOT NULL, REPLICATE_TRANCOUNT NUMBER(1) NOT NULL ) "
      };
   }

   public String[] getDropStatements() {
      String[] tables = getSourceModelTableList();
      String[] drops = new String[tables.length];
      // One statement per listed name, in the same order; SYSLOGINS gives DROP TABLE SYSLOGINS.
      for (int i = 0; i < tables.length; i++)
         drops[i] = "DROP TABLE " + tables[i];
      return drops;
   }

   public String[] getUpgradeStatements(int pVersion)
                     throws PluginNotBackwardCompatibleException {
      // For the same version this returns null, not an empty array.
      if (pVersion == VERSION)
         return null;
      // Any other version, older or newer, is refused; there is no upgrade path.
      throw new PluginNotBackwardCompatibleException("Not Backward Compatible");
   }

   /** The default parse options (OBJECT_TYPE null), as the Sybase plug-in's. */
   public String[] getInsertStatements() {
      // Sixteen positional values for the sixteen columns in creation order: SOURCE_DB_ID 0,
      // OBJECT_ID 0, OBJECT_TYPE NULL, FUNCTION_PROCEDURE 2, FUNCTION_RETURN 0, and so on to
      // REPLICATE_TRANCOUNT 0.
      return new String[] {
         "INSERT INTO SYSPARSE_OPTIONS_PREF VALUES (0, 0, NULL, 2, 0, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0)" };
   }

   /** "N": read once from master; "Y": read from each captured database. */
   public TableMapping[] getDataDictionaryMappingDetails() {
      // The two master.. names are qualified with the master database. The rest are unqualified,
      // so SQL Server resolves them in the current database of the capturing connection. Each
      // mapping is described as "sqlserver6".
      return new TableMapping[] {
         new TableMapping("master..syslogins",    "SYSLOGINS",      "sqlserver6", "N"),
         new TableMapping("master..sysdatabases", "SYSDATABASES",   "sqlserver6", "N"),
         new TableMapping("sysusers",             "SYSUSERS",       "sqlserver6", "Y"),
         new TableMapping("sysobjects",           "SYSOBJECTS",     "sqlserver6", "Y"),
         new TableMapping("syscolumns",           "SYSCOLUMNS",     "sqlserver6", "Y"),
         new TableMapping("syscomments",          "SYSCOMMENTS",    "sqlserver6", "Y"),
         new TableMapping("sysindexes",           "SYSINDEXES",     "sqlserver6", "Y"),
         new TableMapping("systypes",             "SYSTYPES",       "sqlserver6", "Y"),
         new TableMapping("sysreferences",        "SYSREFERENCES",  "sqlserver6", "Y"),
         new TableMapping("sysconstraints",       "SYSCONSTRAINTS", "sqlserver6", "Y")
      };
   }

   /** SQL Server 6.5 has the base types of Sybase's (systypes of the same names). */
   public DataTypeMapping[] getDataTypeMappings() {
      // Builds a new Sybase descriptor on each call and returns its mappings as given.
      return new Sybase().getDataTypeMappings();
   }

   /**
    * Static, so it is loaded once with the class; a missing bundle makes class initialization
    * fail.
    */
   private static ResourceBundle sResBundle =
                                ResourceBundle.getBundle("oracle.mtg.sqlserver6.server.SQLServer6ServerRes");
}
