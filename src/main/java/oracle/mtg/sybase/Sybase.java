/*
 * Describes the Sybase source plugin to the migration framework through the PluginIntegration
 * methods: a schema version, texts read from a resource bundle, class names for the capture
 * wizard, data move script and navigation tree, and the SQL that builds and seeds Oracle
 * repository tables for captured Sybase catalog data. getSourceModelTableList, getCreateStatements
 * and getDropStatements name the same twenty tables in the same order, getInsertStatements writes
 * one row into the last of them, and getDataDictionaryMappingDetails pairs Sybase catalog tables
 * with nineteen of them. getDataTypeMappings lists the Oracle types offered for each Sybase type.
 * There are no instance fields; the only shared state is the static resource bundle loaded when
 * the class initializes, and each non-null array is built anew on every call.
 */
package oracle.mtg.sybase;

import java.util.ResourceBundle;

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
import oracle.mtg.sybase.server.ResConsts;

/**
 * Implementing ResConsts makes its constants visible here without qualification, although the
 * bundle lookups below still name them as ResConsts members.
 */
public class Sybase implements PluginIntegration, ResConsts {
   /**
    * Repository schema version reported by getVersion; getUpgradeStatements compares against it by
    * equality only, so no range of older values is treated as compatible.
    */
   private static final int VERSION = 20100;
   
   private static final int VERSION_14100 = 14100;
   private static final int VERSION_14000 = 14000;
   private static final int VERSION_13100 = 13100;
   private static final int VERSION_13000 = 13000;
   private static final int VERSION_12500 = 12500;
   private static final int VERSION_12000 = 12000;
   
   
   /**
    * Nothing to initialize: the class has no instance fields, and its one piece of state,
    * sResBundle, is static and set up during class initialization, before any constructor runs.
    */
   public Sybase() {
      super();
   }

   /**
    * Return the schema version of this plugin.
    * 
    * @return the schema version of this plugin
    */
   public int getVersion() {
      // Because getUpgradeStatements accepts only this exact value, changing VERSION makes a
      // repository recorded at the previous value fail there with
      // PluginNotBackwardCompatibleException.
      return VERSION;
   }

   /**
    * Return a displayable version string.
    * 
    * @return a displayable version string
    */
   public String getDisplayableVersion() {
      // Each call looks the key up again in the bundle loaded once at class initialization; if
      // SybaseServerRes lacks the key, ResourceBundle.getString throws MissingResourceException
      // instead of returning null.
      return sResBundle.getString(ResConsts.PLUGIN_VERSION);
   }

   /**
    * Return a label for this plugin.
    * 
    * @return a label for this plugin
    */
   public String getLabel() {
      // Same lookup as getDisplayableVersion with the label key, so the text comes from the bundle
      // chosen for the default locale at class initialization, not from a per-call locale.
      return sResBundle.getString(ResConsts.PLUGIN_LABEL);
   }

   /**
    * Return a description for this plugin.
    * 
    * @return a description of this plugin
    */
   public String getDescription() {
      // Same lookup pattern with the description key; a missing entry surfaces here as
      // MissingResourceException.
      return sResBundle.getString(ResConsts.PLUGIN_DESCRIPTION);
   }

   /**
    * Return handler classes to edit migration preferences.
    * 
    * @return an array of handler class names (or null)
    */
   public String [] getPrefHandlerClasses() {
      // Returns null rather than an empty array, as the method comment allows; code that walks
      // this result has to test for null before reading its length.
      return null;
   }

   /**
    * Return the class name of the capture wizard.
    * 
    * @return the capture wizard class name
    */
   public String getCaptureClass() {
      // The wizard is named by a fully qualified string, so this class has no compile-time link to
      // it; renaming or moving that class is not caught by the compiler here.
      return "oracle.mtg.sybase.ui.SybaseCaptureWizard";
   }

   /**
    * Return the class name of the data move script generator.
    * 
    * @return the data move script class name
    */
   public String getDataMoveScriptClass() {
      // Also a plain class-name string; like getCaptureClass, it is kept in step with the real
      // class by hand, since nothing in this file checks it.
      return "oracle.mtg.sybase.server.SybaseScript";
   }

