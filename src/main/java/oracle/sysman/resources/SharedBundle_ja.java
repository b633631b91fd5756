/*
 * Supplies Japanese display strings, keyed by the same names the shared resource lookup asks for,
 * through Java's ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Shared Japanese resources for Java code.
 */
public class SharedBundle_ja extends ListResourceBundle { 
    
  /**
   * Hands back the static table itself, which ListResourceBundle turns into its key-to-string
   * lookup.
   */
  public Object[][] getContents() { return contents; }


  /**
   * Each row is a key then its label; "ADD" and "ADD..." are separate keys with separate labels.
   */
  static final Object[][] contents = {
    { "OK",                   "OK"},
    { "AVAILABLE_TABLES",     "使用可能な表"},
    { "AVAILABLE_COLUMNS",    "使用可能な列"},
    { "DELETE",               "削除(&L)"},
    { "SELECTED_TABLES",      "選択した表"},
    { "UNTITLED",             "無題"},
    { "SELECTED_COLUMNS",     "選択した列"},
    { "NEW",                  "新規(&W)"},
    { "ADD",                  "追加"},
    { "REMOVE",               "消去(&R)"},
    { "EDIT",                 "編集..."},
    { "ADD...",               "追加..."},
  };
}
