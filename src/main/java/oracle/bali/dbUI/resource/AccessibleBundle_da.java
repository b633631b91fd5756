/*
 * Supplies the Danish text for accessibility names and descriptions, keyed by plain string keys.
 * ResourceBundle.getBundle picks this class for a Danish locale. On the first lookup,
 * ListResourceBundle calls getContents and indexes the key/value pairs. getString then resolves a
 * key against that table and falls back to the parent bundle chain for any key not listed here.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * View Builder accessible strings for Danish locale
 * 
 */
public class AccessibleBundle_da extends ListResourceBundle 
{
  /**
   * Returns the same static table on every call rather than a copy. ListResourceBundle reads it
   * when it builds its lookup map, and a null key or value in a row makes that load throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = 
  {
    { "REMOVE_OR", "Fjern OR-betingelsen" }, 

    { "TOGGLE_EXPANDED", "Sl\u00e5 Ekspanderet til/fra" }, 

    { "TABLECOMPONENT.COLUMN_NAME", "kolonne for kolonnenavne" }, 

    { "TOGGLE_MINIMIZE", "Sl\u00e5 Minimeret til/fra" }, 

    { "SCHEMA_VIEWER_NAME", "Udforsk database" }, 

    { "TABLECOMPONENT.P_U", "{0} er prim\u00e6r n\u00f8gle, type er {1}" }, 

    { "VIEWBUILDER.GREATER", "st\u00f8rre end" }, 

    { "TOGGLE_SELECT", "Sl\u00e5 Valgt til/fra" }, 

    { "REMOVE_AND", "Fjern AND-betingelsen" }, 

    { "CREATE_OR", "Opret en ny OR-betingelse" }, 

    { "TABLECOMPONENT.COLUMN_NAME_DESC", "tryk p\u00e5 mellemrumstasten for at sortere efter kolonnenavn" }, 

    { "TABLECOMPONENT.UNIQUE_KEY", "kolonner for unikke n\u00f8gler" }, 

    { "TABLECOMPONENT.ALL_COLUMNS", "alle kolonner er valgt" }, 

    { "VIEWBUILDER.LESS", "mindre end" }, 

    { "TABLECOMPONENT.U", "{0} er unik n\u00f8gle, type er {1}" }, 

    { "VIEWBUILDER.NOT_EQUAL", "ikke lig med" }, 

    { "SCHEMAVIEWER.SCHEMA", "skema" }, 

    { "TABLECOMPONENT.S", "{0} er valgt, type er {1}" }, 

    { "TABLECOMPONENT.S_P_U", "{0} er valgt, er prim\u00e6r n\u00f8gle, er unik n\u00f8gle, type er {1}" }, 

    { "TABLECOMPONENT.PRIMARY_KEY_DESC", "tryk p\u00e5 mellemrumstasten for at sortere efter prim\u00e6r n\u00f8gle" }, 

    { "PERFORM_NOT", "Udf\u00f8r boolsk NOT" }, 

    { "TABLECOMPONENT.P", "{0} er prim\u00e6r n\u00f8gle, type er {1}" }, 

    { "TABLECOMPONENT.PRIMARY_KEY", "kolonne for prim\u00e6re n\u00f8gler" }, 

    { "TABLECOMPONENT.ALL_COLUMNS_DESC", "tryk p\u00e5 mellemrumstasten for at oph\u00e6ve valget af alle kolonner" }, 

    { "CHANGE_TO_OR", "G\u00f8r AND-betingelsen til en OR-betingelse" }, 

    { "SCHEMAVIEWER.TABLE", "tabel" }, 

    { "CREATE_AND", "Opret en ny AND-betingelse" }, 

    { "TABLECOMPONENT.NONE", "{0} type er {1}" }, 

    { "ROOT", "Rodkomponent" }, 

    { "TABLECOMPONENT.S_U", "{0} er valgt, er unik n\u00f8gle, type er {1}" }, 

    { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "tryk p\u00e5 mellemrumstasten for at v\u00e6lge alle kolonner" }, 

    { "TABLECOMPONENT.S_P", "{0} er valgt, er prim\u00e6r n\u00f8gle, type er {1}" }, 

    { "VIEWBUILDER.LESSEQUAL", "mindre end eller lig med" }, 

    { "TABLECOMPONENT.NOT_ALL_COLUMNS", "ikke alle kolonner er valgt" }, 

    { "SCHEMAVIEWER.DATABASE", "database" }, 

    { "CHANGE_TO_AND", "G\u00f8r OR-betingelsen til en AND-betingelse" }, 

    { "DELETE", "Slet betingelse" }, 

    { "VIEWBUILDER_CANVAS_NAME", "ViewBuilder-kanvas" }, 

    { "CLOSE_COMPONENT", "Luk komponent" }, 

    { "SCHEMAVIEWER.COLUMN", "kolonne" }, 

    { "ADD_CONSTRAINT", "Tilf\u00f8j ny betingelse" }, 

    { "TABLECOMPONENT.UNIQUE_KEY_DESC", "tryk p\u00e5 mellemrumstasten for at sortere efter unik n\u00f8gle" }, 

    { "SIMPLIFY", "Simplific\u00e9r betingelseslayout" }, 

    { "VIEWBUILDER.GREATEREQUAL", "st\u00f8rre end eller lige med" }, 

    { "VIEWBUILDER.EQUAL", "lig med" }, 

    { "REMOVE_NOT", "Fjern NOT-betingelsen" }, 

  };
}
