/*
 * Supplies the default English strings for the accessible names, descriptions and spoken states of
 * the database UI components, as a ListResourceBundle keyed by String. ResourceBundle.getBundle
 * with the base name oracle.bali.dbUI.resource.AccessibleBundle returns this class when no
 * locale-specific subclass matches. It is also the parent bundle that the _ca and _cs variants
 * fall back to for any key they lack. The base class calls getContents to build its key lookup,
 * and callers then read values with getString.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * English language support class
 */
public class AccessibleBundle extends ListResourceBundle{
   /**
    * ListResourceBundle calls this when it first needs its lookup; each row is a two-element {key,
    * value} pair whose first element must be a String.
    */
   public Object[][] getContents() { 
      return contents; 
   }
  
   /**
    * Every locale variant shares these keys, so a key added here without a translation resolves to
    * this English text in those locales. Values with {0} and {1} are java.text.MessageFormat
    * patterns: TABLECOMPONENT.NONE with arguments "ID" and "NUMBER" formats as "ID type is
    * NUMBER". The S, P and U in the TABLECOMPONENT key suffixes match the phrases selected,
    * primary key and unique key in their text. The eight variants from S_P_U down to NONE cover
    * every combination of those three flags.
    */
   static final Object[][] contents = {
      {"PERFORM_NOT", "Perform boolean NOT"},
      {"REMOVE_NOT", "Remove the NOT condition"},
      {"CREATE_OR", "Create a new OR condition"},
      {"REMOVE_OR", "Remove the OR condition"},
      {"CREATE_AND", "Create a new AND condition"},
      {"REMOVE_AND", "Remove the AND condition"},
      {"CHANGE_TO_OR", "Change the AND condition to an OR condition"},
      {"CHANGE_TO_AND", "Change the OR condition to an AND condition"},
      {"ADD_CONSTRAINT", "Add new condition"},
      {"DELETE", "Delete condition"},
      {"SCHEMA_VIEWER_NAME", "Explore database"},
      {"VIEWBUILDER_CANVAS_NAME", "ViewBuilder Canvas"},
      {"TOGGLE_MINIMIZE", "Toggle Minimized"},
      {"TOGGLE_EXPANDED", "Toggle Expanded"},
      {"TOGGLE_SELECT", "Toggle Selected"},
      {"SIMPLIFY", "Simplify condition layout"},
      {"ROOT", "Root component"},
      {"CLOSE_COMPONENT", "Close component"},
      
      //column
      {"SCHEMAVIEWER.COLUMN", "column"},
      //table
      {"SCHEMAVIEWER.TABLE", "table"},
      //schema
      {"SCHEMAVIEWER.SCHEMA", "schema"},
      //database
      {"SCHEMAVIEWER.DATABASE", "database"},

      //TableComponent
      {"TABLECOMPONENT.COLUMN_NAME", "column names column"},
      {"TABLECOMPONENT.PRIMARY_KEY", "primay keys column"}, 
      {"TABLECOMPONENT.UNIQUE_KEY", "unique keys column"},
      {"TABLECOMPONENT.S_P_U", "{0} is selected is primary key is unique key type is {1}"},
      {"TABLECOMPONENT.S_U", "{0} is selected is unique key type is {1}"},
      {"TABLECOMPONENT.S_P", "{0} is selected is primary key type is {1}"},
      {"TABLECOMPONENT.S", "{0} is selected type is {1}"},
      {"TABLECOMPONENT.P_U", "{0} is primary key type is {1}"},
      {"TABLECOMPONENT.P", "{0} is primary key type is {1}"},
      {"TABLECOMPONENT.U", "{0} is unique key type is {1}"},
      {"TABLECOMPONENT.NONE", "{0} type is {1}"},
      {"TABLECOMPONENT.ALL_COLUMNS", "all columns are selected"},
      {"TABLECOMPONENT.NOT_ALL_COLUMNS", "not all columns are selected"},
      {"TABLECOMPONENT.COLUMN_NAME_DESC", "press space to sort by column name"},
      {"TABLECOMPONENT.PRIMARY_KEY_DESC", "press space to sort by primary key"},
      {"TABLECOMPONENT.UNIQUE_KEY_DESC", "press space to sort by unique key"},
      {"TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "press space to select all columns"},
      {"TABLECOMPONENT.ALL_COLUMNS_DESC", "press space to deselect all columns"},
      
      {"VIEWBUILDER.NOT_EQUAL", "not equal to"},
      {"VIEWBUILDER.EQUAL", "equal to"},
      {"VIEWBUILDER.GREATEREQUAL", "greater than or equal to"},
      {"VIEWBUILDER.LESSEQUAL", "less than or equal to"},
      {"VIEWBUILDER.GREATER", "greater than"},
      {"VIEWBUILDER.LESS", "less than"}

   };
}
