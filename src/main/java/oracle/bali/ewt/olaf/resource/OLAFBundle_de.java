package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

/**
 * This is a localized ListResourceBundle for the OLAF dialogs.  Please see the
 * default version (OLAFBundle.java) to understand the keys used in this
 * file and how it is setup.
 */

public class OLAFBundle_de extends ListResourceBundle {
  
  /**
   * An array of keys and values for components of the OLAF dialogs
   */
  static final Object[][] contents = {
    {"FILECHOOSER.OPEN", "\u00d6&ffnen"},
    {"FILECHOOSER.LIST", "Liste"},
    {"COMMON.OK", "OK"},
    {"FILECHOOSER.FOLDER", "Neuen Ordner erstellen"},
    {"FILECHOOSER.TYPE", "Typ"},
    {"FILECHOOSER.NAME", "Name"},
    {"COMMON.CANCEL", "Abbrechen"},
    {"COMMON.HELP", "&Hilfe"},
    {"FILECHOOSER.PREVIEW_LABEL", "Vorschau:"},
    {"FILECHOOSER.SIZE", "Gr\u00f6\u00dfe"},
    {"SYSTEMMENU.MAXIMIZE", "Ma&ximieren"},
    {"FILECHOOSER.DETAILS", "Details"},
    {"OPTIONPANE.NO", "&Nein"},
    {"FILECHOOSER.PREVIEW", "Vorschau"},
    {"SYSTEMMENU.MINIMIZE", "Mi&nimieren"},
    {"FILECHOOSER.UP", "Eine Ebene nach oben"},
    {"FILECHOOSER.FILES", "&Dateien:"},
    {"FILECHOOSER.SAVE", "&Speichern"},
    {"SYSTEMMENU.RESIZE", "&Gr\u00f6\u00dfe"},
    {"FILECHOOSER.FILETYPES", "Datei&typ:"},
    {"FILECHOOSER.HOME", "Pos1"},
    {"SYSTEMMENU.CLOSE", "S&chlie\u00dfen"},
    {"SYSTEMMENU.MOVE", "&Verschieben"},
    {"FILECHOOSER.FILENAME", "Datei&name:"},
    {"FILECHOOSER.LOOKIN", "&Pfad:"},
    {"SYSTEMMENU.RESTORE", "&Wiederherstellen"},
    {"OPTIONPANE.YES", "&Ja"}
  };


  /**
   * Returns the contents to be used for the resource bundle.
   * 
   * @return Object[][] - all string keys and values.
   */

  public Object[][] getContents() {
    // Returns the shared array itself, not a copy. The '&' need not lead the word. In
    // FILECHOOSER.OPEN and SYSTEMMENU.CLOSE it follows the first character, so the mnemonic is the
    // second one. Keys must match OLAFBundle exactly, or the default text appears instead. Umlauts
    // are Unicode escapes, so the source stays ASCII.
    return contents;
  }
  
}
