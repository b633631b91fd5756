/*
 * Declares the nine message keys, "1000" to "1008", of the OutlineVbo set, each paired with a text
 * in OutlineVboMsg.
 */
package oracle.sysman.resources;

public interface OutlineVboMsgID
{
  public final static String facility = "OutlineVbo";

  public final static String REMOVE_OUTLINE_WARNING=    "1000";
  public final static String CANNOT_REMOVE_OUTLINE=     "1001";
  public final static String CANNOT_CREATE_OUTLINE_TABLES= "1002";

  public final static String PRESQL_EXECUTION_ERROR =   "1003";
  public final static String QUERY_STATS_EXECUTION_ERROR= "1004";
  public final static String SERVER_OBJ_INIT_ERROR =    "1005";
  public final static String BIND_VARIABLE_PARSE_ERROR = "1006";
  public final static String BIND_VARIABLE_SYNTAX_ERROR = "1007";
    
  /**
   * OutlineEditorMsgID has a constant of the same name with the value "1028"; this one is a
   * separate key in a separate set.
   */
  public final static String OUTLINE_UPGRADE_ERROR =   "1008";

};
