/*
 * German labels for the layout UI, which ResourceBundle picks for German locales through the _de
 * suffix; any key missing here falls back to the default bundle.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class contains the resource names as keys and resources as values
 * for internationalization (i18n) of its German resources.
 */
public class UtilGUIBundle_de extends ListResourceBundle
{

  /**
   * ListResourceBundle reads these pairs once, on first lookup, and builds its key map from them.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Keys must match the default bundle exactly; an ampersand marks the next letter as the
   * mnemonic, which TableLayout strips from the shown text and turns into a key code.
   */
  final static  Object[][] resources = {

    {"Insert", "&Einfügen"},
    {"Insert-S","E&infügen"},
    {"Insert-R","Ein&fügen"},
    {"ellipses", "{0}..."},
    {"Orientation","Ausrichtung"},
    {"Automatic","Automatisch"},
    {"Show Page Items","&Seitenelemente anzeigen"},
    {"Page items:", "&Seitenelemente:"},
    {"Move to","Verschieben nach {0}"},
    {"Move in","Verschieben in {0}"},
    {"Swap with","Swappen mit"},
    {"Hide","Ausblenden"},
    {"Page","&Seite"},
    {"Before", "Vor {0}"},
    {"Last", "Letzte"},
    {"crosstabLayoutDesc", 
     "Um das Layout der Elemente auf Ihrem Arbeitsblatt zu ändern, klicken Sie auf diese, und ziehen Sie sie an die gewünschte Stelle."},
    {"Row", "Zeile"},
    {"Column", "Spalte"},
    {"Measures", "Größen"},
    {"Hide Duplicate Rows", "&Mehrfach vorhandene Zeilen ausblenden"},
  };
}
