/*
 * Holds the Swedish text for the database UI's filter, sort, join and column-editing strings as
 * key/value pairs in a ListResourceBundle. ResourceBundle.getBundle matches the class through the
 * _sv locale suffix on the bundle's base name. It reads getContents to answer getString and
 * getObject calls for those keys.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Lookups that find no key here fall back to the parent bundle chosen by ResourceBundle. If no
 * bundle has the key, MissingResourceException is thrown.
 */
public class DBUIBundle_sv extends ListResourceBundle
{
  /**
   * Keys must match those in the sibling locale bundles exactly, or lookups for this locale fall
   * through to the parent. Two-argument entries such as "{0} som {1}" are MessageFormat patterns
   * whose argument order the caller supplies. The '&' inside labels like "Visa &resultat" is
   * stored as part of the value.
   */
  static final Object[][] contents = {
    {"CONSTRAINTBUILDER", "Skapa &WHERE-klausul"},
    {"REMOVE_OR" , "Ta bort OR"},
    {"OK" , "&OK"},
    {"TEXT_ENDS_WITH" , "slutar med"},
    {"COLUMNCOMPONENT" , "Redigera &attribut"},
    {"RESULTS" , "Visa &resultat"},
    {"ACTIVATE" , "Aktivera filter"},
    {"GREATER_OR_EQUAL" , ">="},
    {"DISPLAYNAME" , "Visningsnamn"},
    {"REMOVE_AND" , "Ta bort AND"},
    {"BETWEEN" , "Mellan"},
    {"VIEWBUILDER" , "Markera &kolumner"},
    {"TABLENAME" , "Tabellnamn"},
    {"LESS" , "<"},
    {"WIDTH" , "Bredd"},
    {"EXPAND" , "Expandera"},
    {"HEADER.SORT" , "Sortera"},
    {"CREATE_OR" , "Infoga OR"},
    {"TEXT_DOES_NOT_CONTAIN" , "innehåller inte"},
    {"NAME" , "Namn"},
    {"CREATE_NOT" , "Utför NOT"},
    {"HEADER.MENU_STRING" , "Filter baserat på {0}..."},
    {"NOT_EQUAL" , "≠"},
    {"CHANGE_TO_OR" , "Ändra till OR"},
    {"TEXT_CONTAINS" , "innehåller"},
    {"IS_NOT_NULL" , "Är NOT NULL"},
    {"HEADER.ASCEND" , "Stigande"},
    {"CANCEL" , "Avbryt"},
    {"DATATYPE" , "Datatyp"},
    {"EQUAL" , "="},
    {"CREATE_AND" , "Infoga AND"},
    {"NOT_BETWEEN" , "NOT mellan"},
    {"FILTER" , "Filter:"},
    {"VIEWBUILDER.DELETE_OUTER_JOIN" , "Ta bort ytterkoppling från {0} till"},
    {"HIDE_RELATED_TABLES" , "Dölj relaterade tabeller"},
    {"VIEWBUILDER.CREATE_OUTER_JOIN" , "Skapa ytterkoppling från {0} till"},
    {"DEFAULTVALUE" , "Standardvärde"},
    {"QUERYBUILDER.TABLE_ALIAS" , "{0} som {1}"},
    {"TEXT_DOES_NOT_END_WITH" , "slutar inte med"},
    {"VISIBLE" , "Är synligt"},
    {"SQL" , "Visa S&QL"},
    {"VIEWBUILDER.LINK_TO" , "Länk {0} till"},
    {"SHOW_RELATED_TABLES" , "Visa relaterade tabeller"},
    {"NULLALLOWED" , "Tillåter null"},
    {"IS_NULL" , "Är NULL"},
    {"CHANGE_TO_AND" , "Ändra till AND"},
    {"VIEWBUILDER.DELETE_LINK" , "Ta bort länk från {0} till"},
    {"GREATER" , ">"},
    {"DELETE" , "Ta bort"},
    {"TEXT_DOES_NOT_START_WITH" , "börjar inte med"},
    {"COLLAPSE" , "Komprimera"},
    {"ACTIVE" , "Filtret är aktiverat"},
    {"LESS_OR_EQUAL" , "<="},
    {"AND" , "och"},
    {"ADD_CONSTRAINT" , "Lägg till villkor"},
    {"OPTIONS" , "&Alternativ"},
    {"TEXT_STARTS_WITH" , "börjar med"},
    {"SIMPLIFY" , "Förenkla"},
    {"HEADER.DESCEND" , "Fallande"}
  };
 
  /**
   * The table is handed back as is, with no copy, and ListResourceBundle loads it lazily on the
   * first lookup. Any null key or value makes that load fail with NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }
}
