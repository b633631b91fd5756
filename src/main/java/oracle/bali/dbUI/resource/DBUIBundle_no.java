/*
 * Norwegian counterpart of the string tables: a ListResourceBundle whose static contents array
 * pairs each key with Norwegian text. That array is returned through getContents so the base class
 * can build its lookup lazily on first access. ResourceBundle.getBundle selects this class when
 * the requested locale's language is "no". getString then resolves keys against it, falling back
 * to a chained parent bundle for keys absent here.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class DBUIBundle_no extends ListResourceBundle
{
  /**
   * Here OK carries an ampersand ("&OK"), so its text differs from the bare key. Placeholders use
   * the {n} form. VIEWBUILDER.LINK_TO is "Koble {0} til", so MessageFormat with "EMP" gives "Koble
   * EMP til". A null key or null value in any row makes the base class throw a
   * NullPointerException when it builds its lookup.
   */
  static final Object[][] contents = new Object[][]
    {
      {"CONSTRAINTBUILDER", "Opprett &Where-setning"},
      {"REMOVE_OR",         "Fjern OR"},
      {"OK",                "&OK"},
      {"TEXT_ENDS_WITH",    "slutter med"},
      {"COLUMNCOMPONENT",   "Rediger &attributter"},
      {"RESULTS",           "Vis &resultater"},
      {"ACTIVATE",          "Aktiver filter"},
      {"GREATER_OR_EQUAL",  ">="},
      {"DISPLAYNAME",       "Visningsnavn"},
      {"REMOVE_AND",        "Fjern AND"},
      {"BETWEEN",           "Mellom"},
      {"VIEWBUILDER",       "Velg &kolonner"},
      {"TABLENAME",         "Tabellnavn"},
      {"LESS",              "<"},
      {"WIDTH",             "Bredde"},
      {"EXPAND",            "Utvid"},
      {"HEADER.SORT",       "Sorter"},
      {"CREATE_OR",         "Sett inn OR"},
      {"TEXT_DOES_NOT_CONTAIN", "inneholder ikke"},
      {"NAME",              "Navn"},
      {"CREATE_NOT",        "Utfør NOT"},
      {"HEADER.MENU_STRING", "Filter basert på {0}..."},
      {"NOT_EQUAL",         "\u2260"},
      {"CHANGE_TO_OR",      "Endre til OR"},
      {"TEXT_CONTAINS",     "inneholder"},
      {"IS_NOT_NULL",       "Er IKKE NULL"},
      {"HEADER.ASCEND",     "Stigende"},
      {"CANCEL",            "Avbryt"},
      {"DATATYPE",          "Datatype"},
      {"EQUAL",             "="},
      {"CREATE_AND",        "Sett inn AND"},
      {"NOT_BETWEEN",       "IKKE mellom"},
      {"FILTER",            "Filter:"},
      {"VIEWBUILDER.DELETE_OUTER_JOIN", "Fjern ytre sammenføyning fra {0} til"},
      {"HIDE_RELATED_TABLES", "Skjul relaterte tabeller"},
      {"VIEWBUILDER.CREATE_OUTER_JOIN", "Opprett ytre sammenføyning fra {0} til"},
      {"DEFAULTVALUE",      "Standardverdi"},
      {"QUERYBUILDER.TABLE_ALIAS", "{0} som {1}"},
      {"TEXT_DOES_NOT_END_WITH", "slutter ikke med"},
      {"VISIBLE",           "Er synlig"},
      {"SQL",               "Vis S&QL"},
      {"VIEWBUILDER.LINK_TO", "Koble {0} til"},
      {"SHOW_RELATED_TABLES", "Vis relaterte tabeller"},
      {"NULLALLOWED",       "Tillater NULL"},
      {"IS_NULL",           "Er NULL"},
      {"CHANGE_TO_AND",     "Endre til AND"},
      {"VIEWBUILDER.DELETE_LINK", "Slett kobling fra {0} til"},
      {"GREATER",           ">"},
      {"DELETE",            "Slett"},
      {"TEXT_DOES_NOT_START_WITH", "starter ikke med"},
      {"COLLAPSE",          "Trekk sammen"},
      {"ACTIVE",            "Filter aktivt"},
      {"LESS_OR_EQUAL",     "<="},
      {"AND",               "og"},
      {"ADD_CONSTRAINT",    "Legg til betingelse"},
      {"OPTIONS",           "&Alternativer"},
      {"TEXT_STARTS_WITH",  "starter med"},
      {"SIMPLIFY",          "Forenkle"},
      {"HEADER.DESCEND",    "Synkende"},
    };
  /**
   * Returns the shared static array directly. The base class reads it once to fill its lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
