/*
 * Supplies the Simplified Chinese strings for JEWT dialogs and controls as a ListResourceBundle.
 * Each row of the static contents table pairs a String key, such as OK or FONTPANE.SIZE, with its
 * localized text. ResourceBundle.getBundle finds this class from the _zh_CN suffix of its name and
 * calls getContents once to build its lookup map. Keys must match exactly, and any key not listed
 * here falls back to the parent bundle in the locale chain. One value, COLORPALETTE.TOOLTIP, is a
 * MessageFormat pattern rather than plain text.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translatable resource bundle for JEWT (Simplified Chinese).
 */
public class JEWTBundle_zh_CN extends ListResourceBundle
{

  /**
   * Called by ListResourceBundle when the bundle is first searched. Each inner array must hold
   * exactly a key followed by a value, and a null in either place makes that load throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy, so every call sees the same rows; if a
    // key appears twice, the later row wins in the lookup map. For the tooltip pattern, formatting
    // with 255, 128 and 0 places those three integers into {0}, {1} and {2}.
    return contents;
  }

  /**
   * The name/value pairs of resources, as described in the Resource Bundle
   * documentation.
   */
  static final Object[][] contents =
  {
    { "OK", "\u786E\u5B9A" }, { "CANCEL", "\u53D6\u6D88" },
    { "HELP", "\u5E2E\u52A9(&H)" }, { "WIZARD.NEXT", "\u4E0B\u4E00\u6B65(&N)" },
    { "WIZARD.PREV", "\u540E\u9000(&B)" },
    { "WIZARD.FINISH", "\u5B8C\u6210(&F)" },
    { "WIZARD.HELP", "\u5E2E\u52A9" }, { "WIZARD.APPLY", "\u5E94\u7528(&A)" },
    { "WIZARD.CANCEL", "\u53D6\u6D88" }, { "SHUTTLE.MOVE_ALL", "\u5168\u90E8\u79FB\u52A8" },
    { "SHUTTLE.MOVE", "\u79FB\u52A8" }, { "SHUTTLE.COPY_ALL", "\u5168\u90E8\u590D\u5236" },
    { "SHUTTLE.COPY", "\u590D\u5236" }, { "SHUTTLE.REMOVE_ALL", "\u5168\u90E8\u79FB\u53BB" },
    { "SHUTTLE.REMOVE", "\u79FB\u53BB" }, { "SHUTTLE.REORDER_UP", "\u4E0A\u79FB\u6240\u9009\u5185\u5BB9" },
    { "SHUTTLE.REORDER_DOWN", "\u4E0B\u79FB\u6240\u9009\u5185\u5BB9" },

    { "FONTPANE.FONT", "\u5B57\u4F53(&F):" }, { "FONTPANE.STYLE", "\u6837\u5F0F:" },
    { "FONTPANE.SIZE", "\u5927\u5C0F(&S):" }, { "FONTPANE.BOLD", "\u7C97\u4F53" },
    { "FONTPANE.ITALIC", "\u659C\u4F53" }, { "FONTPANE.NORMAL", "\u6B63\u5E38" },
    { "FONTPANE.CONDENSED", "\u538B\u7F29" }, { "FONTPANE.EXPANDED", "\u6269\u5C55" },
    { "FONTPANE.SUBSCRIPT", "\u4E0B\u6807" }, { "FONTPANE.SUPERSCRIPT", "\u4E0A\u6807" },
    { "FONTPANE.SEMI_CONDENSED", "\u534A\u538B\u7F29" },
    { "FONTPANE.SEMI_EXPANDED", "\u534A\u6269\u5C55" },
    { "FONTPANE.EXAMPLE", "\u793A\u4F8B:" },
    { "FONTPANE.ALIGNMENT", "\u5BF9\u9F50\u65B9\u5F0F" },
    { "FONTPANE.WIDTH", "\u95F4\u9694(&P)" }, { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" },
    { "FONTPANE.JUSTIFY_LEFT", "\u5DE6\u5BF9\u9F50" },
    { "FONTPANE.JUSTIFY_RIGHT", "\u53F3\u5BF9\u9F50" },
    { "FONTPANE.JUSTIFY_BOTTOM", "\u4E0B\u5BF9\u9F50" },
    { "FONTPANE.JUSTIFY_MIDDLE", "\u5C45\u4E2D" },
    { "FONTPANE.JUSTIFY_TOP", "\u4E0A\u5BF9\u9F50" },
    { "FONTPANE.JUSTIFY_START", "\u5F00\u59CB" },
    { "FONTPANE.JUSTIFY_CENTER", "\u5C45\u4E2D" },
    { "FONTPANE.JUSTIFY_END", "\u7ED3\u675F" },
    { "FONTPANE.JUSTIFY_FULL", "\u4E24\u7AEF\u5BF9\u9F50" },
    { "FONTPANE.COLOR", "\u989C\u8272" },
    { "FONTPANE.BORDER_COLOR", "\u8FB9\u6846(&R):" },
    { "FONTPANE.TEXT_COLOR", "\u6587\u672C(&T):" },
    { "FONTPANE.BACKGROUND_COLOR", "\u80CC\u666F(&B):" },
    { "FONTPANE.UNDERLINE", "\u4E0B\u5212\u7EBF" },
    { "FONTPANE.STRIKETHRU", "\u52A0\u5220\u9664\u7EBF" },
    { "FONTPANE.SHOW_ACTUAL" , "\u5B9E\u9645\u5B57\u4F53\u5927\u5C0F(&A)" },
    { "FONTDIALOG.TITLE", "\u5B57\u4F53\u9009\u62E9\u5668" },
    { "PAGEITEM.SELECT_LABEL", "\u9009\u62E9 {0} \u7684\u503C (&V):" },
    { "PAGEITEM.SELECT_DIALOG_TITLE", "\u9009\u62E9\u503C" },

    // MessageFormat pattern; the arguments are the red, green and blue values.
    { "COLORPALETTE.TOOLTIP",
      "\u7EA2\u8272: {0,number,integer}\uFF0C\u7EFF\u8272: "+
        "{1,number,integer}\uFF0C\u84DD\u8272: {2,number,integer}" },
  };

}