   /**
    * Return the tree models describing the source model navigation tree.
    * 
    * @return an array of tree models
    */
   public TreeModel [] getTreeModels() {
      // Each entry's first string matches the second string of an earlier entry, ROOT excepted, so
      // the array reads as a parent-before-child list: ROOT leads to DBCOMPONENTS, DBCOMPONENTS to
      // LOGINS and DBS, and DBS to eleven entries from GROUP to TRIGGER. Tracing TRIGGER gives
      // DBS, then DBCOMPONENTS, then ROOT, three levels down. The third string is a UI class name;
      // a new entry keeps this shape by naming an existing key first.
      TreeNode[] nodes = new TreeNode[] {
              new TreeNode("ROOT", "DBCOMPONENTS", "oracle.mtg.sybase.ui.SybaseDatabaseComponents"),
              new TreeNode("DBCOMPONENTS", "LOGINS", "oracle.mtg.sybase.ui.SybaseLogins"),
              new TreeNode("DBCOMPONENTS", "DBS", "oracle.mtg.sybase.ui.SybaseDatabases"),
              new TreeNode("DBS", "GROUP", "oracle.mtg.sybase.ui.SybaseGroups"),
              new TreeNode("DBS", "TABLE", "oracle.mtg.sybase.ui.SybaseTables"),
              new TreeNode("DBS", "CONSTRAINT", "oracle.mtg.sybase.ui.SybaseChecks"),
              new TreeNode("DBS", "RULE", "oracle.mtg.sybase.ui.SybaseRules"),
              new TreeNode("DBS", "VIEW", "oracle.mtg.sybase.ui.SybaseViews"),
              new TreeNode("DBS", "USERTYPE", "oracle.mtg.sybase.ui.SybaseUserTypes"),
              new TreeNode("DBS", "PROCEDURE", "oracle.mtg.sybase.ui.SybaseProcedures"),
              new TreeNode("DBS", "INDEX", "oracle.mtg.sybase.ui.SybaseIndexes"),
              new TreeNode("DBS", "PRIMARYKEY", "oracle.mtg.sybase.ui.SybasePrimaryKeys"),
              new TreeNode("DBS", "FOREIGNKEY", "oracle.mtg.sybase.ui.SybaseForeignKeys"),
              new TreeNode("DBS", "TRIGGER", "oracle.mtg.sybase.ui.SybaseTriggers")
      };
      // One TreeModel wraps all fourteen nodes together with the class name of the source model
      // tree, so the returned array always has length one.
      return new TreeModel[] {
              new TreeModel("oracle.mtg.sybase.ui.SybaseSourceModelTree", nodes)
      };
   }
   
   /**
    * Return a String array containing the list of Oracle metadata tables used in source Model.
    */
  public String [] getSourceModelTableList() {
    // Twenty names, listed in the same order as the statements of getCreateStatements and
    // getDropStatements, so position i in each of the three arrays refers to the same table;
    // adding or removing a table means changing all three together to keep them aligned. Only the
    // last entry, SYB_PARSE_OPTIONS_PREF, lacks the SYBASE_ prefix.
    return new String[] { "SYBASE_SYSLOGINS",
                          "SYBASE_SYSDATABASES",
                          "SYBASE_SYSDEVICES",
                          "SYBASE_SYSUSAGES",
                          "SYBASE_SYSALTERNATES",
                          "SYBASE_SYSCOLUMNS",
                          "SYBASE_SYSCOMMENTS",
                          "SYBASE_SYSCONSTRAINTS",
                          "SYBASE_SYSDEPENDS",
                          "SYBASE_SYSINDEXES",
                          "SYBASE_SYSKEYS",
                          "SYBASE_SYSSPTVALUES",
                          "SYBASE_SYSOBJECTS",
                          "SYBASE_SYSPROCEDURES",
                          "SYBASE_SYSPROTECTS",
                          "SYBASE_SYSREFERENCES",
                          "SYBASE_SYSSEGMENTS",
                          "SYBASE_SYSTYPES",
                          "SYBASE_SYSUSERS",
                          "SYB_PARSE_OPTIONS_PREF"};
  }
    
