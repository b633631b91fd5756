/*
 * Builds the migration repository inside the schema of the user behind the given JDBC connection,
 * then fills it with its default rows. The one working method, create, walks four fixed string
 * arrays in a set order. It runs every statement in _createSql, then confirms that each name in
 * _tables and _sequences now appears in the data dictionary for the current user. It then runs
 * every statement in _insertSql and commits. A single Statement carries all of these steps, and
 * the inserts depend on the column order declared in the matching CREATE statements, because none
 * of them names its columns.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

//*****************************************************************************
//**
//* FILE NAME:    CreateRepository.java
//* CONTENTS:     Creates the migration server repository
//*****************************************************************************

public class CreateRepository implements ResConsts  {

  /**
   * Loaded once, when the class is first initialised, from the named base bundle using the default
   * locale. If no bundle with that base name can be found, getBundle throws
   * MissingResourceException. Inside a static initialiser that surfaces as
   * ExceptionInInitializerError the first time the class is used, before any instance exists or
   * create can run. The error texts built by create are written inline and are not read from this
   * bundle.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  /**
   * Names of the five sequences that create expects to find once the DDL has run. Each has a
   * matching CREATE SEQUENCE in _createSql that starts at 1 and steps by 1. The validation step
   * upper-cases each entry and looks it up in all_sequences for the current user. A sequence added
   * to _createSql is only checked if its name is also added here. The spelling must match the
   * unquoted name in the CREATE text, or the lookup finds no row and create throws.
   */
  private String[] _sequences = { "MTG_PROJECT_SEQUENCE", "MTG_DEPENDENCY_SEQUENCE",
                                  "MTG_LOG_SEQUENCE", "MTG_SESSION_SEQUENCE",
                                  "MTG_OUID_SEQUENCE"
                                };

/**
 * Table names checked after the DDL runs, one dictionary query per entry, sixty in all. The check
 * is by name only. It shows that a table of that name exists for the current user, not that its
 * columns match the CREATE text. Each entry must equal the unquoted name used in its CREATE TABLE,
 * compared in upper case. A table that appears in _createSql but not here, such as the two
 * privilege-map tables at its end, is created and later seeded without being looked up, so a new
 * table is only validated if it is listed here too.
 */
