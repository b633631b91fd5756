/*
 * Supplies Dutch accessibility texts, chosen by ResourceBundle.getBundle through the _nl suffix of
 * the class name. Keys and their order match the sibling bundles, but only the keys matter.
 * ListResourceBundle reads getContents once, maps each key to its text, and sends lookups for keys
 * not found here to the parent bundle.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class AccessibleBundle_nl
  extends ListResourceBundle
{
  /**
   * Stays public and argument-free, since the bundle loader creates instances reflectively with
   * exactly this constructor.
   */
  public AccessibleBundle_nl()
  {
  }

  /**
   * 46 key and text pairs. Keys must be unique and non-null, because a null entry makes the first
   * lookup throw and a duplicate key keeps only one text.
   */
  static final Object[][] contents =
  {
    {"REMOVE_OR",               "De OR-voorwaarde verwijderen."},
    {"TOGGLE_EXPANDED",         "Uitgebreid in- of uitschakelen."},
    {"TABLECOMPONENT.COLUMN_NAME",            "Kolomnamen kolom"},
    {"TOGGLE_MINIMIZE",      "Geminimaliseerd in- of uitschakelen"},
    {"SCHEMA_VIEWER_NAME",      "Database verkennen"},
    {"TABLECOMPONENT.P_U",                    "{0} is primaire sleutel type is {1}"},
    {"VIEWBUILDER.GREATER", "groter dan"},
    {"TOGGLE_SELECT",           "Geselecteerd in- of uitschakelen"},
    {"REMOVE_AND", "De AND-voorwaarde verwijderen."},
    {"CREATE_OR", "Een nieuwe OR-voorwaarde aanmaken."},
    {"TABLECOMPONENT.COLUMN_NAME_DESC", "Druk op de spatiebalk om op kolomnaam te sorteren."},
    {"TABLECOMPONENT.UNIQUE_KEY", "Unieke-sleutelkolom"},
    {"TABLECOMPONENT.ALL_COLUMNS", "Alle kolommen zijn geselecteerd."},
    {"VIEWBUILDER.LESS", "kleiner dan"},
    {"TABLECOMPONENT.U",                      "{0} is unieke sleutel type is {1}"},
    {"VIEWBUILDER.NOT_EQUAL", "niet gelijk aan"},
    {"SCHEMAVIEWER.SCHEMA",     "Schema"},
    {"TABLECOMPONENT.S",                      "{0} is geselecteerd type is {1}"},
    {"TABLECOMPONENT.S_P_U",                  "{0} is geselecteerd is primaire sleutel is unieke sleutel type is {1}"},
    {"TABLECOMPONENT.PRIMARY_KEY_DESC",       "Druk op de spatiebalk om op de primaire sleutel te sorteren."},
    {"PERFORM_NOT", "Booleaanse NOT uitvoeren."},
    {"TABLECOMPONENT.P",                      "{0} is primaire sleutel type is {1}"},
    {"TABLECOMPONENT.PRIMARY_KEY",            "Primaire-sleutelkolom"},
    {"TABLECOMPONENT.ALL_COLUMNS_DESC",       "Druk op de spatiebalk om alle kolommen te deselecteren."},
    {"CHANGE_TO_OR", "De AND-voorwaarde in een OR-voorwaarde wijzigen."},
    {"SCHEMAVIEWER.TABLE",      "Tabel"},
    {"CREATE_AND", "Een nieuwe AND-voorwaarde aanmaken."},
    {"TABLECOMPONENT.NONE",                   "{0} type is {1}"},
    {"ROOT",                    "Basiscomponent"},
    {"TABLECOMPONENT.S_U",                    "{0} is geselecteerd is unieke sleutel type is {1}"},
    {"TABLECOMPONENT.NOT_ALL_COLUMNS_DESC",   "Druk op de spatiebalk om alle kolommen te selecteren."},
    {"TABLECOMPONENT.S_P",                    "{0} is geselecteerd is primaire sleutel type is {1}"},
    {"VIEWBUILDER.LESSEQUAL", "kleiner dan of gelijk aan"},
    {"TABLECOMPONENT.NOT_ALL_COLUMNS",        "Niet alle kolommen zijn geselecteerd."},
    {"SCHEMAVIEWER.DATABASE",   "Database"},
    {"CHANGE_TO_AND", "De OR-voorwaarde in een AND-voorwaarde wijzigen."},
    {"DELETE", "Voorwaarde verwijderen."},
    {"VIEWBUILDER_CANVAS_NAME", "ViewBuilder Canvas"},
    {"CLOSE_COMPONENT",         "Component sluiten"},
    {"SCHEMAVIEWER.COLUMN",     "Kolom"},
    {"ADD_CONSTRAINT", "Nieuwe voorwaarde toevoegen."},
    {"TABLECOMPONENT.UNIQUE_KEY_DESC",        "Druk op de spatiebalk om op de unieke sleutel te sorteren."},
    {"SIMPLIFY", "Layout van voorwaarde vereenvoudigen."},
    {"VIEWBUILDER.GREATEREQUAL", "groter dan of gelijk aan"},
    {"VIEWBUILDER.EQUAL", "gelijk aan"},
    {"REMOVE_NOT", "De voorwaarde NOT verwijderen."}
  };

  /**
   * Returns the shared static array directly, so all instances read the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
