/*
 * Provides the Dutch UI strings as a ListResourceBundle. The contents table maps string keys to
 * Dutch text, and getContents gives that table to the base class, which turns it into a key lookup
 * the first time any key is asked for. A caller loads the bundle for a Dutch locale through
 * ResourceBundle.getBundle and calls getString with a key from the table.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class DBUIBundle_nl extends ListResourceBundle
{
  /**
   * Keys are plain strings. Dotted names such as HEADER.SORT are just longer keys, not nested
   * lookups. An ampersand in a value, as in "S&QL weergeven", is stored as part of the text, and
   * the code that displays it decides what it means. For TABLE_ALIAS, formatting "EMP" and "E"
   * with MessageFormat yields "EMP als E".
   */
  static final Object[][] contents = new Object[][]
    {
      {"CONSTRAINTBUILDER", "&Where-clausule aanmaken"},
      {"REMOVE_OR",         "OR verwijderen"},
      {"OK",                "OK"},
      {"TEXT_ENDS_WITH",    "eindigt op"},
      {"COLUMNCOMPONENT",   "&Attributen bewerken"},
      {"RESULTS",           "&Resultaten bekijken"},
      {"ACTIVATE",          "Filter activeren"},
      {"GREATER_OR_EQUAL",  ">="},
      {"DISPLAYNAME",       "Weergavenaam"},
      {"REMOVE_AND",        "AND verwijderen"},
      {"BETWEEN",           "Tussen"},
      {"VIEWBUILDER",       "&Kolommen selecteren"},
      {"TABLENAME",         "Tabelnaam"},
      {"LESS",              "<"},
      {"WIDTH",             "Breedte"},
      {"EXPAND",            "Uitbreiden"},
      {"HEADER.SORT",       "Sorteren"},
      {"CREATE_OR",         "OR invoegen"},
      {"TEXT_DOES_NOT_CONTAIN", "bevat niet"},
      {"NAME",              "Naam"},
      {"CREATE_NOT",        "NOT uitvoeren"},
      {"HEADER.MENU_STRING", "Filter op basis van {0}..."},
      {"NOT_EQUAL",         "\u2260"},
      {"CHANGE_TO_OR",      "Wijzigen in OR"},
      {"TEXT_CONTAINS",     "bevat"},
      {"IS_NOT_NULL",       "Is NOT NULL"},
      {"HEADER.ASCEND",     "Oplopend"},
      {"CANCEL",            "Annuleren"},
      {"DATATYPE",          "Gegevenstype"},
      {"EQUAL",             "="},
      {"CREATE_AND",        "AND invoegen"},
      {"NOT_BETWEEN",       "NOT tussen"},
      {"FILTER",            "Filter:"},
      {"VIEWBUILDER.DELETE_OUTER_JOIN", "Outer-join verwijderen van {0} naar"},
      {"HIDE_RELATED_TABLES", "Gerelateerde tabellen verbergen"},
      {"VIEWBUILDER.CREATE_OUTER_JOIN", "Outer-join aanmaken van {0} naar"},
      {"DEFAULTVALUE",      "Standaardwaarde"},
      {"QUERYBUILDER.TABLE_ALIAS", "{0} als {1}"},
      {"TEXT_DOES_NOT_END_WITH", "eindigt niet op"},
      {"VISIBLE",           "Is zichtbaar"},
      {"SQL",               "S&QL weergeven"},
      {"VIEWBUILDER.LINK_TO", "{0} koppelen aan"},
      {"SHOW_RELATED_TABLES", "Gerelateerde tabellen weergeven"},
      {"NULLALLOWED",       "Null is toegestaan"},
      {"IS_NULL",           "Is NULL"},
      {"CHANGE_TO_AND",     "Wijzigen in AND"},
      {"VIEWBUILDER.DELETE_LINK", "Koppeling verwijderen van {0} t/m"},
      {"GREATER",           ">"},
      {"DELETE",            "Verwijderen"},
      {"TEXT_DOES_NOT_START_WITH", "begint niet met"},
      {"COLLAPSE",          "Samenvouwen"},
      {"ACTIVE",            "Actief filter"},
      {"LESS_OR_EQUAL",     "<="},
      {"AND",               "en"},
      {"ADD_CONSTRAINT",    "Voorwaarde toevoegen"},
      {"OPTIONS",           "&Opties"},
      {"TEXT_STARTS_WITH",  "begint met"},
      {"SIMPLIFY",          "Vereenvoudigen"},
      {"HEADER.DESCEND",    "Aflopend"},
    };
  /**
   * Hands back the static table itself, so each call returns the identical array object.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