  /**
   * Return an array containing SQL statements to create metabase tables used in source Model
   * metadata.
   */
  public String [] getCreateStatements() {
    // Twenty statements in the order of getSourceModelTableList. Names are double-quoted so
    // columns such as NUMBER, SIZE and UID, which Oracle reserves, are accepted; the quoted names
    // are already upper case, so they match the unquoted list. The last statement leaves names
    // unquoted, which Oracle folds to upper case, yielding the same SYB_PARSE_OPTIONS_PREF. Every
    // statement but the last opens with a DB_ID column; the last uses SOURCE_DB_ID. Fragments are
    // joined with no added separator, so each carries its own comma, and a missing one only fails
    // when the statement runs.
    return new String[] { 
             " CREATE TABLE \"SYBASE_SYSLOGINS\" ( \"DB_ID\" number(5), "  +
               " \"SUID\" NUMBER(5, 0) NOT NULL, " +
               "\"STATUS\" NUMBER(5, 0) NOT NULL, "  +
               " \"ACCDATE\" DATE NOT NULL, " +
               " \"TOTCPU\" NUMBER(10, 0) NOT NULL, " +
               " \"TOTIO\" NUMBER(10, 0) NOT NULL, " +
               " \"SPACELIMIT\" NUMBER(10, 0) NOT NULL, "  +
               " \"TIMELIMIT\" NUMBER(10, 0) NOT NULL, " +
               " \"RESULTLIMIT\" NUMBER(10, 0) NOT NULL, " +
               " \"DBNAME\" VARCHAR2(30) , " +
               " \"NAME\" VARCHAR2(30) NOT NULL, " +
               " \"PASSWORD\" RAW(30), " +
               " \"LANGUAGE\" VARCHAR2(30), " +
               " \"PWDATE\" DATE, " +
               " \"AUDFLAGS\" NUMBER(10, 0) ," +
               " \"FULLNAME\" VARCHAR2(30)," +
               " \"SRVNAME\" VARCHAR2(30))" ,

             " CREATE TABLE \"SYBASE_SYSDATABASES\"( "  +  
               "  \"DB_ID\" number(5), " +
               "  \"NAME\" VARCHAR2(30) NOT NULL, " +  
               "  \"DBID\" NUMBER(5,0) NOT NULL, "  +
               "  \"SUID\" NUMBER(5,0) NOT NULL, "  +
               "  \"STATUS\" NUMBER(5,0) NOT NULL, "  +
               "  \"VERSION\" NUMBER(5,0) NOT NULL, "  +
               "  \"LOGPTR\" NUMBER(10,0) NOT NULL, "  +
               "  \"CRDATE\" DATE NOT NULL, "  +
               "  \"DUMPTRDATE\" DATE NOT NULL, "  +
               "  \"STATUS2\"  NUMBER(5, 0) , "  +
               "  \"AUDFLAGS\" NUMBER(10, 0) , "  +
               "  \"DEFTABAUD\" NUMBER(10, 0) , "  +
               " \"DEFVWAUD\" NUMBER(10, 0) , " +
               " \"DEFPRAUD\" NUMBER(10, 0) , "  +
               "  \"DEF_REMOTE_TYPE\" NUMBER(5, 0) , "  +
               "  \"DEF_REMOTE_LOC\" VARCHAR2(255)) ",

             " CREATE TABLE \"SYBASE_SYSDEVICES\"( "  +  
               "  \"DB_ID\" NUMBER(5) NOT NULL, "  +  
               "  \"LOW\" NUMBER(10,0) NOT NULL, "  +
               "  \"HIGH\" NUMBER(10,0) NOT NULL, "  +
               "  \"STATUS\" NUMBER(5,0) NOT NULL, "  +
               "  \"CNTRLTYPE\" NUMBER(5,0) NOT NULL, "  +
               "  \"NAME\" VARCHAR2(30), "  +
               "  \"PHYNAME\" VARCHAR2(127), "  +
               "  \"MIRRORNAME\" VARCHAR2(127)) ",

             " CREATE TABLE \"SYBASE_SYSUSAGES\"( "  +  
               "  \"DB_ID\" NUMBER(5) NOT NULL, "  +  
               "  \"DBID\" NUMBER(5,0) NOT NULL, "  +
               "  \"SEGMAP\" NUMBER(10,0) NOT NULL, "  +
               "  \"LSTART\" NUMBER(10,0) , "  +
               "  \"SIZE\" NUMBER(10,0) , "  +
               "  \"VSTART\" NUMBER(10,0), "  +
               "  \"PAD\" NUMBER(5,0) , "  +
               "  \"UNRESERVEDPGS\" NUMBER(10, 0)) ",

             " CREATE TABLE \"SYBASE_SYSALTERNATES\"   (" +
               "\"DB_ID\" number(5) , " +
               " \"SUID\" NUMBER(5, 0) NOT NULL , "  +
               "  \"ALTSUID\" NUMBER(5, 0) NOT NULL ) ", 
              
            " CREATE TABLE \"SYBASE_SYSCOLUMNS\" ( " +  
              "\"DB_ID\" number(5), "  +          
              " \"ID\" NUMBER(10, 0) NOT NULL , "  +                    
              " \"NUMBER\" NUMBER(5, 0) NOT NULL , " +
              " \"COLID\" NUMBER(3, 0) NOT NULL , " +
              "\"STATUS\" NUMBER(3, 0) NOT NULL , " +
              "\"TYPE\" NUMBER(3, 0) NOT NULL , " +
              " \"LENGTH\" NUMBER(3, 0) NOT NULL , "  +
              "\"OFFSET\" NUMBER(5, 0) NOT NULL , " +
              "\"USERTYPE\" NUMBER(5, 0) NOT NULL , " +
              " \"CDEFAULT\" NUMBER(10, 0) NOT NULL , "  +
              "\"DOMAIN\" NUMBER(10, 0) NOT NULL , " +
              " \"NAME\" VARCHAR2(30) NOT NULL , "  +
              " \"PRINTFMT\" VARCHAR2(255), "  +
              " \"PREC\" NUMBER(3, 0), "  +
              " \"SCALE\" NUMBER(3, 0), "  +
              " \"REMOTE_TYPE\" NUMBER(10, 0) , "  +
              "\"REMOTE_NAME\" VARCHAR2(30) )", 

            " CREATE TABLE \"SYBASE_SYSCOMMENTS\"  ( " +
              "\"DB_ID\" number(5), " +
              " \"ID\" NUMBER(10, 0) NOT NULL , "  +                    
              " \"NUMBER\" NUMBER(5, 0) NOT NULL , " +
              " \"COLID\" NUMBER(3, 0) NOT NULL , " +
              " \"TEXTTYPE\" NUMBER(5, 0) NOT NULL , " +
              " \"LANGUAGE\" NUMBER(5, 0) NOT NULL , " +
              " \"TEXT\" VARCHAR2(255) , "  +
              " \"COLID2\" NUMBER(3, 0) NOT NULL , " +
              "\"STATUS\" NUMBER(5, 0)) ", 

            " CREATE TABLE \"SYBASE_SYSCONSTRAINTS\" ( " +  
              "\"DB_ID\" number(5), " +                  
              "\"COLID\" NUMBER(3, 0) NOT NULL , "  +                    
              "\"SPARE1\" NUMBER(3, 0) NOT NULL , " +
              "\"CONSTRID\" NUMBER(10, 0) NOT NULL , " +
              "\"TABLEID\" NUMBER(10, 0) NOT NULL , " +
              " \"ERROR\" NUMBER(10, 0) NOT NULL  , "  +                
              " \"STATUS\" NUMBER(10, 0) NOT NULL , "  +                
              " \"SPARE2\" NUMBER(10, 0) NOT NULL ) ",

            " CREATE TABLE \"SYBASE_SYSDEPENDS\" ( " +
              "\"DB_ID\" number(5) , "  +               
              " \"ID\" NUMBER(10, 0) NOT NULL , "  +                    
              " \"NUMBER\" NUMBER(5, 0) NOT NULL , " +
              " \"DEPID\" NUMBER(10, 0) NOT NULL , " +
              " \"DEPNUMBER\" NUMBER(5, 0) NOT NULL , " +
              "\"STATUS\" NUMBER(5, 0) NOT NULL , " +
              "\"SELALL\" NUMBER(1) NOT NULL , "  +                  
              " \"RESULTOBJ\" NUMBER(1) NOT NULL , "  +               
              " \"READOBJ\" NUMBER(1) NOT NULL ) ",

            " CREATE TABLE \"SYBASE_SYSINDEXES\"( " +
              "\"DB_ID\" number(5), "  +     
              "\"NAME\" VARCHAR2(30), "  +           
              "\"ID\" NUMBER(10, 0) NOT NULL , "  +                   
              "\"INDID\" NUMBER(5, 0) NOT NULL , " +
              "\"DOAMPG\" NUMBER(10, 0) NOT NULL , " +
              "\"IOAMPG\" NUMBER(10, 0) NOT NULL , " +
              "\"OAMPGTRIPS\" NUMBER(10, 0) NOT NULL , " +
              "\"STATUS2\" NUMBER(5, 0) NOT NULL , " +
              "\"IPGTRIPS\" NUMBER(10, 0) NOT NULL , " +
              "\"FIRST\" NUMBER(10, 0) NOT NULL , " +
              "\"ROOT\" NUMBER(10, 0) NOT NULL ,  "  +       
              "\"DISTRIBUTION\" NUMBER(10, 0) NOT NULL , " +
              "\"USAGECNT\" NUMBER(5, 0) NOT NULL , " +
              "\"SEGMENT\" NUMBER(5, 0) NOT NULL , " +
              "\"STATUS\" NUMBER(5, 0) NOT NULL , " +
              "\"MAXROWSPERPAGE\" NUMBER(5, 0) NOT NULL ,  "  +       
              "\"MINLEN\" NUMBER(5, 0) NOT NULL , " +
              "\"MAXLEN\" NUMBER(5, 0) NOT NULL , " +
              "\"MAXIROW\" NUMBER(5, 0) NOT NULL ,  "  +      
              "\"KEYCNT\" NUMBER(5, 0) NOT NULL , " +
              "\"KEYS1\" RAW(255), "  +              
              "\"KEYS2\" RAW(255), "  +              
              "\"SOID\" NUMBER(3, 0) NOT NULL ,  "  +       
              "\"CSID\" NUMBER(3, 0) NOT NULL , " +
              "\"BASE_PARTITION\" NUMBER(10, 0) , " +
              "\"FILL_FACTOR\" NUMBER(5, 0) , " +
              "\"RES_PAGE_GAP\" NUMBER(5, 0) , " +
              "\"EXP_ROWSIZE\" NUMBER(5, 0) , " +
              "\"KEYS3\" RAW(255) )", 

            " CREATE TABLE \"SYBASE_SYSKEYS\" ( " +
              "\"DB_ID\" number(5), "  +          
              "\"ID\" NUMBER(10, 0) NOT NULL , "  +                    
              "\"TYPE\" NUMBER(5, 0) NOT NULL , " +
              " \"DEPID\" NUMBER(10, 0), " +
              "\"KEYCNT\" NUMBER(10, 0), " +
              "\"SIZE\" NUMBER(10, 0), " +
              "\"KEY1\" NUMBER(10, 0),  "  +           
              "\"KEY2\" NUMBER(10, 0), "  +          
              "\"KEY3\" NUMBER(10, 0), "  +          
              "\"KEY4\" NUMBER(10, 0), "  +          
              "\"KEY5\" NUMBER(10, 0), "  +          
              "\"KEY6\" NUMBER(10, 0), "  +          
              "\"KEY7\" NUMBER(10, 0), "  +          
              "\"KEY8\" NUMBER(10, 0), "  +          
              "\"DEPKEY1\" NUMBER(10, 0), "  +          
              "\"DEPKEY2\" NUMBER(10, 0), "  +          
              "\"DEPKEY3\" NUMBER(10, 0), "  +          
              "\"DEPKEY4\" NUMBER(10, 0), "  +          
              "\"DEPKEY5\" NUMBER(10, 0), "  +          
              "\"DEPKEY6\" NUMBER(10, 0), "  +          
              "\"DEPKEY7\" NUMBER(10, 0), "  +          
              "\"DEPKEY8\" NUMBER(10, 0)) ", 

               " CREATE TABLE \"SYBASE_SYSSPTVALUES\" ( " +
                 "\"DB_ID\" NUMBER(5), "  +
                 "\"NAME\" VARCHAR2(28) NULL, " +
                 "\"NUMBER\" NUMBER(10, 0) NOT NULL , "  +
                 "\"TYPE\" CHAR(2) NOT NULL, "  +
                 "\"LOW\" NUMBER(10, 0) NULL, "  +
                 "\"HIGH\" NUMBER(10, 0) NULL, "  +
                 "\"MSGNUM\" NUMBER(10, 0) NULL) ", 

               " CREATE TABLE \"SYBASE_SYSOBJECTS\" ( " +
                 "\"DB_ID\" number(5), " +
                 "\"NAME\" VARCHAR2(30) NOT NULL  , "  +                    
                 "\"ID\" NUMBER(10, 0) NOT NULL , "  +                    
                 "\"UID\" NUMBER(5, 0) NOT NULL , " +
                 "\"TYPE\" CHAR(2) NOT NULL , " +
                 "\"USERSTAT\" NUMBER(5, 0) NOT NULL , " +
                 "\"SYSSTAT\" NUMBER(5, 0) NOT NULL , " +
                 " \"INDEXDEL\"  NUMBER(5, 0) NOT NULL , " +                 
                 "\"SCHEMACNT\" NUMBER(5, 0) NOT NULL  , " +                 
                 "\"SYSSTAT2\" NUMBER(10, 0) NOT NULL , " +                 
                 " \"CRDATE\" DATE NOT NULL  , "  +               
                 " \"EXPDATE\" DATE NOT NULL  , "  +               
                 " \"DELTRIG\" NUMBER(10, 0) NOT NULL , " +                 
                 "\"INSTRIG\" NUMBER(10, 0) NOT NULL , "  +                
                 " \"UPDTRIG\" NUMBER(10, 0) NOT NULL , " +                 
                 "\"SELTRIG\" NUMBER(10, 0) NOT  NULL , " +                 
                 "\"CKFIRST\" NUMBER(10, 0) NOT NULL , " +                 
                 "\"CACHE\" NUMBER(5, 0) NOT NULL , " +                 
                 "\"AUDFLAGS\" NUMBER(10, 0)  , "  +                
                 "\"OBJSPARE\" NUMBER(10, 0) NOT NULL , " +                 
                 "\"VERSIONTS\" RAW(12) )", 

               " CREATE TABLE \"SYBASE_SYSPROCEDURES\" ( " +
                 "\"DB_ID\" number(5), " +
                 "\"TYPE\" NUMBER(5, 0) NOT NULL  , "  +                    
                 "\"ID\" NUMBER(10, 0) NOT NULL , "  +                    
                 "\"SEQUENCE\" NUMBER(5, 0) NOT NULL , "  +             
                 "\"STATUS\" NUMBER(5, 0) NOT NULL  , "  +             
                 "\"NUMBER\" NUMBER(5, 0) NOT NULL  , "  +             
                 "\"VERSION\" NUMBER(10, 0) )", 

               " CREATE TABLE \"SYBASE_SYSPROTECTS\" ( " +
                 "\"DB_ID\" number(5), "  +        
                 "\"ID\" NUMBER(10, 0) NOT NULL  , "  +              
                 "\"UID\" NUMBER(5, 0) NOT NULL , "  +                
                 "\"ACTION\" NUMBER(3, 0) NOT  NULL , "  +            
                 "\"PROTECTTYPE\" NUMBER(3, 0) NOT NULL , "  +         
                 "\"COLUMNS\"  RAW(32), "  +              
                 "\"GRANTOR\" NUMBER(5, 0)) ", 

              " CREATE TABLE \"SYBASE_SYSREFERENCES\" ( " + 
                 "\"DB_ID\" number(5), " +     
                 "\"INDEXID\" NUMBER(5, 0) NOT NULL , "  +             
                 "\"CONSTRID\" NUMBER(10, 0) NOT  NULL , "  +           
                 "\"TABLEID\" NUMBER(10, 0) NOT  NULL , "  +            
                 "\"REFTABID\" NUMBER(10, 0) NOT NULL , "  +             
                 "\"KEYCNT\" NUMBER(5, 0) NOT NULL , "  +               
                 "\"STATUS\" NUMBER(5, 0) NOT NULL , "  +               
                 "\"FRGNDBID\" NUMBER(5, 0) NOT NULL , "  +              
                 "\"PMRYDBID\" NUMBER(5, 0) NOT NULL , "  +              
                 "\"SPARE2\" NUMBER(10, 0) NOT NULL , "  +               
                 "\"FOKEY1\" NUMBER(3, 0) NOT NULL , "  +                
                 "\"FOKEY2\" NUMBER(3, 0) NOT NULL , "  +                
                 "\"FOKEY3\"  NUMBER(3, 0) NOT NULL , "  +               
                 "\"FOKEY4\" NUMBER(3, 0) NOT NULL , "  +                
                 "\"FOKEY5\" NUMBER(3, 0) NOT NULL , "  +                
                 "\"FOKEY6\" NUMBER(3, 0) NOT NULL , "  +                
                 "\"FOKEY7\" NUMBER(3, 0) NOT NULL , "  +                
                 "\"FOKEY8\" NUMBER(3, 0)  NOT NULL , "  +               
                 "\"FOKEY9\" NUMBER(3, 0) NOT NULL , "  +                
                 "\"FOKEY10\"  NUMBER(3, 0) NOT NULL , "  +              
                 "\"FOKEY11\" NUMBER(3, 0) NOT NULL , "  +               
                 "\"FOKEY12\" NUMBER(3, 0) NOT NULL , "  +               
                 "\"FOKEY13\" NUMBER(3, 0) NOT NULL , "  +               
                 "\"FOKEY14\" NUMBER(3, 0) NOT NULL , "  +               
                 "\"FOKEY15\" NUMBER(3, 0)  NOT NULL , "  +              
                 "\"FOKEY16\" NUMBER(3, 0) NOT NULL , "  +               
                 "\"REFKEY1\"  NUMBER(3, 0) NOT NULL , "  +              
                 "\"REFKEY2\" NUMBER(3, 0) NOT NULL , "  +               
                 "\"REFKEY3\" NUMBER(3, 0) NOT NULL , "  +               
                 "\"REFKEY4\" NUMBER(3, 0) NOT NULL , "  +               
                 "\"REFKEY5\" NUMBER(3, 0) NOT NULL , "  +               
                 "\"REFKEY6\" NUMBER(3, 0)  NOT NULL , "  +              
                 "\"REFKEY7\" NUMBER(3, 0) NOT NULL , "  +               
                 "\"REFKEY8\"   NUMBER(3, 0) NOT NULL , "  +             
                 "\"REFKEY9\" NUMBER(3, 0) NOT NULL , "  +               
                 "\"REFKEY10\" NUMBER(3, 0) NOT NULL , "  +              
                 "\"REFKEY11\" NUMBER(3, 0) NOT NULL , "  +              
                 "\"REFKEY12\" NUMBER(3, 0) NOT NULL , "  +              
                 "\"REFKEY13\" NUMBER(3, 0)  NOT NULL , "  +             
                 "\"REFKEY14\" NUMBER(3, 0) NOT NULL , "  +              
                 "\"REFKEY15\"  NUMBER(3, 0) NOT NULL , "  +             
                 "\"REFKEY16\" NUMBER(3, 0) NOT NULL  , "  +                 
                 "\"FRGNDBNAME\" VARCHAR2(30) , "  +             
                 "\"PMRYDBNAME\" VARCHAR2(30)) ", 

                " CREATE TABLE \"SYBASE_SYSSEGMENTS\" ( " + 
                  "\"DB_ID\" number(5), " +     
                  "\"SEGMENT\" NUMBER(5, 0) NOT NULL ,  "  +              
                  "\"NAME\" VARCHAR2(30) NOT NULL , "  +                  
                  "\"STATUS\" NUMBER(10, 0)) ", 

               " CREATE TABLE \"SYBASE_SYSTYPES\" ( " +
                 "\"DB_ID\" number(5), " + 
                 "\"UID\" NUMBER(5, 0) NOT NULL  , "  +                   
                 "\"USERTYPE\" NUMBER(5, 0) NOT NULL , "  +                
                 "\"VARIABLE\" NUMBER(1)  NOT NULL , "  +                 
                 "\"ALLOWNULLS\" NUMBER(1) NOT NULL , "  +               
                 "\"TYPE\"  NUMBER(3, 0) NOT NULL , "  +                 
                 "\"LENGTH\" NUMBER(3, 0) NOT NULL ,  "  +                 
                 "\"TDEFAULT\" NUMBER(10, 0) NOT NULL , "  +               
                 "\"DOMAIN\" NUMBER(10, 0) NOT  NULL , "  +                
                 "\"NAME\" VARCHAR2(30) NOT NULL , "  +                   
                 "\"PRINTFMT\"  VARCHAR2(255), "  +                
                 "\"PREC\" NUMBER(3, 0), "  +                        
                 "\"SCALE\" NUMBER(3, 0) , "  +                       
                 "\"IDENT\" NUMBER(3, 0) , "  +                       
                 "\"HIERARCHY\" NUMBER(3, 0)) ", 

               " CREATE TABLE \"SYBASE_SYSUSERS\" ( " +
                 "\"DB_ID\" number(5), " + 
                 "\"SUID\" NUMBER(5, 0) NOT NULL  , "  +               
                 "\"UID\" NUMBER(5, 0) NOT NULL , "  +                
                 "\"GID\" NUMBER(5, 0) NOT NULL , "  +             
                 "\"NAME\" VARCHAR2(30) NOT NULL , "  +                
                 "\"ENVIRON\"  VARCHAR2(255)) ",

                 "CREATE TABLE SYB_PARSE_OPTIONS_PREF (" +
                      "SOURCE_DB_ID NUMBER(10) NOT NULL," +
                      "OBJECT_ID  NUMBER(20) NOT NULL," +
                      "OBJECT_TYPE NUMBER(1)," +
                      "FUNCTION_PROCEDURE NUMBER(1) NOT NULL," +
                      "FUNCTION_RETURN  NUMBER(7) NOT NULL," +
                      "RESULT_SET NUMBER(1)  NOT NULL," +
                      "EXCEPTIONS  NUMBER(1)  NOT NULL," +
                      "DEBUG NUMBER(1)  NOT NULL," +
                      "VARIABLE_PREFIX NUMBER(1)  NOT NULL," +
                      "COMMENTS NUMBER(1)  NOT NULL," +
                      "ALIAS NUMBER(1)  NOT NULL," +
                      "IN_OUT NUMBER(1)  NOT NULL," +
                      "APPEND_PROC_NAME  NUMBER(1)  NOT NULL," +
                      "O8I_TEMP_TABLE NUMBER(1)  NOT NULL," +
                      "MORE_RESERVED_WORDS NUMBER(1)  NOT NULL," +
                      "REPLICATE_TRANCOUNT NUMBER(1) NOT NULL)"
    };
  }

