/*
 * Supplies Norwegian accessibility texts, loaded when ResourceBundle.getBundle matches the _no
 * suffix of this class name. The inherited ListResourceBundle code calls getContents on first use,
 * indexes the pairs by key, and resolves keys missing here through the parent bundle chain. The
 * key set mirrors the sibling bundles.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class AccessibleBundle_no
 extends ListResourceBundle
{
  /**
   * The bundle loader builds this class reflectively through its public no-argument constructor,
   * so it must keep one.
   */
  public AccessibleBundle_no()
  {
  }

  /**
   * 46 key and text rows. Lookup ignores their order, but a null key or value breaks index
   * building at first access.
   */
  static final Object[][] contents =
  {
    { "REMOVE_OR",               "Fjern OR-betingelsen"},
    { "TOGGLE_EXPANDED",         "Aktiver/deaktiver utvidet"},
    { "TABLECOMPONENT.COLUMN_NAME",            "kolonne for kolonnenavn"},
    { "TOGGLE_MINIMIZE",      "Minimert av/p\u00E5"},
    { "SCHEMA_VIEWER_NAME",      "Utforsk database"},
    { "TABLECOMPONENT.P_U",                    "{0} is primary key type is {1}" },
    { "VIEWBUILDER.GREATER",     "st\u00F8rre enn" },
    { "TOGGLE_SELECT",           "Vis eller skjul merkede"},
    { "REMOVE_AND",              "Fjern AND-betingelsen"},
    { "CREATE_OR",               "Opprett ny OR-betingelse"},
    { "TABLECOMPONENT.COLUMN_NAME_DESC",       "trykk p\u00E5 mellomromstasten for \u00E5 sortere etter kolonnenavn"},
    { "TABLECOMPONENT.UNIQUE_KEY",             "kolonne for unike n\u00F8kler" },
    { "TABLECOMPONENT.ALL_COLUMNS",            "alle kolonner er valgt" },
    { "VIEWBUILDER.LESS",        "mindre enn" },
    { "TABLECOMPONENT.U",                      "{0} is unique key type is {1}" },
    { "VIEWBUILDER.NOT_EQUAL",   "ikke lik" },
    { "SCHEMAVIEWER.SCHEMA",     "skjema" },
    { "TABLECOMPONENT.S",                      "{0} er valgt type er {1}" },
    { "TABLECOMPONENT.S_P_U",                  "{0} is selected is primary key is unique key type is {1}" },
    { "TABLECOMPONENT.PRIMARY_KEY_DESC",       "trykk p\u00E5 mellomromstasten for \u00E5 sortere etter prim\u00E6rn\u00F8kkel" },
    { "PERFORM_NOT",             "Utf\u00F8r boolsk IKKE" },
    { "TABLECOMPONENT.P",                      "{0} is primary key type is {1}" },
    { "TABLECOMPONENT.PRIMARY_KEY",            "kolonne for prim\u00E6rn\u00F8kler" },
    { "TABLECOMPONENT.ALL_COLUMNS_DESC",       "trykk p\u00E5 mellomromstasten for \u00E5 oppheve valget av alle kolonner" },
    { "CHANGE_TO_OR",            "Endre AND-betingelsen til en OR-betingelse" },
    { "SCHEMAVIEWER.TABLE",      "tabell" },
    { "CREATE_AND",              "Opprett ny AND-betingelse" },
    { "TABLECOMPONENT.NONE",                   "{0} type er {1}" },
    { "ROOT",                    "Rotkomponent" },
    { "TABLECOMPONENT.S_U",                    "{0} is selected is unique key type is {1}" },
    { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC",   "trykk p\u00E5 mellomromstasten for \u00E5 velge alle kolonner" },
    { "TABLECOMPONENT.S_P",                    "{0} is selected is primary key type is {1}" },
    { "VIEWBUILDER.LESSEQUAL",   "mindre enn eller lik" },
    { "TABLECOMPONENT.NOT_ALL_COLUMNS",        "ikke alle kolonner er valgt" },
    { "SCHEMAVIEWER.DATABASE",   "database" },
    { "CHANGE_TO_AND",           "Endre OR-betingelsen til en AND-betingelse" },
    { "DELETE",                  "Slett betingelse" },
    { "VIEWBUILDER_CANVAS_NAME", "ViewBuilder Canvas" },
    { "CLOSE_COMPONENT",         "Lukk komponent" },
    { "SCHEMAVIEWER.COLUMN",     "kolonne" },
    { "ADD_CONSTRAINT",          "Legg til ny betingelse" },
    { "TABLECOMPONENT.UNIQUE_KEY_DESC",        "trykk p\u00E5 mellomromstasten for \u00E5 sortere etter unik n\u00F8kkel" },
    { "SIMPLIFY",                "Oppsett av forenklingsbetingelse" },
    { "VIEWBUILDER.GREATEREQUAL","st\u00F8rre enn eller lik" },
    { "VIEWBUILDER.EQUAL",       "lik" },
    { "REMOVE_NOT",              "Fjern NOT-betingelsen" }
  };

  /**
   * Returns the single static array on each call, with no copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
