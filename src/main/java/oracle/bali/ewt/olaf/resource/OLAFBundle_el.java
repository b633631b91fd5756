package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

/**
 * This is a localized ListResourceBundle for the OLAF dialogs.  Please see the
 * default version (OLAFBundle.java) to understand the keys used in this
 * file and how it is setup.
 */

public class OLAFBundle_el extends ListResourceBundle {
  
  /**
   * An array of keys and values for components of the OLAF dialogs
   */
  static final Object[][] contents = {
    {"FILECHOOSER.OPEN", "\u0386&\u03bd\u03bf\u03b9\u03b3\u03bc\u03b1"},
    {"FILECHOOSER.LIST", "\u039b\u03af\u03c3\u03c4\u03b1"},
    {"COMMON.OK", "\u039f\u039a"},
    {"FILECHOOSER.FOLDER", "\u0394\u03b7\u03bc\u03b9\u03bf\u03c5\u03c1\u03b3\u03af\u03b1 \u03bd\u03ad\u03bf\u03c5 \u03c6\u03b1\u03ba\u03ad\u03bb\u03bf\u03c5"},
    {"FILECHOOSER.TYPE", "\u03a4\u03cd\u03c0\u03bf\u03c2"},
    {"FILECHOOSER.NAME", "\u038c\u03bd\u03bf\u03bc\u03b1"},
    {"COMMON.CANCEL", "\u0386\u03ba\u03c5\u03c1\u03bf"},
    {"COMMON.HELP", "&\u0392\u03bf\u03ae\u03b8\u03b5\u03b9\u03b1"},
    {"FILECHOOSER.PREVIEW_LABEL", "\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03c3\u03ba\u03cc\u03c0\u03b7\u03c3\u03b7:"},
    {"FILECHOOSER.SIZE", "\u039C\u03AD\u03B3\u03B5\u03B8\u03BF\u03C2"},
    {"SYSTEMMENU.MAXIMIZE", "\u039C\u03B5&\u03B3\u03B9\u03C3\u03C4\u03BF\u03C0\u03BF\u03AF\u03B7\u03C3\u03B7"},
    {"FILECHOOSER.DETAILS", "\u03A3\u03C4\u03BF\u03B9\u03C7\u03B5\u03AF\u03B1"},
    {"OPTIONPANE.NO", "\u038c&\u03c7\u03b9"},
    {"FILECHOOSER.PREVIEW", "\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03c3\u03ba\u03cc\u03c0\u03b7\u03c3\u03b7"},
    {"SYSTEMMENU.MINIMIZE", "\u0395&\u03bb\u03b1\u03c7\u03b9\u03c3\u03c4\u03bf\u03c0\u03bf\u03af\u03b7\u03c3\u03b7"},
    {"FILECHOOSER.UP", "\u0395\u03c0\u03ac\u03bd\u03c9 \u03ba\u03b1\u03c4\u03ac \u03ad\u03bd\u03b1 \u03b5\u03c0\u03af\u03c0\u03b5\u03b4\u03bf"},
    {"FILECHOOSER.FILES", "\u0391\u03c1&\u03c7\u03b5\u03af\u03b1:"},
    {"FILECHOOSER.SAVE", "\u0391\u03c0\u03bf&\u03b8\u03ae\u03ba\u03b5\u03c5\u03c3\u03b7"},
    {"SYSTEMMENU.RESIZE", "&\u0391\u03bb\u03bb\u03b1\u03b3\u03ae \u03bc\u03b5\u03b3\u03ad\u03b8\u03bf\u03c5\u03c2"},
    {"FILECHOOSER.FILETYPES", "&\u03a4\u03cd\u03c0\u03bf\u03c2 \u03b1\u03c1\u03c7\u03b5\u03af\u03bf\u03c5:"},
    {"FILECHOOSER.HOME", "\u0391\u03c1\u03c7\u03b9\u03ba\u03ae"},
    {"SYSTEMMENU.CLOSE", "&\u039a\u03bb\u03b5\u03af\u03c3\u03b9\u03bc\u03bf"},
    {"SYSTEMMENU.MOVE", "&\u039c\u03b5\u03c4\u03b1\u03ba\u03af\u03bd\u03b7\u03c3\u03b7"},
    {"FILECHOOSER.FILENAME", "\u038c&\u03bd\u03bf\u03bc\u03b1 \u03b1\u03c1\u03c7\u03b5\u03af\u03bf\u03c5:"},
    {"FILECHOOSER.LOOKIN", "\u0398\u03ad&\u03c3\u03b7:"},
    {"SYSTEMMENU.RESTORE", "&\u0395\u03c0\u03b1\u03bd\u03b1\u03c6\u03bf\u03c1\u03ac"},
    {"OPTIONPANE.YES", "&\u039d\u03b1\u03b9"}
  };


  /**
   * Returns the contents to be used for the resource bundle.
   * 
   * @return Object[][] - all string keys and values.
   */

  public Object[][] getContents() {
    return contents;
  }
  
}