  /**
   * Similar to {@link #getCreateStatements()}, this method returns an array of SQL
   * statements to drop tables.
   */
  public String [] getDropStatements() {
    // Drops the same twenty tables in the same order as they are created. None of the CREATE
    // statements declares a REFERENCES clause, so no table here depends on another and the drop
    // order is not constrained by foreign keys.
    return new String[] { " DROP TABLE \"SYBASE_SYSLOGINS\" ",
                          " DROP TABLE \"SYBASE_SYSDATABASES\" ",
                          " DROP TABLE \"SYBASE_SYSDEVICES\" ",
                          " DROP TABLE \"SYBASE_SYSUSAGES\" ",
                          " DROP TABLE \"SYBASE_SYSALTERNATES\" ",
                          " DROP TABLE \"SYBASE_SYSCOLUMNS\" ",
                          " DROP TABLE \"SYBASE_SYSCOMMENTS\" ",
                          " DROP TABLE \"SYBASE_SYSCONSTRAINTS\" ",
                          " DROP TABLE \"SYBASE_SYSDEPENDS\" ",
                          " DROP TABLE \"SYBASE_SYSINDEXES\" ",
                          " DROP TABLE \"SYBASE_SYSKEYS\" ",
                          " DROP TABLE \"SYBASE_SYSSPTVALUES\" ",
                          " DROP TABLE \"SYBASE_SYSOBJECTS\" ",
                          " DROP TABLE \"SYBASE_SYSPROCEDURES\" ",
                          " DROP TABLE \"SYBASE_SYSPROTECTS\" ",
                          " DROP TABLE \"SYBASE_SYSREFERENCES\" ",
                          " DROP TABLE \"SYBASE_SYSSEGMENTS\" ",
                          " DROP TABLE \"SYBASE_SYSTYPES\" ",
                          " DROP TABLE \"SYBASE_SYSUSERS\" ",
                          " DROP TABLE \"SYB_PARSE_OPTIONS_PREF\" " };
  }

