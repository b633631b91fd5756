package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

/**
 * This is a localized ListResourceBundle for the OLAF dialogs.  Please see the
 * default version (OLAFBundle.java) to understand the keys used in this file
 * and how it is setup.
 */

public class OLAFBundle_ar extends ListResourceBundle {
  
  /**
   * An array of keys and values for components of the OLAF dialogs
   */
  static final Object[][] contents = {
    {"FILECHOOSER.OPEN", "&\u0641\u062A\u062D"},
    {"FILECHOOSER.LIST", "\u0642\u0627\u0626\u0645\u0629"},
    {"COMMON.OK", "\u0645\u0648\u0627\u0641\u0642"},
    {"FILECHOOSER.FOLDER", "\u062A\u0643\u0648\u064A\u0646 \u0645\u062C\u0644\u062F \u062C\u062F\u064A\u062F"},
    {"FILECHOOSER.TYPE", "\u0627\u0644\u0646\u0648\u0639"},
    {"FILECHOOSER.NAME", "\u0627\u0644\u0627\u0633\u0645"},
    {"COMMON.CANCEL", "\u0625\u0644\u063A\u0627\u0621"},
    {"COMMON.HELP", "&\u062A\u0639\u0644\u064A\u0645\u0627\u062A"},
    {"FILECHOOSER.PREVIEW_LABEL", "\u0645\u0639\u0627\u064A\u0646\u0629:"},
    {"FILECHOOSER.SIZE", "\u0627\u0644\u062D\u062C\u0645"},
    {"SYSTEMMENU.MAXIMIZE", "\u062A&\u0643\u0628\u064A\u0631"},
    {"FILECHOOSER.DETAILS", "\u062A\u0641\u0627\u0635\u064A\u0644"},
    {"OPTIONPANE.NO", "&\u0644\u0627"},
    {"FILECHOOSER.PREVIEW", "\u0645\u0639\u0627\u064A\u0646\u0629"},
    {"SYSTEMMENU.MINIMIZE", "\u062A&\u0635\u063A\u064A\u0631"},
    {"FILECHOOSER.UP", "\u0645\u0633\u062A\u0648\u0649 \u0648\u0627\u062D\u062F \u0644\u0623\u0639\u0644\u0649"},
    {"FILECHOOSER.FILES", "&\u0645\u0644\u0641\u0627\u062A:"},
    {"FILECHOOSER.SAVE", "&\u062D\u0641\u0638"},
    {"SYSTEMMENU.RESIZE", "&\u062D\u062C\u0645"},
    {"FILECHOOSER.FILETYPES", "\u0646\u0648\u0639 \u0627\u0644&\u0645\u0644\u0641:"},
    {"FILECHOOSER.HOME", "\u0627\u0644\u0628\u062F\u0627\u064A\u0629"},
    {"SYSTEMMENU.CLOSE", "&\u063A\u0644\u0642"},
    {"SYSTEMMENU.MOVE", "&\u0646\u0642\u0644"},
    {"FILECHOOSER.FILENAME", "\u0627&\u0633\u0645 \u0627\u0644\u0645\u0644\u0641:"},
    {"FILECHOOSER.LOOKIN", "\u0627\u0644&\u0645\u0648\u0642\u0639:"},
    {"SYSTEMMENU.RESTORE", "&\u0627\u0633\u062A\u0639\u0627\u062F\u0629"},
    {"OPTIONPANE.YES", "&\u0646\u0639\u0645"}
  };


  /**
   * Returns the contents to be used for the resource bundle.
   * 
   * @return Object[][] - all string keys and values.
   */

  public Object[][] getContents() {
    // The same array is returned on every call, not a copy. Keys must match OLAFBundle exactly. A
    // missing or misspelled key is not an error here; the default bundle's text is shown instead.
    // Non-ASCII text is written as Unicode escapes, which the compiler resolves before parsing, so
    // the file encoding does not matter. The '&' may follow a leading letter rather than start the
    // word. It marks only the character right after it, and each value here has at most one.
    return contents;
  }
  
}
