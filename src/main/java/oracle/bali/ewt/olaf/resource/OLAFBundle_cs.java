package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

/**
 * This is a localized ListResourceBundle for the OLAF dialogs.  Please see the
 * default version (OLAFBundle.java) to understand the keys used in this
 * file and how it is setup.
 */

public class OLAFBundle_cs extends ListResourceBundle {
  
  /**
   * An array of keys and values for components of the OLAF dialogs
   */
  static final Object[][] contents = {
    {"FILECHOOSER.OPEN", "&Otev\u0159\u00edt"},
    {"FILECHOOSER.LIST", "Seznam"},
    {"COMMON.OK", "&OK"},
    {"FILECHOOSER.FOLDER", "Vytvo\u0159it novou slo\u017eku"},
    {"FILECHOOSER.TYPE", "Typ"},
    {"FILECHOOSER.NAME", "N\u00e1zev"},
    {"COMMON.CANCEL", "Zru\u0161it"},
    {"COMMON.HELP", "&N\u00e1pov\u011bda"},
    {"FILECHOOSER.PREVIEW_LABEL", "N\u00e1hled:"},
    {"FILECHOOSER.SIZE", "Velikost"},
    {"SYSTEMMENU.MAXIMIZE", "Ma&ximalizovat"},
    {"FILECHOOSER.DETAILS", "Podrobnosti"},
    {"OPTIONPANE.NO", "&Ne"},
    {"FILECHOOSER.PREVIEW", "N\u00e1hled"},
    {"SYSTEMMENU.MINIMIZE", "Mi&nimalizovat"},
    {"FILECHOOSER.UP", "O jednu \u00farove\u0148 nahoru"},
    {"FILECHOOSER.FILES", "&Soubory:"},
    {"FILECHOOSER.SAVE", "&Ulo\u017eit"},
    {"SYSTEMMENU.RESIZE", "&Velikost"},
    {"FILECHOOSER.FILETYPES", "&Typ souboru:"},
    {"FILECHOOSER.HOME", "Home (v\u00fdchoz\u00ed)"},
    {"SYSTEMMENU.CLOSE", "&Zav\u0159\u00edt"},
    {"SYSTEMMENU.MOVE", "&P\u0159esunout"},
    {"FILECHOOSER.FILENAME", "&N\u00e1zev souboru:"},
    {"FILECHOOSER.LOOKIN", "U&m\u00edst\u011bn\u00ed:"},
    {"SYSTEMMENU.RESTORE", "&Obnovit"},
    {"OPTIONPANE.YES", "&Ano"}
  };


  /**
   * Returns the contents to be used for the resource bundle.
   * 
   * @return Object[][] - all string keys and values.
   */

  public Object[][] getContents() {
    // Returns the shared array itself, not a copy. Unlike the default bundle, COMMON.OK carries a
    // mnemonic here ('&OK'), so each locale adds or drops mnemonics on its own. Keys must match
    // OLAFBundle exactly, or the default text appears instead. Accented letters are Unicode
    // escapes, so the source stays ASCII.
    return contents;
  }
  
}