  /**
   * Return the SQL statements that upgrade the tables from the given installed
   * schema version. Returns null when the installed version matches this
   * plugin's version; any other version is not supported.
   */
  public String [] getUpgradeStatements(int current)
                                  throws PluginNotBackwardCompatibleException {
     // Equality against VERSION is the only accepted case: with current 20100 the method returns
     // null, while 14100, 20000 or a larger 20200 all reach the throw, so no branch transforms
     // tables from another version.
     if (current == VERSION) { // matching
       // Null signals that no upgrade statements are produced, which differs from an empty array;
       // callers that loop over the result have to test for it.
       return null;
     } else {
       // The message text is fixed and does not include the rejected version, so the value of
       // current cannot be read back from the exception.
       PluginNotBackwardCompatibleException led =
         new PluginNotBackwardCompatibleException("Not Backward Compatible");
       // Thrown rather than returned, so a version mismatch leaves the method through the
       // exception named in the throws clause and the caller has to handle or declare it.
       throw led;
     }
  }
  /**
  * Return an array containing SQL statements needed for Data
  * Movement metadata and data retrieval semantics.
  */
  public String[] getInsertStatements() {
    // Seeds SYB_PARSE_OPTIONS_PREF with one row; the INSERT has no column list, so its sixteen
    // values bind to the sixteen columns in creation order: SOURCE_DB_ID 0, OBJECT_ID 0,
    // OBJECT_TYPE NULL, FUNCTION_PROCEDURE 2, FUNCTION_RETURN 0, RESULT_SET 0, EXCEPTIONS 1, DEBUG
    // 0, VARIABLE_PREFIX 1, COMMENTS 1, ALIAS 0, IN_OUT 0, APPEND_PROC_NAME 1, O8I_TEMP_TABLE 1,
    // MORE_RESERVED_WORDS 0, REPLICATE_TRANCOUNT 0. OBJECT_TYPE is the one nullable column, so
    // only it can take NULL; adding a column to the CREATE makes this INSERT fail with too few
    // values unless it gains one.
    return new String[] {
            "INSERT INTO \"SYB_PARSE_OPTIONS_PREF\" " +
                "VALUES (0, 0, NULL, 2,0," +
                " 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0)"};
  }

