/*
 * Supplies it-locale strings. getBundle picks this class for it locales, and ListResourceBundle
 * builds a key map from getContents on first use.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_it
    extends ListResourceBundle
{
  /**
   * Public no-argument constructor required by getBundle's reflective instantiation.
   */
  public OLAFBundle_it()
  {
  }
  
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Rows are sorted alphabetically by key, which eases comparison with other locales. Lookup goes
   * through a map, so the order has no effect on results. If a key appeared twice, the later row
   * would overwrite the earlier one in that map.
   */
  static final Object[][] contents = 
  {
    {"COMMON.CANCEL", "Annulla"},
    {"COMMON.HELP", "&?"},
    {"COMMON.OK", "OK"},
    {"FILECHOOSER.DETAILS", "Dettagli"},
    {"FILECHOOSER.FILENAME", "&Nome file:"},
    {"FILECHOOSER.FILES", "&File:"},
    {"FILECHOOSER.FILETYPES", "Tipo &file:"},
    {"FILECHOOSER.FOLDER", "Crea nuova cartella"},
    {"FILECHOOSER.HOME", "Home"},
    {"FILECHOOSER.LIST", "Elenco"},
    {"FILECHOOSER.LOOKIN", "&Posizione:"},
    {"FILECHOOSER.NAME", "Nome"},
    {"FILECHOOSER.OPEN", "&Apri"},
    {"FILECHOOSER.PREVIEW", "Anteprima"},
    {"FILECHOOSER.PREVIEW_LABEL", "Anteprima:"},
    {"FILECHOOSER.SAVE", "&Salva"},
    {"FILECHOOSER.SIZE", "Dimensione"},
    {"FILECHOOSER.TYPE", "Tipo"},
    {"FILECHOOSER.UP", "Cartella superiore"},
    {"OPTIONPANE.NO", "&No"},
    {"OPTIONPANE.YES", "&S\u00ec"},
    {"SYSTEMMENU.CLOSE", "C&hiudi"},
    {"SYSTEMMENU.MAXIMIZE", "I&ngrandisci"},
    {"SYSTEMMENU.MINIMIZE", "R&iduci"},
    {"SYSTEMMENU.MOVE", "&Sposta"},
    {"SYSTEMMENU.RESIZE", "Ri&dimensiona"},
    {"SYSTEMMENU.RESTORE", "&Ripristina"},
  };
}