private String[] _tables = {"MTG_VERSION" , "MTG_DATABASES" , "MTG_DROP_PLUGIN" 
                            , "MTG_TREES" , "MTG_TREE_NODES"
                            , "MTG_PROJECT_STATES" , "MTG_PROJECTS"
                            , "MTG_PROJECT_ATTRIBUTES" , "MTG_LAST_OPEN_PROJECT"
                            , "MTG_COL_DEP_CHG" , "MTG_DEPENDENCY"
                            , "MTG_DEPENDENCY_MESSAGES" , "MTG_DEPENDENCY_REL"
                            , "MTG_ENTITY_DEP_CHG" , "MTG_SYSIDXCOL" 
                            , "MTG_SYSPRIMKEY" , "MTG_SOURCE_LOAD"
                            , "MTG_SOURCE_DATA_TYPE_MAP" , "MTG_LOG_TABLE"
                            , "MTG_SESSION_TABLE" , "MTG_PREF_HANDLER_TABLE"
                            , "MTG_MESSAGE_TYPE_DISPLAY_PREF" , "MTG_LOG_COLUMN_DISPLAY_PREF"
                            , "MTG_GENERAL_PREF" , "MTG_LONG_TABLE" , "OM_USER_INFO"
                            , "OM_ALL_USER_INFO","OM_ALL_TABLES_INFO"
                            , "OM_ROLE_INFO","OM_ROLE_USER_INFO" , "OM_ROLE_PRIV"
                            , "OM_USER_PRIV","OM_OBJ_INFO"
                            , "OM_TBL_INFO" , "OM_TBL_COL_INFO" , "OM_DEF_INFO" 
                            , "OM_CHECK_INFO" , "OM_INDEX_INFO" , "OM_ALL_INDEXES_INFO" 
                            , "OM_IDX_COL_INFO" , "OM_SQLTEXT_INFO" , "OM_DDLTEXT" 
                            , "OM_TABLESPACES" , "OM_TABLESPACE_DETAILS" , "OM_DATATYPE_INFO"
                            , "OM_ORA_RESERVED_WORDS" , "OM_FORN_KEY_INFO" , "OM_PRIM_KEY_INFO" 
                            , "OM_SYN_INFO" , "OM_SEQ_INFO" , "OM_FUNCTION_INFO"
                            , "OM_COMMAND_GENERATOR" , "OM_CONTROL_GENERATOR" , "OM_LIST_GENERATOR"
                            , "OM_STATEMENT_GENERATOR" , "OM_LITE_DATABASES" 
                            , "OM_JAVA_TEXT" , "OM_TRIGGER_INFO" , "OM_GLOBAL_AREA_PKG"
                            , "OM_USER_SYSTEM_PRIV"
                              };
  /**
   * DROP statements for every table and sequence that _createSql builds, one per CREATE and in the
   * same order, sixty-seven in all. Index k here removes the object made by index k there. None of
   * the created tables declares a foreign key, so no constraint forces the order and any order
   * would drop them. A new object added to _createSql needs its DROP added at the same position to
   * keep the two arrays aligned, and a renamed table needs its name changed in both arrays and in
   * _tables.
   */
  private String[] _dropSql = { "DROP TABLE MTG_VERSION",
                                "DROP TABLE MTG_DATABASES",
                                "DROP TABLE MTG_DROP_PLUGIN",
                                "DROP TABLE MTG_TREES",
                                "DROP TABLE MTG_TREE_NODES",
                                "DROP SEQUENCE MTG_PROJECT_SEQUENCE",
                                "DROP TABLE MTG_PROJECT_STATES",
                                "DROP TABLE MTG_PROJECTS",
                                "DROP TABLE MTG_PROJECT_ATTRIBUTES",
                                "DROP TABLE MTG_LAST_OPEN_PROJECT",
                                "DROP TABLE MTG_COL_DEP_CHG",
                                "DROP TABLE MTG_DEPENDENCY",
                                "DROP SEQUENCE MTG_DEPENDENCY_SEQUENCE",
                                "DROP TABLE MTG_DEPENDENCY_MESSAGES",
                                "DROP TABLE MTG_DEPENDENCY_REL",
                                "DROP TABLE MTG_ENTITY_DEP_CHG",
                                "DROP TABLE MTG_SYSIDXCOL",
                                "DROP TABLE MTG_SYSPRIMKEY",
                                "DROP TABLE MTG_SOURCE_LOAD",
                                "DROP TABLE MTG_SOURCE_DATA_TYPE_MAP",
                                "DROP SEQUENCE MTG_LOG_SEQUENCE",
                                "DROP SEQUENCE MTG_SESSION_SEQUENCE",
                                "DROP SEQUENCE MTG_OUID_SEQUENCE",
                                "DROP TABLE MTG_LOG_TABLE",
                                "DROP TABLE MTG_SESSION_TABLE",
                                "DROP TABLE MTG_PREF_HANDLER_TABLE",
                                "DROP TABLE MTG_MESSAGE_TYPE_DISPLAY_PREF",
                                "DROP TABLE MTG_LOG_COLUMN_DISPLAY_PREF",
                                "DROP TABLE MTG_GENERAL_PREF",
                                "DROP TABLE MTG_LONG_TABLE",
                                "DROP TABLE OM_USER_INFO",
                                "DROP TABLE OM_ALL_USER_INFO",
                                "DROP TABLE OM_ALL_TABLES_INFO",
                                "DROP TABLE OM_ROLE_INFO",
                                "DROP TABLE OM_ROLE_USER_INFO",
                                "DROP TABLE OM_ROLE_PRIV",
                                "DROP TABLE OM_USER_PRIV",
                                "DROP TABLE OM_OBJ_INFO",
                                "DROP TABLE OM_TBL_INFO",
                                "DROP TABLE OM_TBL_COL_INFO",
                                "DROP TABLE OM_DEF_INFO",
                                "DROP TABLE OM_CHECK_INFO",
                                "DROP TABLE OM_INDEX_INFO",
                                "DROP TABLE OM_ALL_INDEXES_INFO",
                                "DROP TABLE OM_IDX_COL_INFO",
                                "DROP TABLE OM_SQLTEXT_INFO",
                                "DROP TABLE OM_DDLTEXT",
                                "DROP TABLE OM_TABLESPACES",
                                "DROP TABLE OM_TABLESPACE_DETAILS",
                                "DROP TABLE OM_DATATYPE_INFO",
                                "DROP TABLE OM_ORA_RESERVED_WORDS",
                                "DROP TABLE OM_FORN_KEY_INFO",
                                "DROP TABLE OM_PRIM_KEY_INFO",
                                "DROP TABLE OM_SYN_INFO",
                                "DROP TABLE OM_SEQ_INFO",
                                "DROP TABLE OM_FUNCTION_INFO",
                                "DROP TABLE OM_COMMAND_GENERATOR",
                                "DROP TABLE OM_CONTROL_GENERATOR",
                                "DROP TABLE OM_LIST_GENERATOR",
                                "DROP TABLE OM_STATEMENT_GENERATOR",
                                "DROP TABLE OM_LITE_DATABASES",
                                "DROP TABLE OM_JAVA_TEXT", 
                                "DROP TABLE OM_TRIGGER_INFO",
                                "DROP TABLE OM_GLOBAL_AREA_PKG",
                                "DROP TABLE OM_USER_SYSTEM_PRIV",
                                "DROP TABLE OM_ORA_SYSTEM_PRIVILEGE_MAP",
                                "DROP TABLE OM_SRC_ORACLE_SYSPRIV_MAP"
                              };
  /**
   * DDL that create runs from first to last: sixty-two tables and five sequences. Position matters
   * only for reporting: if statement k fails, the rethrown message carries the text at index k.
   * Oracle commits each DDL statement implicitly, so objects made by statements 0 to k-1 stay
   * behind. A second run against the same schema then stops at statement 0 with a
   * name-already-used error until they are dropped. Each table holds at most one LONG or LONG RAW
   * column, as Oracle requires. Tabs inside the strings act as plain SQL whitespace.
   */
  private String[] _createSql = { "CREATE TABLE MTG_VERSION (VERSION NUMBER)",
                                  "CREATE TABLE MTG_DATABASES (DB_TYPE NUMBER(10, 0) PRIMARY KEY, NAME VARCHAR2(32) NOT NULL, VERSION NUMBER(12," +
                                  "0), LABEL VARCHAR2(128) NOT NULL, DISPLAY_VERSION VARCHAR2(128) NOT NULL, DESCRIPTION VARCHAR2(512), CAPTURE_CLASS " +
                                  "VARCHAR2(128) NOT NULL, SCRIPT_CLASS VARCHAR2(128) " +
                                  ")",
                                  
                                  "CREATE TABLE MTG_DROP_PLUGIN (DB_TYPE NUMBER(10, 0), DROP_STATEMENT VARCHAR2(512) " +
                                  ")",
  
                                  "CREATE TABLE MTG_TREES (DB_TYPE NUMBER(10, 0), TREE_ID NUMBER(10, 0) NOT NULL, IMPLEMENTATION VARCHAR2(128) NOT NULL " +
                                  ")",
  
                                  "CREATE TABLE MTG_TREE_NODES (DB_TYPE NUMBER(10, 0) NOT NULL ,TREE_ID NUMBER(10, 0) NOT NULL ,PARENT_NODE VARCHAR2(32) NOT NULL," +
                                  "NODE VARCHAR2(32) NOT NULL ,IMPLEMENTATION VARCHAR2(128) NOT NULL " +
                                  ")",
                                  "CREATE SEQUENCE MTG_PROJECT_SEQUENCE INCREMENT BY 1 START WITH 1",
                                  "CREATE TABLE MTG_PROJECT_STATES(ID NUMBER PRIMARY KEY ,DESCRIPTION VARCHAR2(32))",
                                  
                                  "CREATE TABLE MTG_PROJECTS (PROJECT_ID NUMBER(10, 0) PRIMARY KEY ,PROJECT_NAME VARCHAR2(32) NOT NULL ," +
                                  "PROJECT_DESC VARCHAR2(128),DB_TYPE NUMBER(10, 0) NOT NULL ,PROJECT_STATE NUMBER)",
  
                                  "CREATE TABLE MTG_PROJECT_ATTRIBUTES (PROJECT_ID NUMBER(10, 0),NAME VARCHAR2(32) NOT NULL ,ID NUMBER," +
                                  "VALUE VARCHAR2(256),UNIQUE(PROJECT_ID, NAME, ID))",
  
                                  "CREATE TABLE MTG_LAST_OPEN_PROJECT (PROJECT_ID NUMBER(10, 0) NOT NULL)",
  
                                  "CREATE TABLE MTG_COL_DEP_CHG (PROJECT_ID NUMBER(10, 0) NOT NULL ,ENTITY_ID NUMBER(10, 0) NOT NULL ," +
                                  "CHANGE_TYPE VARCHAR2(32) NOT NULL ,CURRENT_VALUE VARCHAR2(128) NOT NULL ,ORIGINAL_VALUE VARCHAR2(128) NOT NULL " +
                                  ")",
  
                                  "CREATE TABLE MTG_DEPENDENCY (PROJECT_ID NUMBER(10, 0) NOT NULL ,ENTITY_ID NUMBER(10, 0) NOT NULL ,DEPENDENT_ON NUMBER(10, 0) NOT NULL ," + 
                                  "RELATIONSHIP NUMBER(10, 0) NOT NULL ,DEPENDENCY_ID NUMBER(10, 0) NOT NULL )",
                                  "CREATE SEQUENCE MTG_DEPENDENCY_SEQUENCE INCREMENT BY 1 START WITH 1",

                                  "CREATE TABLE MTG_DEPENDENCY_MESSAGES (PROJECT_ID NUMBER(10, 0) NOT NULL ,MESSAGE_ID NUMBER(10, 0) NOT NULL ," +
                                  "MESSAGE VARCHAR2(256) NOT NULL ,FILE_ID NUMBER(10, 0) NOT NULL ,FILE_LINE NUMBER(10, 0) NOT NULL )",
  
                                  "CREATE TABLE MTG_DEPENDENCY_REL (RELATIONSHIP_ID NUMBER(10, 0) NOT NULL UNIQUE," +
                                  "RELATIONSHIP_TYPE VARCHAR2(32) NOT NULL ,DESCRIPTION VARCHAR2(128) NOT NULL " +
                                  ")",
  
                                  "CREATE TABLE MTG_ENTITY_DEP_CHG (PROJECT_ID NUMBER(10, 0) NOT NULL ,ENTITY_ID NUMBER(10, 0) NOT NULL ," +
                                  "CURRENT_VALUE VARCHAR2(128) NOT NULL ,ORIGINAL_VALUE VARCHAR2(128) NOT NULL " +
                                  ")",
  
                                  "CREATE TABLE MTG_SYSIDXCOL (DB_ID    NUMBER(10,0)  NOT NULL ," +
                                  "TABLE_ID   NUMBER(10,0)  NOT NULL ," +
                                  "TABLE_NAME VARCHAR2(128) NOT NULL ," +
                                  "INDEX_NUM  NUMBER(10,0)  NOT NULL ," +
                                  "KEY_COLID  NUMBER(10,0)  NOT NULL ," +
                                  "KEY_COL    VARCHAR2(128) NOT NULL" +
                                  ")",
  
                                  "CREATE TABLE MTG_SYSPRIMKEY (DB_ID    NUMBER(10,0)  NOT NULL ," +
                                  "TABLE_ID   NUMBER(10,0)  NOT NULL ," +
                                  "TABLE_NAME VARCHAR2(128) NOT NULL ," +
                                  "PK_ID      NUMBER(10,0)  NOT NULL ," +
                                  "INDEX_NAME VARCHAR2(128) NOT NULL ," +
                                  "KEY_COLID  NUMBER(10,0)  NOT NULL ," +
                                  "KEY_COL    VARCHAR2(128) NOT NULL" +
                                  ")",
  
                                  "CREATE TABLE MTG_SOURCE_LOAD (DB_TYPE NUMBER(10, 0) NOT NULL ,SOURCE_SYS_TABLE VARCHAR2(64) " +
                                  "NOT NULL,ORACLE_SYS_TABLE VARCHAR2(64) NOT NULL,TABLE_DESCRIPTION VARCHAR(32) NOT NULL,MULTIPLE varchar2(1) )",
  
                                  "CREATE TABLE MTG_SOURCE_DATA_TYPE_MAP (DB_TYPE NUMBER(10, 0) NOT NULL, SOURCE_TYPE VARCHAR2(32) NOT NULL, " +
                                  "ORACLE_TYPE VARCHAR2(32) NOT NULL, PRECISION_OR_LENGTH NUMBER, SCALE NUMBER, SELECTED NUMBER(1))",
                
                                  "CREATE SEQUENCE MTG_LOG_SEQUENCE INCREMENT BY 1 START WITH 1",
                                  "CREATE SEQUENCE MTG_SESSION_SEQUENCE INCREMENT BY 1 START WITH 1",
                                  "CREATE SEQUENCE MTG_OUID_SEQUENCE INCREMENT BY 1 START WITH 1",
                                  "CREATE TABLE MTG_LOG_TABLE(LOG_ID NUMBER(10, 0) NOT NULL ,LOG_DATE DATE NOT NULL," +
                                  "PROJECT_ID NUMBER(10, 0) NOT NULL ,LOG_MESSAGE VARCHAR2(512) NOT NULL," +
                                  "MESSAGE_TYPE NUMBER(10,0) NOT NULL ,PHASE NUMBER(10,0) NOT NULL," +
                                  "SUBPHASE NUMBER(10,0) NOT NULL,OBJECT_ID NUMBER(10,0) NOT NULL ," +
                                  "OBJECT_TYPE CHAR(3) NOT NULL, CONTEXT_DATA LONG RAW )",
                                  
                                  "CREATE TABLE MTG_SESSION_TABLE(SESSION_ID NUMBER(10, 0) NOT NULL UNIQUE ,SESSION_START DATE NOT NULL," +
                                  "USER_ID NUMBER(10, 0) NOT NULL)",
                                  
                                  "CREATE TABLE MTG_PREF_HANDLER_TABLE (DB_TYPE NUMBER(10, 0) NOT NULL ,HANDLER_NAME VARCHAR2(128) UNIQUE NOT NULL)",
  
                                  "CREATE TABLE MTG_MESSAGE_TYPE_DISPLAY_PREF (MESSAGE_TYPE_ID NUMBER(10,0) UNIQUE NOT NULL," +
                                  "STATE NUMBER(1,0) NOT NULL)",
  
                                  "CREATE TABLE MTG_LOG_COLUMN_DISPLAY_PREF (COLUMN_NAME VARCHAR2(128) UNIQUE NOT NULL," +
                                  "STATE NUMBER(1,0) NOT NULL,WIDTH NUMBER(10,0) NOT NULL)",
  
                                  "CREATE TABLE MTG_GENERAL_PREF (PREF_NAME VARCHAR2(128) UNIQUE NOT NULL,PREF_VALUE VARCHAR2(128))",
  
                                  "CREATE TABLE MTG_LONG_TABLE (PROJECT_ID NUMBER(10, 0) NOT NULL ,NAME VARCHAR2(32) NOT NULL ,ID NUMBER," +
                                  "SERIALIZED_DATA LONG RAW,UNIQUE (PROJECT_ID, NAME, ID))",
                        
                                  "create table om_user_info (user_name\tvarchar2(30)\tnot null," +
                                                    " user_password\tvarchar2(30)\tnull," +
                                                    " temp_password\tvarchar2(30)\tnull," +
                                                    " real_password\tvarchar2(30)\tnull," +
                                                    " def_tblsp\tvarchar2(30)\tnull," +
                                                    " temp_tblsp\tvarchar2(30)\tnull," +
                                                    " profile_name\tvarchar2(30)\tnull," +
                                                    " primary key (user_name)" +
                                                    ") ",
                        
                                  "create table om_all_user_info (user_name\tvarchar2(30)\tnot null," +
                                                    " user_password\tvarchar2(30)\tnull," +
                                                    " temp_password\tvarchar2(30)\tnull," +
                                                    " real_password\tvarchar2(30)\tnull," +
                                                    " def_tblsp\tvarchar2(30)\tnull," +
                                                    " temp_tblsp\tvarchar2(30)\tnull," +
                                                    " profile_name\tvarchar2(30)\tnull," +
                                                    " primary key (user_name)" +
                                                    ") ",
                        
                                  "create table om_all_tables_info (table_id number(15) not null," +
                                                  " tablesp_name varchar2(30) null," +
                                                  " cluster_name varchar2(30) null," +
                                                  " pct_free number  null," +
                                                  " pct_used  number  null," +
                                                  " ini_trans number  null," +
                                                  " max_trans number  null," +
                                                  " initial_extent number  null," +
                                                  " next_extent number  null," +
                                                  " min_extent number  null," +
                                                  " max_extent number  null," +
                                                  " pct_increase number  null," +
                                                  " primary key (table_id)" +
                                                  ") ",	
                        
                                  "create table om_role_info (role_id        number \t\tnot null," +
                                                  " role_name\tvarchar2(30)\tnot null," +
                                                  " password \tvarchar2(30)\tnull," +
                                                  " primary key (role_id,role_name)" +
                                                  ") ",
                        
                                  "create table om_role_user_info (role_name\tvarchar2(30)\tnot null," +
                                                  " user_name\tvarchar2(30)\tnot null," +
                                                  " grantyn    char(1)       null," +
                                                  " primary key (role_name,user_name)" +
                                                  ") ",
                        
                                  "create table om_role_priv (role_name      varchar2(40)    not null," +
                                                " priv_action\tchar(30)\tnot null," +
                                                " priv_type\tvarchar2(30)\tnot null," +
                                                " obj_id\t    number(15)       null," +
                                                " obj_type   char(15)         null," +
                                                " column_grant\tvarchar2(30)\tnull," +
                                                " unique (role_name,priv_action,priv_type,obj_id,obj_type,column_grant) " +
                                                ") ",
                                  								
                                  "create table om_user_priv (user_name\tvarchar2(30)\t not null," +
                                                " priv_action\tvarchar2(30)\t not null," +
                                                " priv_type\tvarchar2(30)\t not null," +
                                                " obj_id\t    number(15)        null," +
                                                " obj_type   char(15)          null," +
                                                " column_grant\tvarchar2(30) null," +
                                                " grantyn char(1) null," +
                                                " grantor  varchar2(30) null," +
                                                " seq_id   number(5) null," +
                                                " unique(user_name,priv_action,priv_type,obj_id,obj_type,column_grant,grantor)" +
                                                ") ",
                                  
                                  "create table om_obj_info ( obj_id\t\tnumber(15)\t\tnot null," +
                                                  " obj_name\tvarchar2(100)\tnot null," +
                                                  " obj_type\tchar(3)    \tnot null," +
                                                  " obj_owner\tvarchar2(30)\tnot null," +
                                                  " src_obj_name   varchar2(100)," +
                                                  " src_id      number(10) not null," +
                                                  " src_db_id   number(10) not null," +
                                                  " project_id  number(10) not null," +
                                                  " mig_status  number(10) not null," +  
                                                  " primary key(obj_id)" +
                                                  ") ",
                        
                                  "create table om_tbl_info (table_id\tnumber(15)\tnot null," +
                                                  " tablesp_name\tvarchar2(30)\tnull," +
                                                  " cluster_name\tvarchar2(30)\tnull," +
                                                  " pct_free\tnumber\t\tnull," +
                                                  " pct_used \tnumber\t\tnull," +
                                                  " ini_trans\tnumber\t\tnull," +
                                                  " max_trans\tnumber\t\tnull," +
                                                  " initial_extent\tnumber\t\tnull," +
                                                  " next_extent\tnumber\t\tnull," +
                                                  " min_extent\tnumber\t\tnull," +
                                                  " max_extent\tnumber\t\tnull," +
                                                  " pct_increase\tnumber\t\tnull," +
                                                  " connection_context\tvarchar2(512) null," +
                                                  " primary key (table_id)" +
                                                  ") ",
                        
                                  "create table om_tbl_col_info (table_id\tnumber(15)\tnot null," +
                                                  " col_name\tvarchar2(100)\tnot null," +
                                                  " changed_col_name varchar2(30)\tnull," +
                                                  " user_datatype\tvarchar2(30)\tnull," +
                                                  " src_datatype\tvarchar2(30)\tnot null," +
                                                  " src_length\tnumber\t\tnot null," +
                                                  " src_scale\tnumber\t\tnull," +
                                                  " ora_length\tnumber\t\tnull," +
                                                  " ora_scale\tnumber\t\tnull," +
                                                  " src_order\tnumber\t\tnot null," +
                                                  " ora_order\tnumber\t\tnull," +
                                                  " null_flag\tnumber\t\tnot null," +
                                                  " src_defnm varchar2(2000) null," +
                                                  " col_seq_name\tvarchar2(40)\tnull," +
                                                  " primary key (table_id,col_name)" +
                                                  ") ",
                        
                                  "create table om_def_info (def_name\tvarchar2(30)\tnot null," +
                                                  " seq_id\t\tnumber\t\tnot null," +
                                                  " def_text\tvarchar2(256)   not null," +
                                                  " def_type   number(1) null," +
                                                  " ora_def_text\tvarchar2(259)\tnull," +
                                                  " primary key (def_name,seq_id)" +
                                                  ") ",
                        
                                  "create table om_check_info (table_id   number(15) not null," +
                                                  " check_name\tvarchar2(100)\tnot null," +
                                                  " check_id\tnumber\tnot null," +
                                                  " col_name\tvarchar2(30)," +
                                                  " seq_id\t\tnumber\t\tnot null," +
                                                  " ora_check_text\tvarchar2(2000)  null" +
                                                  ") ",
                        
                                  "create table om_index_info ( index_id   number(15) null," +
                                                  " table_name varchar2(30)\tnot null," +
                                                  " table_id\tnumber(15)\tnot null," +
                                                  " src_indno\tnumber(15)\tnot null," +
                                                  " src_indnm\tvarchar2(100)\tnot null," +
                                                  " ora_indnm\tvarchar2(100)\tnull," +
                                                  " unique_flag\tchar(10)\tnull," +
                                                  " tablesp_name\tvarchar2(30)\tnull," +
                                                  " pct_free\tnumber\t\tnull," +
                                                  " pct_used \tnumber\t\tnull," +
                                                  " ini_trans\tnumber\t\tnull," +
                                                  " max_trans\tnumber\t\tnull," +
                                                  " initial_extent\tnumber\t\tnull," +
                                                  " next_extent\tnumber\t\tnull," +
                                                  " min_extents\tnumber\t\tnull," +
                                                  " max_extents\tnumber\t\tnull," +
                                                  " pct_increase\tnumber\t\tnull," +
                                                  " primary key (index_id) " +
                                                  ") ",
                                  "create table om_all_indexes_info (table_id\tnumber(15)\tnot null," +
                                                  " src_indno\tnumber(15)\tnot null," +
                                                  " src_indnm\tvarchar2(100)\tnot null," +
                                                  " index_id   number(15) null," +
                                                  " ora_indnm\tvarchar2(100)\tnull," +
                                                  " unique_flag\tchar(10)\tnull," +
                                                  " tablesp_name\tvarchar2(30)\tnull," +
                                                  " pct_free\tnumber\t\tnull," +
                                                  " pct_used \tnumber\t\tnull," +
                                                  " ini_trans\tnumber\t\tnull," +
                                                  " max_trans\tnumber\t\tnull," +
                                                  " initial_extent\tnumber\t\tnull," +
                                                  " next_extent\tnumber\t\tnull," +
                                                  " min_extents\tnumber\t\tnull," +
                                                  " max_extents\tnumber\t\tnull," +
                                                  " pct_increase\tnumber\t\tnull," +
                                                  " primary key (index_id) " +
                                                  ") ",
                                  "create table om_idx_col_info (index_id number(15)\tnot null," +
                                                  " table_id\tnumber(15)\tnot null," +
                                                  " src_indno\tnumber(15)\tnot null," +
                                                  " key_col_id\tnumber\t\tnot null," +
                                                  " key_col_name\tvarchar2(30)\tnot null," +
                                                  " primary key (index_id,key_col_id)" +
                                                  ") ",
                      							
                                  "create table om_sqltext_info (id\tnumber(15)\tnot null," +
                                                  " text\tlong raw\tnot null," +
                                                  " sno number(15) not null," +
                                                  " primary key (id,sno)" +
                                                  ") ",
                                  
                                  "create table om_ddltext (id\tnumber(15)\tnot null," +
                                                " owner varchar2(32) not null," +
                                                " text\tlong\t\tnot null," +
                                                " sno number(15) not null" +
                                                " ) ",
                                                      
                                  "create table om_tablespaces (name        varchar2(32) primary key," +
                                                " state       number(1)," +
                                                " attributes\tlong raw not null" +
                                                ") ",
                                  
                                  "create table om_tablespace_details (tablespace_id number(10,0) not null," +
                                                  " tablespace_name varchar(512) not null," +
                                                  " src_database_name varchar(512) not null," +
                                                  " src_database_owner varchar(512) not null)",
                                  "create table om_datatype_info (src_datatype\tvarchar2(30)\tnot null," +
                                                  " ora_datatype\tvarchar2(30)\tnull," +
                                                  " length_flag\tnumber(1)\t\tnot null," +
                                                  " primary key (src_datatype)" +
                                                  ") ",
                                   
                                  "create table om_ora_reserved_words (reserved_word \tvarchar2(30)\tnot null," +
                                                    " primary key (reserved_word)" +
                                                    ") ",
                          	  							
                                  "create table om_forn_key_info (fk_id number(15) not null," +
                                                  " table_id number(15) not null," +
                                                  " constraint_name varchar2(100) not null," +
                                                  " ref_owner varchar(30) not null," +
                                                  " key_col_order number(2) not null," +
                                                  " key_col_name varchar2(30) not null," +
                                                  " ref_table_id number(15) not null," +
                                                  " ref_key_col_name varchar2(30) not null," +
                                                  " delete_rule char(1) null," +
                                                  " primary key (fk_id,key_col_order)" +
                                                  ") ",
                                  									
                                  "create table om_prim_key_info (pk_id number(15) not null," +
                                                " table_id number(15) not null," +
                                                " constraint_name varchar2(100) not null," +
                                                " key_col_order number(2) not null," +
                                                " key_col_name varchar2(30) not null," +
                                                " pk_uc number(10)," +
                                                " tablesp_name\tvarchar2(30)\tnull," +
                                                " primary key (pk_id,table_id, key_col_order)" +
                                                ") ",

                                  "create table om_syn_info (syn_id number(15) not null," +
                                                " syn_type char(3) not null," +
                                                " btable_id number(15) not null," +
                                                " primary key (syn_id,syn_type)" +
                                                ") ",

                                  "create table om_seq_info (table_id number(15) not null," +
                                                  " col_name varchar2(30) not null," +
                                                  " ora_seqname varchar2(30) null," +
                                                  " ora_strtwith number(10) null," +
                                                  " ora_cached char(1) null," +
                                                  " ora_cached_no number(3) null," +
                                                  " primary key (table_id,col_name)" +
                                                  ") ",
                                                      
                                  "create table om_function_info (src_function varchar2(100) not null, " +
                                                  "ora_function varchar2(30) not null, " +
                                                  "primary key (src_function)" +
                                  ") ",
                                  
                                  "create table om_command_generator (command varchar2(2000), " +
                                                  "seq     number(5)) ",
                                  
                                  "create table om_control_generator (command varchar2(2000), " +
                                                  "seq     number(10), " +
                                                  "tab     number(5), " +
                                                  "unique (tab,seq) ) ",
                                          
                                  "create table om_list_generator (command varchar2(2000), " +
                                                  "seq     number(5)) ",
                                                  							   
                                  "create table om_statement_generator (command varchar2(2000), " +
                                                  "seq     number(5)) ",
	
                                  " create table om_lite_databases (dest_database varchar2(300), proc_type number(5))",
                                                                              																							
                                  " create table om_java_text ( id\tnumber(15)\tnot null, " +
                                                  "text\tlong raw\tnot null, " + 
                                                  " object_name\tvarchar2(80)\tnot null)",
                                  "create table om_trigger_info (table_name   varchar2(100) not null," +
                                                  " trigger_name\tvarchar2(100)\tnot null," +
                                                  " trig_id\tnumber\tnot null" +
                                                  ") ",  						
                                  								                                
                                  "create table om_global_area_pkg ( username varchar2(100) not null, " +
                                                  "  varname  varchar2(100) not null, " +
                                                  "  datatype varchar2(100) not null) ",
                                        
                                  "create table om_user_system_priv ( user_name        varchar2(30) not null, " +
                                                  "  ora_sys_priv_id  number not null, " +
                                                  "  src_priv_type    varchar2(30), " +
                                                  "  grantyn          char(1) not null, " +
                                                  "  seq_id           number )",
                                        										
                                  "create table om_ora_system_privilege_map ( privilege  number, " +
                                                  "  name       varchar2(40), " +
                                                  "  property   number )",
  								              
                                  "create table om_src_oracle_syspriv_map ( project_id       number(10,0), " +
                                                  "  src_priv_type    varchar2(30), " +  
                                                  "  ora_sys_priv_id  number )"
                                }; 
                              
                      
  /**
   * Default rows loaded after validation, in array order. Each VALUES list binds by position to
   * the CREATE text. In om_all_indexes_info, for example, the fourth value, 0, fills index_id, its
   * primary key, and the quoted word null fills tablesp_name, the seventh column. Several targets
   * are keyed or UNIQUE, so inserting these rows again into the same tables stops at the
   * MTG_PROJECT_STATES row with ID 1. The tree rows give DB_TYPE 0 two trees, numbered 0 and 1,
   * whose nodes hang from ROOT through DBCOMPONENTS to USER. Tree 1 has no TABLESPACE or PACKAGE
   * node.
   */
  private String[] _insertSql = { "INSERT INTO MTG_VERSION VALUES (20100)",
                                  "INSERT INTO  MTG_PROJECT_STATES VALUES(1, 'Source Loaded')",
                                  "INSERT INTO  MTG_PROJECT_STATES VALUES(2, 'Source Mapped')",
                                  "INSERT INTO  MTG_PROJECT_STATES VALUES(3, 'Source Captured')",
                                  "INSERT INTO  MTG_PROJECT_STATES VALUES(4, 'Users and Tables Created')",
                                                              
                                  "INSERT INTO MTG_TREES VALUES (0, 0, 'oracle.mtg.oracleModel.ui.OracleModelTree')",
                                  "INSERT INTO MTG_TREES VALUES (0, 1, 'oracle.mtg.oracleModel.ui.OracleModelTree')",
  
                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'ROOT', 'DBCOMPONENTS'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelDatabaseComponents')",

                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'DBCOMPONENTS', 'TABLESPACE'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelTablespaces')",

                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'DBCOMPONENTS', 'USER'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelUsers')",
  
                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'TABLE'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelTables')",

                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'VIEW'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelViews')",

                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'INDEX'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelIndexes')",
  
                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'CONSTRAINT'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelConstraints')",
                                  
                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'PACKAGE'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelPackages')",
                                  
                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'PROCEDURE'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelStoredProcedures')",
                                  
                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'PRIMARYKEY'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelPrimaryKeys')",

                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'FOREIGNKEY'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelForeignKeys')",

                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 0, 'USER', 'TRIGGER'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelTriggers')",
  
                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'ROOT', 'DBCOMPONENTS'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelDatabaseComponents')",

                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'DBCOMPONENTS', 'USER'," +
                                  "'oracle.mtg.oracleModel.ui.OracleLiteModelUsers')",
  
                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'TABLE'," +
                                  "'oracle.mtg.oracleModel.ui.OracleLiteModelTables')",

                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'VIEW'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelViews')",

                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'INDEX'," +
                                  "'oracle.mtg.oracleModel.ui.OracleLiteModelIndexes')",
  
                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'CONSTRAINT'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelConstraints')",
  
                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'PROCEDURE'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelStoredProcedures')",
                                  
                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'PRIMARYKEY'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelPrimaryKeys')",

                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'FOREIGNKEY'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelForeignKeys')",

                                  "INSERT INTO MTG_TREE_NODES VALUES (0, 1, 'USER', 'TRIGGER'," +
                                  "'oracle.mtg.oracleModel.ui.OracleModelTriggers')",
  
                                  "insert into MTG_dependency_rel values (1,'VIWTBL', 'View on Table')",
                                  "insert into MTG_dependency_rel values (2,'TBLVIW', 'Table on View')",
                                  "insert into MTG_dependency_rel values (3,'TBLSPR', 'Table on Stored Procedure')",
                                  "insert into MTG_dependency_rel values (4,'TBLUSR', 'Table on User')",
                                  "insert into MTG_dependency_rel values (5,'TBLTRI', 'Table on Trigger')",
                                  "insert into MTG_dependency_rel values (6,'TBLIDX', 'Table on Index')",
                                  "insert into MTG_dependency_rel values (7,'TBLPRS', 'Table on Private Synonym')",
                                  "insert into MTG_dependency_rel values (8,'TBLPUS', 'Table on Public Synonym')",
                                  "insert into MTG_dependency_rel values (9,'VIWPUS', 'View on Public Synonym')",
                                  "insert into MTG_dependency_rel values (10,'VIWSPR', 'View on Stored Procedure')",
                                  "insert into MTG_dependency_rel values (11,'VIWUSR', 'View on User')",
                                  "insert into MTG_dependency_rel values (12,'VIWTRI', 'View on Trigger')",
                                  "insert into MTG_dependency_rel values (13,'VIWIDX', 'View on Index')",
                                  "insert into MTG_dependency_rel values (14,'VIWPRS', 'View on Private Synonym')",
                                  "insert into MTG_dependency_rel values (15,'USRPUS', 'User on Public Synonym')",
                                  "insert into MTG_dependency_rel values (16,'USRSPR', 'User on Stored Procedure')",
                                  "insert into MTG_dependency_rel values (17,'USRTRI', 'User on Trigger')",
                                  "insert into MTG_dependency_rel values (18,'USRIDX', 'User on Index')",
                                  "insert into MTG_dependency_rel values (19,'USRPRS', 'User on Private Synonym')",  
                                  "insert into MTG_dependency_rel values (20,'USRTBL', 'User on Table')",  
                                  "insert into MTG_dependency_rel values (21,'USRVIW', 'User on View')",  
                                  "insert into MTG_dependency_rel values (22,'TBLCOL', 'Table Column Name change')",  
                                  "insert into MTG_dependency_rel values (23,'TBLNAME', 'Table Name change')",
                                  "insert into MTG_dependency_rel values (24,'IDXTBL', 'Index on Table')",
                                  "insert into MTG_dependency_rel values (25,'IDXNAM', 'Index Name change')",
                                  "insert into MTG_dependency_rel values (26,'TBLNAM', 'Table Name change')",
                  
                                  "insert into MTG_dependency_rel values (27,'CHKNAM', 'Check Name change')",
                                  "insert into MTG_dependency_rel values (28,'CHKTBL', 'Check on Table')",
                                  "insert into MTG_dependency_rel values (29,'PRKTBL', 'Primary Key on Table')",
                                  "insert into MTG_dependency_rel values (30,'FRKTBL', 'Foreign Key on Table')",
            											  										
                                  "insert into MTG_dependency_rel values (31,'SEQTBL', 'Sequence on Table')",
                                  "insert into MTG_dependency_rel values (32,'PRTBVW', 'Stored Procedure on Table/View')",
                                  "insert into MTG_dependency_rel values (33,'ROLNAM', 'Role Name change')",
                                  "insert into MTG_dependency_rel values (34,'SPRNAM', 'Stored Procedure Name change')",
                                  "insert into MTG_dependency_rel values (35,'TSPNAM', 'Tablespace Name change')",
                                  "insert into MTG_dependency_rel values (36,'TRINAM', 'Trigger Name change')",
                                  "insert into MTG_dependency_rel values (37,'USRNAM', 'User Name change')",
                                  "insert into MTG_dependency_rel values (38,'VIWNAM', 'View Name change')",
                                  "insert into MTG_dependency_rel values (39,'PKGNAM', 'Package Name change')",
                                  								
                                  "insert into MTG_PREF_HANDLER_TABLE values (0,'oracle.mtg.migrationUI.GeneralPrefHandler')",
                                  "insert into MTG_PREF_HANDLER_TABLE values (0,'oracle.mtg.migrationUI.LoggingPrefHandler')",
                                  "insert into MTG_PREF_HANDLER_TABLE values (0,'oracle.mtg.migrationUI.DataTypeMapPrefHandler')",
   
                                  "insert into MTG_MESSAGE_TYPE_DISPLAY_PREF values (0,1)",
                                  "insert into MTG_MESSAGE_TYPE_DISPLAY_PREF values (1,1)",
                                  "insert into MTG_MESSAGE_TYPE_DISPLAY_PREF values (2,1)",
                                  "insert into MTG_MESSAGE_TYPE_DISPLAY_PREF values (3,1)",
                                  "insert into MTG_MESSAGE_TYPE_DISPLAY_PREF values (4,1)",
                                  
                                  "insert into MTG_LOG_COLUMN_DISPLAY_PREF values ('LOG_DATE',1, 70 )",
                                  "insert into MTG_LOG_COLUMN_DISPLAY_PREF values ('PHASE',1, 120 )",
                            
                                  "insert into MTG_GENERAL_PREF values ('DATAFILE_DIR','')",
                                  "insert into MTG_GENERAL_PREF values ('LOGFILE_DIR','')",
                                  "insert into MTG_GENERAL_PREF values ('ANSI_COMPLIANCE','0')",
                                  "insert into MTG_GENERAL_PREF values ('FK_CASCADE_ON_DELETE','1')",
                                  "insert into MTG_GENERAL_PREF values ('BATCH_SIZE','100')",
                                  "insert into MTG_GENERAL_PREF values ('COMMIT_AFTER','5000')",
                                  "insert into MTG_GENERAL_PREF values ('ROW_PREFETCH','100')",
               		                  
                                  "insert into om_all_user_info values ('all','oracle',null,null,null,null,null)",
        		          
                                  "insert into om_all_tables_info values (0,'null',null,0,0,0,0,0,0,0,0,0)",
        		           		   
                                  "insert into om_all_indexes_info values (0,0,0,0,0,null,'null',0,0,0,0,0,0,0,0,0)",
        		           		   
                                  "insert into om_lite_databases values ('8i',0)",

                                  "insert into om_ora_system_privilege_map values(1,  'ALL PRIVILEGES', 99999)",
								   
                                  "insert into om_ora_system_privilege_map values(-3, 'ALTER SYSTEM', 0)",
                                  "insert into om_ora_system_privilege_map values(-4, 'AUDIT SYSTEM', 0)",
                                  "insert into om_ora_system_privilege_map values(-5, 'CREATE SESSION', 0)",
                                  "insert into om_ora_system_privilege_map values(-6, 'ALTER SESSION', 0)",
                                  "insert into om_ora_system_privilege_map values(-7, 'RESTRICTED SESSION', 0)",
								   
                                  "insert into om_ora_system_privilege_map values(-10, 'CREATE TABLESPACE', 0)",
                                  "insert into om_ora_system_privilege_map values(-11, 'ALTER TABLESPACE', 0)",
                                  "insert into om_ora_system_privilege_map values(-12, 'MANAGE TABLESPACE', 0)",
                                  "insert into om_ora_system_privilege_map values(-13, 'DROP TABLESPACE', 0)",
                                  "insert into om_ora_system_privilege_map values(-15, 'UNLIMITED TABLESPACE', 0)",
								   
                                  "insert into om_ora_system_privilege_map values(-20, 'CREATE USER', 0)",
                                  "insert into om_ora_system_privilege_map values(-21, 'BECOME USER', 0)",
                                  "insert into om_ora_system_privilege_map values(-22, 'ALTER USER', 0)",
                                  "insert into om_ora_system_privilege_map values(-23, 'DROP USER', 0)",
								   
                                  "insert into om_ora_system_privilege_map values(-30, 'CREATE ROLLBACK SEGMENT', 0)",
                                  "insert into om_ora_system_privilege_map values(-31, 'ALTER ROLLBACK SEGMENT', 0)",
                                  "insert into om_ora_system_privilege_map values(-32, 'DROP ROLLBACK SEGMENT', 0)",
								   
                                  "insert into om_ora_system_privilege_map values(-40, 'CREATE TABLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-41, 'CREATE ANY TABLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-42, 'ALTER ANY TABLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-43, 'BACKUP ANY TABLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-44, 'DROP ANY TABLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-45, 'LOCK ANY TABLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-46, 'COMMENT ANY TABLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-47, 'SELECT ANY TABLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-48, 'INSERT ANY TABLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-49, 'UPDATE ANY TABLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-50, 'DELETE ANY TABLE', 0)",
								   
                                  "insert into om_ora_system_privilege_map values(-60, 'CREATE CLUSTER', 0)",
                                  "insert into om_ora_system_privilege_map values(-61, 'CREATE ANY CLUSTER', 0)",
                                  "insert into om_ora_system_privilege_map values(-62, 'ALTER ANY CLUSTER', 0)",
                                  "insert into om_ora_system_privilege_map values(-63, 'DROP ANY CLUSTER', 0)",
								   
                                  "insert into om_ora_system_privilege_map values(-71, 'CREATE ANY INDEX', 0)",
                                  "insert into om_ora_system_privilege_map values(-72, 'ALTER ANY INDEX', 0)",
                                  "insert into om_ora_system_privilege_map values(-73, 'DROP ANY INDEX', 0)",
								   
                                  "insert into om_ora_system_privilege_map values(-80, 'CREATE SYNONYM', 0)",
                                  "insert into om_ora_system_privilege_map values(-81, 'CREATE ANY SYNONYM', 0)",
                                  "insert into om_ora_system_privilege_map values(-82, 'DROP ANY SYNONYM', 0)",
                                  "insert into om_ora_system_privilege_map values(-83, 'SYSDBA', 0)",
                                  "insert into om_ora_system_privilege_map values(-84, 'SYSOPER', 0)",
                                  "insert into om_ora_system_privilege_map values(-85, 'CREATE PUBLIC SYNONYM', 0)",
                                  "insert into om_ora_system_privilege_map values(-86, 'DROP PUBLIC SYNONYM', 0)",
								   
                                  "insert into om_ora_system_privilege_map values(-90, 'CREATE VIEW', 0)",
                                  "insert into om_ora_system_privilege_map values(-91, 'CREATE ANY VIEW', 0)",
                                  "insert into om_ora_system_privilege_map values(-92, 'DROP ANY VIEW', 0)",
								   
                                  "insert into om_ora_system_privilege_map values(-105, 'CREATE SEQUENCE', 0)",
                                  "insert into om_ora_system_privilege_map values(-106, 'CREATE ANY SEQUENCE', 0)",
                                  "insert into om_ora_system_privilege_map values(-107, 'ALTER ANY SEQUENCE', 0)",
                                  "insert into om_ora_system_privilege_map values(-108, 'DROP ANY SEQUENCE', 0)",
                                  "insert into om_ora_system_privilege_map values(-109, 'SELECT ANY SEQUENCE', 0)",
								   
                                  "insert into om_ora_system_privilege_map values(-115, 'CREATE DATABASE LINK', 0)",
                                  "insert into om_ora_system_privilege_map values(-120, 'CREATE PUBLIC DATABASE LINK', 0)",
                                  "insert into om_ora_system_privilege_map values(-121, 'DROP PUBLIC DATABASE LINK', 0)",
    							   
                                  "insert into om_ora_system_privilege_map values(-125, 'CREATE ROLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-126, 'DROP ANY ROLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-127, 'GRANT ANY ROLE', 0)",
                                  "insert into om_ora_system_privilege_map values(-128, 'ALTER ANY ROLE', 0)",
    							   
                                  "insert into om_ora_system_privilege_map values(-130, 'AUDIT ANY', 0)",
    							   
                                  "insert into om_ora_system_privilege_map values(-135, 'ALTER DATABASE', 0)",
    							   
                                  "insert into om_ora_system_privilege_map values(-138, 'FORCE TRANSACTION', 0)",
                                  "insert into om_ora_system_privilege_map values(-139, 'FORCE ANY TRANSACTION', 0)",
   								    
                                  "insert into om_ora_system_privilege_map values(-140, 'CREATE PROCEDURE', 0)",
                                  "insert into om_ora_system_privilege_map values(-141, 'CREATE ANY PROCEDURE', 0)",
                                  "insert into om_ora_system_privilege_map values(-142, 'ALTER ANY PROCEDURE', 0)",
                                  "insert into om_ora_system_privilege_map values(-143, 'DROP ANY PROCEDURE', 0)",
                                  "insert into om_ora_system_privilege_map values(-144, 'EXECUTE ANY PROCEDURE', 0)",
  								  
                                  "insert into om_ora_system_privilege_map values(-151, 'CREATE TRIGGER', 0)",
                                  "insert into om_ora_system_privilege_map values(-152, 'CREATE ANY TRIGGER', 0)",
                                  "insert into om_ora_system_privilege_map values(-153, 'ALTER ANY TRIGGER', 0)",
                                  "insert into om_ora_system_privilege_map values(-154, 'DROP ANY TRIGGER', 0)",
   								   
                                  "insert into om_ora_system_privilege_map values(-160, 'CREATE PROFILE', 0)",
                                  "insert into om_ora_system_privilege_map values(-161, 'ALTER PROFILE', 0)",
                                  "insert into om_ora_system_privilege_map values(-162, 'DROP PROFILE', 0)",
                                  "insert into om_ora_system_privilege_map values(-163, 'ALTER RESOURCE COST', 0)",
   								   
                                  "insert into om_ora_system_privilege_map values(-165, 'ANALYZE ANY', 0)",
   								   
                                  "insert into om_ora_system_privilege_map values(-167, 'GRANT ANY PRIVILEGE', 0)",
   								   
                                  "insert into om_ora_system_privilege_map values(-172, 'CREATE SNAPSHOT', 0)",
                                  "insert into om_ora_system_privilege_map values(-173, 'CREATE ANY SNAPSHOT', 0)",
                                  "insert into om_ora_system_privilege_map values(-174, 'ALTER ANY SNAPSHOT', 0)",
                                  "insert into om_ora_system_privilege_map values(-175, 'DROP ANY SNAPSHOT', 0)",
	
                                  "insert into om_ora_system_privilege_map values(-177, 'CREATE ANY DIRECTORY', 0)",
                                  "insert into om_ora_system_privilege_map values(-178, 'DROP ANY DIRECTORY', 0)",
  								   
                                  "insert into om_ora_system_privilege_map values(-180, 'CREATE TYPE', 0)",
                                  "insert into om_ora_system_privilege_map values(-181, 'CREATE ANY TYPE', 0)",
                                  "insert into om_ora_system_privilege_map values(-182, 'ALTER ANY TYPE', 0)",
                                  "insert into om_ora_system_privilege_map values(-183, 'DROP ANY TYPE', 0)",
                                  "insert into om_ora_system_privilege_map values(-184, 'EXECUTE ANY TYPE', 0)",
  								   
                                  "insert into om_ora_system_privilege_map values(-186, 'EXTENDS TYPE', 0)",
  								   
                                  "insert into om_ora_system_privilege_map values(-188, 'CREATE LIBRARY', 0)",
                                  "insert into om_ora_system_privilege_map values(-189, 'CREATE ANY LIBRARY', 0)",
                                  "insert into om_ora_system_privilege_map values(-190, 'ALTER ANY LIBRARY', 0)",
                                  "insert into om_ora_system_privilege_map values(-191, 'DROP ANY LIBRARY', 0)",
                                  "insert into om_ora_system_privilege_map values(-192, 'EXECUTE ANY LIBRARY', 0)",
  								   
                                  "insert into om_ora_system_privilege_map values(-194, 'WRITEDOWN DBLOW', 0)",
                                  "insert into om_ora_system_privilege_map values(-195, 'READUP DBHIGH', 0)",
                                  "insert into om_ora_system_privilege_map values(-196, 'WRITEUP DBHIGH', 0)",
                                  "insert into om_ora_system_privilege_map values(-197, 'WRITEDOWN', 0)",
                                  "insert into om_ora_system_privilege_map values(-198, 'READUP', 0)",
                                  "insert into om_ora_system_privilege_map values(-199, 'WRITEUP', 0)",
  								   
                                  "insert into om_ora_system_privilege_map values(-200, 'CREATE OPERATOR', 0)",
                                  "insert into om_ora_system_privilege_map values(-201, 'CREATE ANY OPERATOR', 0)",
                                  "insert into om_ora_system_privilege_map values(-202, 'ALTER OPERATOR', 0)",
                                  "insert into om_ora_system_privilege_map values(-203, 'DROP ANY OPERATOR', 0)",
                                  "insert into om_ora_system_privilege_map values(-204, 'EXECUTE ANY OPERATOR', 0)",
  								   
                                  "insert into om_ora_system_privilege_map values(-205, 'CREATE INDEXTYPE', 0)",
                                  "insert into om_ora_system_privilege_map values(-206, 'CREATE ANY INDEXTYPE', 0)",
                                  "insert into om_ora_system_privilege_map values(-207, 'ALTER ANY INDEXTYPE', 0)",
                                  "insert into om_ora_system_privilege_map values(-208, 'DROP ANY INDEXTYPE', 0)",
  								   
                                  "insert into om_ora_system_privilege_map values(-209, 'EXTENDS ANY TYPE', 0)",
  								   
                                  "insert into om_ora_system_privilege_map values(-210, 'QUERY REWRITE', 0)",
                                  "insert into om_ora_system_privilege_map values(-211, 'GLOBAL QUERY REWRITE', 0)",
  								   
                                  "insert into om_ora_system_privilege_map values(-212, 'EXECUTE ANY INDEXTYPE', 0)",
  								   
                                  "insert into om_ora_system_privilege_map values(-214, 'CREATE DIMENSION', 0)",
                                  "insert into om_ora_system_privilege_map values(-215, 'CREATE ANY DIMENSION', 0)",
                                  "insert into om_ora_system_privilege_map values(-216, 'ALTER ANY DIMENSION', 0)",
                                  "insert into om_ora_system_privilege_map values(-217, 'DROP ANY DIMENSION', 0)",
                                  "insert into om_ora_system_privilege_map values(-218, 'MANAGE ANY QUEUE', 1)",
                                  "insert into om_ora_system_privilege_map values(-219, 'ENQUEUE ANY QUEUE', 1)",
                                  "insert into om_ora_system_privilege_map values(-220, 'DEQUEUE ANY QUEUE', 1)",
                                  "insert into om_ora_system_privilege_map values(-222, 'CREATE ANY CONTEXT', 0)",
                                  "insert into om_ora_system_privilege_map values(-223, 'DROP ANY CONTEXT', 0)",
  								   
                                  "insert into om_ora_system_privilege_map values(-224, 'CREATE ANY OUTLINE', 0)",
                                  "insert into om_ora_system_privilege_map values(-225, 'ALTER ANY OUTLINE', 0)",
                                  "insert into om_ora_system_privilege_map values(-226, 'DROP ANY OUTLINE', 0)",
  								   
                                  "insert into om_ora_system_privilege_map values(-227, 'ADMINISTER RESOURCE MANAGER', 1)",
                                  "insert into om_ora_system_privilege_map values(-228, 'ADMINISTER DATABASE TRIGGER', 0)"

                                };


  /**
   * Sets up nothing beyond the field initialisers, which give every instance its own arrays
   * holding the statement text. create reads those arrays but never writes to them, and it keeps
   * no connection, statement or result between calls. One instance can therefore run create
   * several times, against the same or different connections, and each call starts from the same
   * statements. A second call on a schema that already holds the repository still fails at its
   * first CREATE.
   */
  public CreateRepository() {}