  /**
   * Return an array mapping the source tables details information between the source tables and
   * the source model tables.
   */
  public TableMapping [] getDataDictionaryMappingDetails() {
    // Nineteen pairs of a Sybase catalog table and the model table that receives it;
    // SYB_PARSE_OPTIONS_PREF is the one model table with no pair. The fourteen unqualified source
    // names carry "Y" in the last argument, and the five read from the master database, written in
    // Sybase's database..table or database.owner.table form, carry "N". spt_values feeds
    // SYBASE_SYSSPTVALUES, the one model name that is not simply SYBASE_ plus the upper-cased
    // source name.
    return new TableMapping[] {
              new TableMapping("sysalternates", "SYBASE_SYSALTERNATES", "sybase", "Y"),
              new TableMapping("syscolumns", "SYBASE_SYSCOLUMNS", "sybase", "Y"),
              new TableMapping("syscomments", "SYBASE_SYSCOMMENTS", "sybase", "Y"),
              new TableMapping("sysconstraints", "SYBASE_SYSCONSTRAINTS", "sybase", "Y"),
              new TableMapping("sysdepends", "SYBASE_SYSDEPENDS", "sybase", "Y"),
              new TableMapping("sysindexes", "SYBASE_SYSINDEXES", "sybase", "Y"),
              new TableMapping("syskeys", "SYBASE_SYSKEYS", "sybase", "Y"),
              new TableMapping("sysobjects", "SYBASE_SYSOBJECTS", "sybase", "Y"),
              new TableMapping("sysprocedures", "SYBASE_SYSPROCEDURES", "sybase", "Y"),
              new TableMapping("sysprotects", "SYBASE_SYSPROTECTS", "sybase", "Y"),
              new TableMapping("sysreferences", "SYBASE_SYSREFERENCES", "sybase", "Y"),
              new TableMapping("syssegments", "SYBASE_SYSSEGMENTS", "sybase", "Y"),
              new TableMapping("systypes", "SYBASE_SYSTYPES", "sybase", "Y"),
              new TableMapping("sysusers", "SYBASE_SYSUSERS", "sybase", "Y"),
              new TableMapping("master..syslogins", "SYBASE_SYSLOGINS", "sybase", "N"),
              new TableMapping("master..sysdevices", "SYBASE_SYSDEVICES", "sybase", "N"),
              new TableMapping("master..sysusages", "SYBASE_SYSUSAGES", "sybase", "N"),
              new TableMapping("master..sysdatabases", "SYBASE_SYSDATABASES", "sybase", "N"),
              new TableMapping("master.dbo.spt_values","SYBASE_SYSSPTVALUES","sybase", "N")
    };
  }

