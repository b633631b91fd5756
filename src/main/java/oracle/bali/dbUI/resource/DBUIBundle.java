/*
 * Holds the default English strings for the database UI: labels, menu items, comparison operators
 * and text-match phrases, each keyed by a fixed name. Because the class name has no locale suffix,
 * ResourceBundle.getBundle treats it as the root of the lookup chain. It serves locales that have
 * no matching subclass, and it answers any key that a locale subclass such as DBUIBundle_ar leaves
 * out.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class DBUIBundle extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle needs this public no-argument constructor to instantiate the bundle.
   */
  public DBUIBundle() {}
  
  /**
   * ListResourceBundle calls this lazily and caches the result, so the array is read only once per
   * bundle instance.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Values are returned exactly as written, including the & inside some labels and the {0} and {1}
   * placeholders, which a caller must run through MessageFormat. Operators such as >= and ≠ are
   * plain strings. Keys are case-sensitive, so HEADER.SORT and a lowercase variant would be
   * different entries.
   */
  static final Object[][] contents = {
    { "CONSTRAINTBUILDER", "Create &Where Clause" }, { "REMOVE_OR", "Remove OR" }, { "OK", "OK" }, { "TEXT_ENDS_WITH", "ends with" }, { "COLUMNCOMPONENT", "Edit &attributes" }, { "RESULTS", "View &Results" }, { "ACTIVATE", "Activate Filter" }, { "GREATER_OR_EQUAL", ">=" }, { "DISPLAYNAME", "Display Name" }, { "REMOVE_AND", "Remove AND" }, { "BETWEEN", "Between" }, { "VIEWBUILDER", "Select &Columns" }, { "TABLENAME", "Table Name" }, { "LESS", "<" }, { "WIDTH", "Width" }, { "EXPAND", "Expand" }, { "HEADER.SORT", "Sort" }, { "CREATE_OR", "Insert OR" }, { "TEXT_DOES_NOT_CONTAIN", "doesn't contain" }, { "NAME", "Name" }, { "CREATE_NOT", "Perform NOT" }, { "HEADER.MENU_STRING", "Filter based on {0}..." }, { "NOT_EQUAL", "≠" }, { "CHANGE_TO_OR", "Change to OR" }, { "TEXT_CONTAINS", "contains" }, { "IS_NOT_NULL", "Is NOT NULL" }, { "HEADER.ASCEND", "Ascending" }, { "CANCEL", "Cancel" }, { "DATATYPE", "Data Type" }, { "EQUAL", "=" }, { "CREATE_AND", "Insert AND" }, { "NOT_BETWEEN", "NOT Between" }, { "FILTER", "Filter:" }, { "VIEWBUILDER.DELETE_OUTER_JOIN", "Remove outer join from {0} to" }, { "HIDE_RELATED_TABLES", "Hide Related Tables" }, { "VIEWBUILDER.CREATE_OUTER_JOIN", "Create outer join from {0} to" }, { "DEFAULTVALUE", "Default Value" }, { "QUERYBUILDER.TABLE_ALIAS", "{0} as {1}" }, { "TEXT_DOES_NOT_END_WITH", "doesn't end with" }, { "VISIBLE", "Is Visible" }, { "SQL", "Show S&QL" }, { "VIEWBUILDER.LINK_TO", "Link {0} to" }, { "SHOW_RELATED_TABLES", "Show Related Tables" }, { "NULLALLOWED", "Allows Null" }, { "IS_NULL", "Is NULL" }, { "CHANGE_TO_AND", "Change to AND" }, { "VIEWBUILDER.DELETE_LINK", "Delete link from {0} to" }, { "GREATER", ">" }, { "DELETE", "Delete" }, { "TEXT_DOES_NOT_START_WITH", "doesn't start with" }, { "COLLAPSE", "Collapse" }, { "ACTIVE", "Filter Active" }, { "LESS_OR_EQUAL", "<=" }, { "AND", "and" }, { "ADD_CONSTRAINT", "Add Condition" }, { "OPTIONS", "&Options" }, { "TEXT_STARTS_WITH", "starts with" }, { "SIMPLIFY", "Simplify" }, { "HEADER.DESCEND", "Descending" }
  };
}
