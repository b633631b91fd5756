/*
 * Polish string table built as a ListResourceBundle. Contents lists the key/value rows, and
 * getContents passes them to the base class. That class answers getString and getKeys from a
 * lookup it fills from those rows on first use. ResourceBundle.getBundle returns this class for a
 * Polish locale, and keys not present here resolve through the parent bundle if one is chained.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class DBUIBundle_pl extends ListResourceBundle
{
  /**
   * Every value here is a String, so getString can return it without a cast error; a non-String
   * value would make getString throw ClassCastException. An ampersand may sit mid-word, as in
   * "Pokaż wy&niki", and it stays in the text as written. For QUERYBUILDER.TABLE_ALIAS,
   * MessageFormat with "EMP" and "E" gives "EMP jako E".
   */
  static final Object[][] contents = new Object[][]
    {
      {"CONSTRAINTBUILDER", "Utwórz klauzulę &Where"},
      {"REMOVE_OR",         "Usuń OR"},
      {"OK",                "&OK"},
      {"TEXT_ENDS_WITH",    "kończy się na"},
      {"COLUMNCOMPONENT",   "Edytuj &atrybuty"},
      {"RESULTS",           "Pokaż wy&niki"},
      {"ACTIVATE",          "Uaktywnienie filtru"},
      {"GREATER_OR_EQUAL",  ">="},
      {"DISPLAYNAME",       "Nazwa wyświetlana"},
      {"REMOVE_AND",        "Usuń AND"},
      {"BETWEEN",           "Między"},
      {"VIEWBUILDER",       "Wybierz &kolumny"},
      {"TABLENAME",         "Nazwa tabeli"},
      {"LESS",              "<"},
      {"WIDTH",             "Szerokość"},
      {"EXPAND",            "Rozwiń"},
      {"HEADER.SORT",       "Sortuj"},
      {"CREATE_OR",         "Wstaw OR"},
      {"TEXT_DOES_NOT_CONTAIN", "nie zawiera"},
      {"NAME",              "Nazwa"},
      {"CREATE_NOT",        "Wykonaj NOT"},
      {"HEADER.MENU_STRING", "Filtr oparty na {0}..."},
      {"NOT_EQUAL",         "\u2260"},
      {"CHANGE_TO_OR",      "Zmień na OR"},
      {"TEXT_CONTAINS",     "zawiera"},
      {"IS_NOT_NULL",       "Jest NOT NULL"},
      {"HEADER.ASCEND",     "Rosnąco"},
      {"CANCEL",            "Anuluj"},
      {"DATATYPE",          "Typ danych"},
      {"EQUAL",             "="},
      {"CREATE_AND",        "Wstaw AND"},
      {"NOT_BETWEEN",       "NOT między"},
      {"FILTER",            "Filtr:"},
      {"VIEWBUILDER.DELETE_OUTER_JOIN", "Usuń złączenie zewnętrzne z {0} do"},
      {"HIDE_RELATED_TABLES", "Ukryj powiązane tabele"},
      {"VIEWBUILDER.CREATE_OUTER_JOIN", "Utwórz złączenie zewnętrzne z {0} do"},
      {"DEFAULTVALUE",      "Wartość domyślna"},
      {"QUERYBUILDER.TABLE_ALIAS", "{0} jako {1}"},
      {"TEXT_DOES_NOT_END_WITH", "nie kończy się na"},
      {"VISIBLE",           "Jest widoczna"},
      {"SQL",               "Pokaż S&QL"},
      {"VIEWBUILDER.LINK_TO", "Powiąż {0} z"},
      {"SHOW_RELATED_TABLES", "Pokaż powiązane tabele"},
      {"NULLALLOWED",       "Dopuszcza wartości Null"},
      {"IS_NULL",           "Jest NULL"},
      {"CHANGE_TO_AND",     "Zmień na AND"},
      {"VIEWBUILDER.DELETE_LINK", "Usuń łącze z {0} do"},
      {"GREATER",           ">"},
      {"DELETE",            "Usuń"},
      {"TEXT_DOES_NOT_START_WITH", "nie zaczyna się od"},
      {"COLLAPSE",          "Zwiń"},
      {"ACTIVE",            "Filtr aktywny"},
      {"LESS_OR_EQUAL",     "<="},
      {"AND",               "oraz"},
      {"ADD_CONSTRAINT",    "Dodaj warunek"},
      {"OPTIONS",           "&Opcje"},
      {"TEXT_STARTS_WITH",  "zaczyna się od"},
      {"SIMPLIFY",          "Uprość"},
      {"HEADER.DESCEND",    "Malejąco"},
    };
  /**
   * Gives the base class the same array object each time; nothing here copies or filters the rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