  /**
   * Return an array mapping the source datatypes with Oracle counterpart.
   * 
   * @return DataTypeMapping array for source datatype mapping information
   */
  public DataTypeMapping [] getDataTypeMappings() {
    // Each Sybase type name maps to an array of Oracle types; float, floatn, image, char, text and
    // nchar list more than one. Integer precisions cover their values: 2147483647 has ten digits,
    // fitting NUMBER(10,0) for int, 32767 fits five for smallint and 255 fits three for tinyint.
    // NUMBER(19,4) for money leaves fifteen digits before the point and four after; smallmoney's
    // NUMBER(10,4) leaves six. sysname gets VARCHAR2(30), the width of most NAME columns in the
    // model tables. The trailing comma after the last entry is legal Java and adds no element.
    return new DataTypeMapping[] {
            new DataTypeMapping("binary", new OracleDataType[] { new RAW(255) }),
            new DataTypeMapping("varbinary", new OracleDataType[] { new RAW(255) }),
            // Integer and decimal types map to NUMBER without a fixed precision
            // and scale.
            new DataTypeMapping("intn", new OracleDataType[] { new NUMBER(0, 0) }),
            new DataTypeMapping("numeric", new OracleDataType[] { new NUMBER(0, 0) }),
            new DataTypeMapping("numericn", new OracleDataType[] { new NUMBER(0, 0) }),
            new DataTypeMapping("decimal", new OracleDataType[] { new NUMBER(0, 0) }),
            new DataTypeMapping("decimaln", new OracleDataType[] { new NUMBER(0, 0) }),
            new DataTypeMapping("timestamp", new OracleDataType[] { new VARCHAR2(20) }),
            new DataTypeMapping("bit", new OracleDataType[] { new NUMBER(1, 0) }),
            new DataTypeMapping("int", new OracleDataType[] { new NUMBER(10, 0) }),
            new DataTypeMapping("money", new OracleDataType[] { new NUMBER(19, 4) }),
            new DataTypeMapping("moneyn", new OracleDataType[] { new NUMBER(19, 4) }),
            new DataTypeMapping("smallmoney", new OracleDataType[] { new NUMBER(10, 4) }),
            new DataTypeMapping("smallint", new OracleDataType[] { new NUMBER(5, 0) }),
            new DataTypeMapping("tinyint", new OracleDataType[] { new NUMBER(3, 0) }),
            new DataTypeMapping("datetime", new OracleDataType[] { new DATE() }),
            new DataTypeMapping("datetimn", new OracleDataType[] { new DATE() }),
            new DataTypeMapping("smalldatetime", new OracleDataType[] { new DATE() }),
            // Float maps to FLOAT, with NUMBER(10,5) offered as an alternative.
            new DataTypeMapping("float",
                                new OracleDataType[] 
                                { new FLOAT(0), new NUMBER(10, 5) }), 
            new DataTypeMapping("floatn", 
                                new OracleDataType[] 
                                { new FLOAT(0), new NUMBER(10, 5) }), 
            new DataTypeMapping("real", new OracleDataType[] { new FLOAT(24) }),
            new DataTypeMapping("varchar", new OracleDataType[] { new VARCHAR2() }),
            new DataTypeMapping("sysname", new OracleDataType[] { new VARCHAR2(30) }),
            new DataTypeMapping("image", 
                                new OracleDataType[] 
                                { new BLOB(), new LONG_RAW() }),
            new DataTypeMapping("char", new OracleDataType[] { new CHAR(), new VARCHAR2()}),
            new DataTypeMapping("text", 
                                new OracleDataType[] 
                                { new CLOB(), new LONG(), new VARCHAR2(4000) }), 
            new DataTypeMapping("nvarchar", new OracleDataType[] { new VARCHAR2() }),
            new DataTypeMapping("nchar", new OracleDataType[] 
                                {new CHAR(), new VARCHAR2(),new CLOB() }),
    };
  }
  
  /**
   * Declared after the methods but set during class initialization, before any method can run, so
   * the getters never see it null. ResourceBundle.getBundle with only a base name uses the default
   * locale at that moment; a missing SybaseServerRes bundle throws MissingResourceException, which
   * turns into an initialization error for the whole class.
   */
  private static ResourceBundle sResBundle =
    ResourceBundle.getBundle("oracle.mtg.sybase.server.SybaseServerRes");
}
