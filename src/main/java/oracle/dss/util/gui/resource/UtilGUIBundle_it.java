/*
 * Italian labels for the layout UI, which ResourceBundle picks for Italian locales through the _it
 * suffix; any absent key falls back to the default bundle.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class contains the resource names as keys and resources as values
 * for internationalization (i18n) of its Italian resources.
 */
public class UtilGUIBundle_it extends ListResourceBundle
{

  /**
   * ListResourceBundle builds its key map from this array on first lookup.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Keys match the default bundle; "&" marks the mnemonic letter, e.g. "Hide Duplicate Rows" gives
   * text without "&" and the D key code, while "{0}" stays as a placeholder.
   */
  final static  Object[][] resources = {

    {"Insert", "&Inserisci"},
    {"Insert-S","In&serisci"},
    {"Insert-R","Inse&risci"},
    {"ellipses", "{0}..."},
    {"Orientation","Orientamento"},
    {"Automatic","Automatico"},
    {"Show Page Items","&Mostra elementi della pagina"},
    {"Page items:", "&Elementi della pagina:"},
    {"Move to","Sposta su {0}"},
    {"Move in","Sposta in {0}"},
    {"Swap with","Scambia con"},
    {"Hide","Nascondi"},
    {"Page","&Pagina"},
    {"Before", "Prima di {0}"},
    {"Last", "In fondo"},
    {"crosstabLayoutDesc", "Per modificare il layout degli elementi nel foglio di lavoro, fare clic su di essi e trascinarli nella posizione desiderata."},
    {"Row", "Riga"},
    {"Column", "Colonna"},
    {"Measures", "Misure"},
    {"Hide Duplicate Rows", "Nascondi righe &duplicate"},
  };
}
