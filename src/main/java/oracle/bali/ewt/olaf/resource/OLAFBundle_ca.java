package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

/**
 * This is a localized ListResourceBundle for the OLAF dialogs.  Please see the
 * default version (OLAFBundle.java) to understand the keys used in this
 * file and how it is setup.
 */

public class OLAFBundle_ca extends ListResourceBundle {
  
  /**
   * An array of keys and values for components of the OLAF dialogs
   */
  static final Object[][] contents = {
    {"FILECHOOSER.OPEN", "&Obrir"},
    {"FILECHOOSER.LIST", "Llista"},
    {"COMMON.OK", "D'acord"},
    {"FILECHOOSER.FOLDER", "Crear carpeta nova"},
    {"FILECHOOSER.TYPE", "Tipus"},
    {"FILECHOOSER.NAME", "Nom"},
    {"COMMON.CANCEL", "Cancel\u00b7lar"},
    {"COMMON.HELP", "&Ajuda"},
    {"FILECHOOSER.PREVIEW_LABEL", "Presentaci\u00f3 preliminar:"},
    {"FILECHOOSER.SIZE", "Mida"},
    {"SYSTEMMENU.MAXIMIZE", "Ma&ximitzar"},
    {"FILECHOOSER.DETAILS", "Detalls"},
    {"OPTIONPANE.NO", "&No"},
    {"FILECHOOSER.PREVIEW", "Presentaci\u00f3 preliminar"},
    {"SYSTEMMENU.MINIMIZE", "Mi&nimitzar"},
    {"FILECHOOSER.UP", "Pujar un nivell"},
    {"FILECHOOSER.FILES", "&Fitxers:"},
    {"FILECHOOSER.SAVE", "&Guardar"},
    {"SYSTEMMENU.RESIZE", "&Dimensions"},
    {"FILECHOOSER.FILETYPES", "&Tipus de fitxer:"},
    {"FILECHOOSER.HOME", "P\u00e0gina Inicial"},
    {"SYSTEMMENU.CLOSE", "&Tancar"},
    {"SYSTEMMENU.MOVE", "&Moure"},
    {"FILECHOOSER.FILENAME", "&Nom de fitxer:"},
    {"FILECHOOSER.LOOKIN", "&Ubicaci\u00f3:"},
    {"SYSTEMMENU.RESTORE", "&Restaurar"},
    {"OPTIONPANE.YES", "&S\u00ed"}
  };


  /**
   * Returns the contents to be used for the resource bundle.
   * 
   * @return Object[][] - all string keys and values.
   */

  public Object[][] getContents() {
    // Returns the shared array itself, not a copy. Accented letters are Unicode escapes, so the
    // source stays ASCII. Keys must match OLAFBundle. Any key left out or misspelled here is
    // answered with the default bundle's text instead. Mnemonic letters follow the translated
    // words, not the English ones, for example '&Tancar' for SYSTEMMENU.CLOSE.
    return contents;
  }
  
}
