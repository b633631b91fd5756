/*
 * Supplies the texts for the nine OutlineVboMsgID keys, "1000" to "1008", as a ListResourceBundle
 * whose getContents returns the static table below, one row per key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg  extends ListResourceBundle
  implements OutlineVboMsgID
{

  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * REMOVE_OUTLINE_WARNING takes one argument, shown inside double quotes. PRESQL_EXECUTION_ERROR
   * and QUERY_STATS_EXECUTION_ERROR end in a colon and newline, so any text added after them
   * starts on the next line.
   */
  static final Object[][] contents = 
  {
    {REMOVE_OUTLINE_WARNING, "Are you sure you want to remove Outline \"{0}\"?"},
    {CANNOT_REMOVE_OUTLINE, "Outline cannot be dropped."},
    {CANNOT_CREATE_OUTLINE_TABLES, "Outline temporary tables cannot be created."},
    {PRESQL_EXECUTION_ERROR, "Error executing pre-generation SQL:\n"},
    {QUERY_STATS_EXECUTION_ERROR, "Error generating execution statistics:\n"},
    {SERVER_OBJ_INIT_ERROR, "An error has occured and the server object could not be initialized. Please disconnect and try again."},
    {BIND_VARIABLE_PARSE_ERROR, "Error determining bind variables in SQL statement."},
    {BIND_VARIABLE_SYNTAX_ERROR, "A bind variable syntax error has occured. Either there are syntax errors in the SQL statement, or bind variables are used in a data definition operation, which is not supported."},
    {OUTLINE_UPGRADE_ERROR, "This outline was created under a previous version of Oracle. Although it is still valid for use, it cannot be upgraded for the purpose of editing."}
  };
};