/*****************************************************************************
** METHOD:       create
** DESCRIPTION:  Creates the repository tables and sequences, checks that
**               they exist for the current user, loads the default data
**               and commits.
*****************************************************************************/
  public void create(Connection conn) throws java.sql.SQLException
  {
       // Declared outside the loops so that each catch block can still read the index of the
       // statement that failed. For example, if the third DDL statement throws, i is 2 when the
       // catch runs, and the rethrown message ends with the MTG_DROP_PLUGIN text. Every later loop
       // resets the same variable to 0 before it starts. The index is therefore only meaningful
       // inside the catch that belongs to the loop that was running.
       int i = 0;
       // Reused for every query in the method. Under JDBC, a Statement closes its current
       // ResultSet when it executes again. Each new executeQuery therefore releases the previous
       // result set without an explicit close. The last one is released when stmt itself is closed
       // at the end of the insert step or in one of the failure paths.
       ResultSet rs;
       // One Statement serves the DDL, the dictionary queries and the inserts alike, so closing it
       // anywhere ends the method's use of the database apart from the final commit. If
       // createStatement itself throws, the SQLException leaves create at once, before any DDL has
       // run. Every throw written in the method below first tries to close this Statement. An
       // exception raised inside one of the dictionary queries propagates directly.
       Statement stmt = conn.createStatement();

       //--------------------------------------------------
       // Create the tables ...
       //--------------------------------------------------
       try {
           // Runs every CREATE in array order. executeUpdate returns 0 for DDL, and that result is
           // not used. The first statement that raises an SQLException ends the loop with i
           // pointing at it. Because each earlier statement was already committed by Oracle, the
           // schema is left partly built at that point. Nothing in create drops those objects
           // again.
           for(i=0; i < _createSql.length; i++)
              stmt.executeUpdate(_createSql[i]);
       } catch (SQLException e) {
              // The close is best effort. Any SQLException raised while closing is swallowed by
              // the empty catch. That way the caller sees the DDL error that ended the loop rather
              // than a secondary error from releasing the Statement. The original exception e is
              // still in scope and is used for the message that follows.
              try
              {
                  if(stmt != null)
                      stmt.close();

              } catch (SQLException e1) {}

              // Builds a new exception whose text is the driver's message, a blank line, and then
              // the DDL at index i. The caller can read which object could not be made, for
              // example a table whose name is already used by an existing object. The new
              // exception is built from the message string alone. The SQLState, vendor error code
              // and chain of e are not passed on, so a caller that needs them has only the text to
              // go by.
              throw new SQLException(e.getMessage() + "\n\n" + _createSql[i]);
       }
	   
       //--------------------------------------------------
       // Validate the tables ...
       //--------------------------------------------------
       rs = stmt.executeQuery("select user from dual");
    	
       // The query against dual returns a single row, so next() moves the cursor onto it before
       // the column is read. Its boolean result is not examined. getString below reads from that
       // row, and a false return would surface there as an SQLException rather than as the
       // repository failure message.
       rs.next();
    	  
       // The connected user's name, as returned by the USER function. It limits the dictionary
       // checks below to objects owned by this user. all_tables and all_sequences also list
       // objects in other schemas that the user may access. Without the owner filter, a table of
       // the same name in another schema would satisfy the check even though creation had failed
       // here.
       String owner = rs.getString(1);
    	  
       // Holds the upper-cased form of the current entry. It is rebuilt on every pass of the table
       // loop and spliced into that pass's query text.
       String tableName;
    	  
       // Issues one dictionary query per entry in _tables, sixty round trips when all tables are
       // present. The loop stops at the first name that is not found and throws. Names after it
       // are not checked, and no insert has run by then, so a repository that fails here holds its
       // created tables and sequences but no default rows.
       for(i=0; i < _tables.length; i++)
       {
             // Upper-cased because Oracle stores unquoted identifiers in the data dictionary in
             // upper case. The om_ tables are written in lower case in _createSql, yet they are
             // recorded as, for example, OM_USER_INFO. Every current entry here is already upper
             // case, so this step only matters if a name is later added in lower case. Without it,
             // that table would never be found and create would always throw.
             tableName = _tables[i].toUpperCase();

             // Builds the query text by placing the table name and the owner inside quoted
             // literals. For MTG_VERSION and a user named MIGREPO, the text becomes: select
             // table_name from all_tables where table_name = 'MTG_VERSION' and owner = 'MIGREPO'.
             // A row comes back only when both values match exactly as stored. Executing this
             // replaces the result of the dual query or of the previous table check.
             rs = stmt.executeQuery("select table_name from all_tables where table_name = '"+tableName+"' and owner = '"+owner+"'");

             // No row means that no table of this name belongs to the current user, even though
             // every CREATE statement returned without raising an error. This branch turns that
             // condition into a failure of create instead of letting the inserts run against a
             // missing table. If that happened, the failing insert would report a less direct
             // error.
             if(!rs.next())
             {
                 // Best-effort close as in the DDL step. An error from close is swallowed, so the
                 // caller receives the repository message thrown next rather than a close failure.
                 try
                 {
                     // Releases the Statement, and with it the empty result set just read, before
                     // the exception leaves the method. The connection itself stays open for the
                     // caller to handle.
                     if(stmt != null)
                         stmt.close();

                 } catch (SQLException e1) {}

                 // The message is fixed text. It names neither the missing table nor the owner, so
                 // finding which object is absent means running the dictionary query again by
                 // hand. The same wording is used for a missing sequence, and no DDL error text is
                 // attached because none was raised. The text is written inline rather than looked
                 // up in the resource bundle.
                 throw new SQLException("The Migration Workbench was unable to successfully create your repository. Please check your Oracle alert<ORACLE_SID>.log for errors.");
             }
       }
    	  
       //--------------------------------------------------
       // Validate the sequences ...
       //--------------------------------------------------
    	  
       String sequenceName;
    	  
       // Repeats the table check for the five names in _sequences, one query each. The first
       // missing sequence ends the loop with an exception. This loop only runs once all sixty
       // tables have been found. A schema that passes it therefore holds every listed table and
       // sequence before any default row is written.
       for(i=0; i < _sequences.length; i++)
       {
             // Upper-cased for the same reason as the table names: the dictionary records unquoted
             // sequence names in upper case, while the CREATE SEQUENCE text could be written in
             // either case.
             sequenceName = _sequences[i].toUpperCase();

             // Queries all_sequences, whose owner column is named sequence_owner rather than owner
             // as in all_tables. For MTG_LOG_SEQUENCE and a user named MIGREPO, the text becomes:
             // select sequence_name from all_sequences where sequence_name = 'MTG_LOG_SEQUENCE'
             // and sequence_owner = 'MIGREPO'. A row is returned only when the sequence belongs to
             // that user.
             rs = stmt.executeQuery("select sequence_name from all_sequences where sequence_name = '"+sequenceName+"' and sequence_owner = '"+owner+"'");

             // No row means that this user owns no sequence of this name, even though every CREATE
             // SEQUENCE returned normally. As with tables, create stops here before any default
             // data is written, and no later sequence is checked.
             if(!rs.next())
             {
                 // Best-effort close again. A failure while closing is dropped in favour of the
                 // repository message.
                 try
                 {
                     // Closes the Statement that holds the empty sequence result before the
                     // exception is thrown. The connection is left open.
                     if(stmt != null)
                         stmt.close();

                 } catch (SQLException e1) {}

                 // Same fixed text as for a missing table. A caller therefore cannot tell from the
                 // message whether a table or a sequence was absent, or which one.
                 throw new SQLException("The Migration Workbench was unable to successfully create your repository. Please check your Oracle alert<ORACLE_SID>.log for errors.");
             }
       }
	   
       //--------------------------------------------------
       // Load the default data ...
       //--------------------------------------------------
       try {
           // Runs the seed rows in array order, and i again marks the statement that failed. A
           // duplicate-key error on the MTG_PROJECT_STATES row with ID 1 leaves i at 1, and the
           // rethrown text ends with that INSERT. create neither commits nor rolls back rows
           // inserted before a failure, so their fate depends on how the caller ends the
           // transaction. With auto-commit on, each row is committed as it runs.
           for(i=0; i < _insertSql.length; i++)
              stmt.executeUpdate(_insertSql[i]);
           
           // Closes the Statement on the success path, inside the try, before the commit that
           // follows the insert step. That commit goes through conn, so it does not need the
           // Statement. It is the step that makes the seeded rows permanent when the caller has
           // turned auto-commit off.
           stmt.close();
           
       } catch (SQLException e) {
              // Best-effort close after a failed insert. An error from close is swallowed so that
              // the caller sees the insert error.
              try
              {
                  // Releases the Statement before the rethrow. Rows already inserted by earlier
                  // passes are not undone here.
                  if(stmt != null)
                      stmt.close();

              } catch (SQLException e1) {}

              // Rethrows with the driver's message, a blank line, and the INSERT text at index i.
              // For example, a value that does not fit the column declared at that position in the
              // matching CREATE statement would show the offending statement in full. As in the
              // DDL step, only the message text is carried into the new exception.
              throw new SQLException(e.getMessage() + "\n\n" + _insertSql[i]);
       }

       //--------------------------------------------------
       // Commit the repository ...
       //--------------------------------------------------
       conn.commit();
               
  } //END create()...
  

} //End Class CreateRepository.java ...
//*****************************************************************************
//**                          END CreateRepository.java
//*****************************************************************************
