/*
 * Declares the keys of the VxxIcacheMsg bundles as string constants whose values repeat their own
 * names, so the bundle tables and the code refer to a text by the same word. Keys fall into two
 * prefixes: ERR_ for failures and INFO_ for synchronization and step notes. Renaming a constant
 * while keeping its value leaves lookups working. Changing a value needs the same change in every
 * bundle table that uses it.
 */
package oracle.sysman.resources;

/**
 * Keys of the VxxIcacheMsg bundles; names that share a value are the same text.
 */
public interface VxxIcacheMsgID
{
  /**
   * Values are compared as exact, case-sensitive text, so the spelling here must match the bundle
   * tables character for character.
   */
  public static final String ERR_ILLEGAL_STATE = "ERR_ILLEGAL_STATE";
  public static final String ERR_ADDTBL_NO_NAME = "ERR_ADDTBL_NO_NAME";
  public static final String ERR_ADDTBL_INV_RULE = "ERR_ADDTBL_INV_RULE";
  public static final String ERR_ADDTBL_BAD_INTERVAL = "ERR_ADDTBL_BAD_INTERVAL";
  public static final String ERR_ADDTBL_EXISTS = "ERR_ADDTBL_EXISTS";
  public static final String ERR_ADDTBL_NO_STARTTIME = "ERR_ADDTBL_NO_STARTTIME";
  public static final String ERR_ADDTBL_INV_INTERVAL = "ERR_ADDTBL_INV_INTERVAL";
  public static final String ERR_ADDPLSQL_NO_NAME = "ERR_ADDPLSQL_NO_NAME";
  public static final String ERR_ADDPLSQL_EXISTS = "ERR_ADDPLSQL_EXISTS";
  public static final String ERR_ADDPLSQL_INV_TYPE = "ERR_ADDPLSQL_INV_TYPE";
  public static final String ERR_ADDQUERY_INV_LIMIT = "ERR_ADDQUERY_INV_LIMIT";
  public static final String ERR_ADDQUERY_NULL = "ERR_ADDQUERY_NULL";
  public static final String ERR_ADDQUERY_NO_SCHEMA = "ERR_ADDQUERY_NO_SCHEMA";
  public static final String ERR_XML_REPEAT_REGISTER = "ERR_XML_REPEAT_REGISTER";
  public static final String ERR_XML_NOT_REGISTERED = "ERR_XML_NOT_REGISTERED";
  public static final String ERR_PERFDATA_NODATASOURCE = "ERR_PERFDATA_NODATASOURCE";
  public static final String ERR_PERFDATA_CREATEGRAPH = "ERR_PERFDATA_CREATEGRAPH";
  public static final String ERR_PERFDATA_DATAGATHERER_OFFLINE = "ERR_PERFDATA_DATAGATHERER_OFFLINE";
  public static final String ERR_CACHE_DOWN = "ERR_CACHE_DOWN";
  /**
   * ERR_PARSE_LIST_OF_CACHE heads the cache part of the ERR_PARSE_ run, and ERR_PARSE_LIST_OF_FILE
   * further down heads the file part.
   */
  public static final String ERR_PARSE_LIST_OF_CACHE = "ERR_PARSE_LIST_OF_CACHE";
  public static final String ERR_PARSE_TBL_IS_NULL = "ERR_PARSE_TBL_IS_NULL";
  public static final String ERR_PARSE_ADD_EXISTING_CACHE = "ERR_PARSE_ADD_EXISTING_CACHE";
  public static final String ERR_PARSE_ATT_NULL = "ERR_PARSE_ATT_NULL";
  public static final String ERR_PARSE_INV_STATUS = "ERR_PARSE_INV_STATUS";
  public static final String ERR_PARSE_INV_DATE = "ERR_PARSE_INV_DATE";
  public static final String ERR_PARSE_UNKNOWN_CODE = "ERR_PARSE_UNKNOWN_CODE";
  public static final String ERR_PARSE_LIST_OF_FILE = "ERR_PARSE_LIST_OF_FILE";
  public static final String ERR_PARSE_NO_SUCH_FILE = "ERR_PARSE_NO_SUCH_FILE";
  public static final String ERR_PARSE_DEL_NONEXISTING_FILE = "ERR_PARSE_DEL_NONEXISTING_FILE";
  public static final String ERR_PARSE_ADD_EXISTING_FILE = "ERR_PARSE_ADD_EXISTING_FILE";
  public static final String ERR_CACHE_NOT_EXIST = "ERR_CACHE_NOT_EXIST";
  public static final String ERR_TBL_BRANCH_NO_SCHEMA = "ERR_TBL_BRANCH_NO_SCHEMA";
  public static final String ERR_NO_CACHE_SELECTED = "ERR_NO_CACHE_SELECTED";
  public static final String ERR_NO_TBL_SELECTED = "ERR_NO_TBL_SELECTED";
  public static final String ERR_TBL_NOT_SELECTED_BY_CACHE = "ERR_TBL_NOT_SELECTED_BY_CACHE";
  public static final String ERR_SYNCRULE_NOT_FOUND = "ERR_SYNCRULE_NOT_FOUND";
  public static final String ERR_CACHE_NOT_IN_RIGHT_STATUS = "ERR_CACHE_NOT_IN_RIGHT_STATUS";
  public static final String ERR_CANT_COMM_W_CACHE = "ERR_CANT_COMM_W_CACHE";
  /**
   * The INFO_SYNC_ keys start here. There are four for incremental and complete runs, each with a
   * scheduled form, followed by MISC and DETAIL.
   */
  public static final String INFO_SYNC_INCREMENTAL = "INFO_SYNC_INCREMENTAL";
  public static final String INFO_SYNC_INCRE_SCHED = "INFO_SYNC_INCRE_SCHED";
  public static final String INFO_SYNC_COMPLETE = "INFO_SYNC_COMPLETE";
  public static final String INFO_SYNC_COMPLE_SCHED = "INFO_SYNC_COMPLE_SCHED";
  public static final String INFO_SYNC_MISC = "INFO_SYNC_MISC";
  public static final String INFO_SYNC_DETAIL = "INFO_SYNC_DETAIL";
  /**
   * Detail units come in pairs: a singular key and one ending in S (MIN and MINS, HR and HRS, DY
   * and DYS, WK and WKS). Only the plural forms have a further _NOS key below.
   */
  public static final String INFO_SYNC_DETAIL_MIN = "INFO_SYNC_DETAIL_MIN";
  public static final String INFO_SYNC_DETAIL_MINS = "INFO_SYNC_DETAIL_MINS";
  public static final String INFO_SYNC_DETAIL_HR = "INFO_SYNC_DETAIL_HR";
  public static final String INFO_SYNC_DETAIL_HRS = "INFO_SYNC_DETAIL_HRS";
  public static final String INFO_SYNC_DETAIL_DY = "INFO_SYNC_DETAIL_DY";
  public static final String INFO_SYNC_DETAIL_DYS = "INFO_SYNC_DETAIL_DYS";
  public static final String INFO_SYNC_DETAIL_WK = "INFO_SYNC_DETAIL_WK";
  public static final String INFO_SYNC_DETAIL_WKS = "INFO_SYNC_DETAIL_WKS";
  public static final String INFO_SYNC_DETAIL_MINS_NOS = "INFO_SYNC_DETAIL_MINS_NOS";
  public static final String INFO_SYNC_DETAIL_HRS_NOS = "INFO_SYNC_DETAIL_HRS_NOS";
  public static final String INFO_SYNC_DETAIL_DYS_NOS = "INFO_SYNC_DETAIL_DYS_NOS";
  public static final String INFO_SYNC_DETAIL_WKS_NOS = "INFO_SYNC_DETAIL_WKS_NOS";
  public static final String INFO_NOTE_STEP_DONE = "INFO_NOTE_STEP_DONE";
  public static final String INFO_NOTE_CMD_RESULT2 = "INFO_NOTE_CMD_RESULT2";
  /**
   * The keys from here on follow the INFO_ group out of prefix order. They are ERR_ keys like
   * those at the top and share the same lookup.
   */
  public static final String ERR_NO_TBLNAME_BEFORE_ADD = "ERR_NO_TBLNAME_BEFORE_ADD";
  public static final String ERR_UNKNOWN_COMMAND = "ERR_UNKNOWN_COMMAND";
  public static final String ERR_NO_STEPS_IN_DISPLAY = "ERR_NO_STEPS_IN_DISPLAY";
  public static final String ERR_UNKNOWN_PLSQLOBJ_TYPE = "ERR_UNKNOWN_PLSQLOBJ_TYPE";
  /**
   * The name describes an ordering rule of its caller, but this interface carries only the key;
   * the rule is enforced wherever the key is used.
   */
  public static final String ERR_CALL_BEFORE_STATUS_SET = "ERR_CALL_BEFORE_STATUS_SET";
  public static final String ERR_CACHE_OBJ_NO_EXIST_IN_ORACLE = "ERR_CACHE_OBJ_NO_EXIST_IN_ORACLE";
}
