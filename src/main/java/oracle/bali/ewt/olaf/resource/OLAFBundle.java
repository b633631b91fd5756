package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

/**
 * This is the default ListResourceBundle for the OLAF dialogs.
 * <p>
 * Keys are defined that correspond to each string in the localized user interface.
 * Mnemonics are marked with the '&' character placed in front of the mnemonic
 * character of the localized string. For example, if the key's value was "Hello",
 * then a mnemonic of "l" would be indicated as "He&llo".
 * <p>
 * The naming convention of the keys is<br>
 *   [dialog type].[key name]<br>
 * where dialog type is the type name of the dialog (Ex: "FILECHOOSER").
 */

public class OLAFBundle extends ListResourceBundle {
  
  /**
   * An array of keys and values for components of the OLAF dialogs
   */
  static final Object[][] contents = {
    {"FILECHOOSER.OPEN", "&Open"},
    {"FILECHOOSER.LIST", "List"},
    {"COMMON.OK", "OK"},
    {"FILECHOOSER.FOLDER", "Create new folder"},
    {"FILECHOOSER.TYPE", "Type"},
    {"FILECHOOSER.NAME", "Name"},
    {"COMMON.CANCEL", "Cancel"},
    {"COMMON.HELP", "&Help"},
    {"FILECHOOSER.PREVIEW_LABEL", "Preview:"},
    {"FILECHOOSER.SIZE", "Size"},
    {"SYSTEMMENU.MAXIMIZE", "Ma&ximize"},
    {"FILECHOOSER.DETAILS", "Details"},
    {"OPTIONPANE.NO", "&No"},
    {"FILECHOOSER.PREVIEW", "Preview"},
    {"SYSTEMMENU.MINIMIZE", "Mi&nimize"},
    {"FILECHOOSER.UP", "Up one level"},
    {"FILECHOOSER.FILES", "&Files:"},
    {"FILECHOOSER.SAVE", "&Save"},
    {"SYSTEMMENU.RESIZE", "&Size"},
    {"FILECHOOSER.FILETYPES", "File &Type:"},
    {"FILECHOOSER.HOME", "Home"},
    {"SYSTEMMENU.CLOSE", "&Close"},
    {"SYSTEMMENU.MOVE", "&Move"},
    {"FILECHOOSER.FILENAME", "File &Name:"},
    {"FILECHOOSER.LOOKIN", "&Location:"},
    {"SYSTEMMENU.RESTORE", "&Restore"},
    {"OPTIONPANE.YES", "&Yes"}
  };


  /**
   * Returns the contents to be used for the resource bundle.
   * 
   * @return Object[][] - all string keys and values.
   */

  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so callers must not change its rows.
    // ListResourceBundle reads it once into its lookup table. Each row must hold a String key and
    // a non-null value or loading throws, and a repeated key keeps only its last value. Localized
    // bundles fall back here for any key they omit.
    return contents;
  }
  
}
