package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

/**
 * This is a localized ListResourceBundle for the OLAF dialogs.  Please see the
 * default version (OLAFBundle.java) to understand the keys used in this
 * file and how it is setup.
 */

public class OLAFBundle_da extends ListResourceBundle {
  
  /**
   * An array of keys and values for components of the OLAF dialogs
   */
  static final Object[][] contents = {
    {"FILECHOOSER.OPEN", "&\u00c5bn"},
    {"FILECHOOSER.LIST", "Liste"},
    {"COMMON.OK", "&OK"},
    {"FILECHOOSER.FOLDER", "Opret ny mappe"},
    {"FILECHOOSER.TYPE", "Type"},
    {"FILECHOOSER.NAME", "Navn"},
    {"COMMON.CANCEL", "Annull\u00e9r"},
    {"COMMON.HELP", "&Hj\u00e6lp"},
    {"FILECHOOSER.PREVIEW_LABEL", "Eksempel:"},
    {"FILECHOOSER.SIZE", "St\u00f8rrelse"},
    {"SYSTEMMENU.MAXIMIZE", "Ma&ksim\u00e9r"},
    {"FILECHOOSER.DETAILS", "Detaljer"},
    {"OPTIONPANE.NO", "&Nej"},
    {"FILECHOOSER.PREVIEW", "Eksempel"},
    {"SYSTEMMENU.MINIMIZE", "Mi&nim\u00e9r"},
    {"FILECHOOSER.UP", "Et niveau op"},
    {"FILECHOOSER.FILES", "&Filer:"},
    {"FILECHOOSER.SAVE", "&Gem"},
    {"SYSTEMMENU.RESIZE", "&Tilpas st\u00f8rrelse"},
    {"FILECHOOSER.FILETYPES", "Fil&type:"},
    {"FILECHOOSER.HOME", "Hjem"},
    {"SYSTEMMENU.CLOSE", "&Luk"},
    {"SYSTEMMENU.MOVE", "&Flyt"},
    {"FILECHOOSER.FILENAME", "Fil&navn:"},
    {"FILECHOOSER.LOOKIN", "&Placering:"},
    {"SYSTEMMENU.RESTORE", "&Gendan"},
    {"OPTIONPANE.YES", "&Ja"}
  };


  /**
   * Returns the contents to be used for the resource bundle.
   * 
   * @return Object[][] - all string keys and values.
   */

  public Object[][] getContents() {
    // Returns the shared array itself, not a copy. As in the Czech bundle, COMMON.OK gains a
    // mnemonic ('&OK') that the default bundle lacks. Keys must match OLAFBundle exactly, or the
    // default text is shown instead. Accented letters are Unicode escapes, so the source encoding
    // does not matter.
    return contents;
  }
  
}
