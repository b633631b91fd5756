/*
 * Holds the Traditional Chinese counterparts of the JEWT strings, using the same String keys in a
 * static table of key/value pairs that ListResourceBundle turns into a lookup map.
 * ResourceBundle.getBundle chooses this class for the zh_TW locale from its class name suffix. A
 * key missing from the table is resolved through the parent bundle rather than failing here. The
 * entries are plain text, except COLORPALETTE.TOOLTIP, whose two string literals are joined at
 * compile time into one MessageFormat pattern taking three integer arguments.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translatable resource bundle for JEWT (Traditional Chinese).
 */
public class JEWTBundle_zh_TW extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this lazily, on the first lookup, and caches the result. Every row
   * must be a two-element array with a non-null key first and a non-null value second, or loading
   * the map throws NullPointerException.
   */
  public Object[][] getContents()
  {
    // Gives out the shared static array directly, so the rows are the same on each call, and a
    // repeated key would leave only its last value in the map. As an example, formatting the
    // tooltip with 10, 20 and 30 yields those integers in the {0}, {1} and {2} slots.
    return contents;
  }

  /**
   * The name/value pairs of resources, as described in the Resource Bundle
   * documentation.
   */
  static final Object[][] contents =
  {
    { "OK", "\u78BA\u5B9A" }, { "CANCEL", "\u53D6\u6D88" },
    { "HELP", "\u8AAA\u660E(&H)" }, { "WIZARD.NEXT", "\u4E0B\u4E00\u6B65(&N)" },
    { "WIZARD.PREV", "\u4E0A\u4E00\u6B65(&B)" },
    { "WIZARD.FINISH", "\u5B8C\u6210(&F)" },
    { "WIZARD.HELP", "\u8AAA\u660E" }, { "WIZARD.APPLY", "\u5957\u7528(&A)" },
    { "WIZARD.CANCEL", "\u53D6\u6D88" }, { "SHUTTLE.MOVE_ALL", "\u5168\u90E8\u79FB\u52D5" },
    { "SHUTTLE.MOVE", "\u79FB\u52D5" }, { "SHUTTLE.COPY_ALL", "\u5168\u90E8\u8907\u88FD" },
    { "SHUTTLE.COPY", "\u8907\u88FD" }, { "SHUTTLE.REMOVE_ALL", "\u5168\u90E8\u79FB\u9664" },
    { "SHUTTLE.REMOVE", "\u79FB\u9664" }, { "SHUTTLE.REORDER_UP", "\u5411\u4E0A\u79FB\u52D5\u9078\u9805" },
    { "SHUTTLE.REORDER_DOWN", "\u5411\u4E0B\u79FB\u52D5\u9078\u9805" },

    { "FONTPANE.FONT", "\u5B57\u578B(&F)\uFF1A" }, { "FONTPANE.STYLE", "\u6A23\u5F0F\uFF1A" },
    { "FONTPANE.SIZE", "\u5927\u5C0F(&S)\uFF1A" }, { "FONTPANE.BOLD", "\u7C97\u9AD4" },
    { "FONTPANE.ITALIC", "\u659C\u9AD4" }, { "FONTPANE.NORMAL", "\u4E00\u822C" },
    { "FONTPANE.CONDENSED", "\u7DCA\u7E2E" }, { "FONTPANE.EXPANDED", "\u52A0\u5BEC" },
    { "FONTPANE.SUBSCRIPT", "\u4E0B\u6A19" }, { "FONTPANE.SUPERSCRIPT", "\u4E0A\u6A19" },
    { "FONTPANE.SEMI_CONDENSED", "\u534A\u7DCA\u7E2E" },
    { "FONTPANE.SEMI_EXPANDED", "\u534A\u52A0\u5BEC" },
    { "FONTPANE.EXAMPLE", "\u7BC4\u4F8B\uFF1A" },
    { "FONTPANE.ALIGNMENT", "\u5C0D\u9F4A\u65B9\u5F0F" },
    { "FONTPANE.WIDTH", "\u9593\u8DDD(&P)" }, { "FONTPANE.EXAMPLE_TEXT", "\u7F8E\u5546\u7532\u9AA8\u6587 Oracle" },
    { "FONTPANE.JUSTIFY_LEFT", "\u5411\u5DE6" },
    { "FONTPANE.JUSTIFY_RIGHT", "\u5411\u53F3" },
    { "FONTPANE.JUSTIFY_BOTTOM", "\u5E95\u7AEF" },
    { "FONTPANE.JUSTIFY_MIDDLE", "\u4E2D\u9593" },
    { "FONTPANE.JUSTIFY_TOP", "\u9802\u7AEF" },
    { "FONTPANE.JUSTIFY_START", "\u958B\u59CB" },
    { "FONTPANE.JUSTIFY_CENTER", "\u7F6E\u4E2D" },
    { "FONTPANE.JUSTIFY_END", "\u7D50\u675F" },
    { "FONTPANE.JUSTIFY_FULL", "\u5C0D\u9F4A" },
    { "FONTPANE.COLOR", "\u8272\u5F69" },
    { "FONTPANE.BORDER_COLOR", "\u908A\u754C(&R)\uFF1A" },
    { "FONTPANE.TEXT_COLOR", "\u6587\u5B57(&T)\uFF1A" },
    { "FONTPANE.BACKGROUND_COLOR", "\u80CC\u666F(&B)\uFF1A" },
    { "FONTPANE.UNDERLINE", "\u5E95\u7DDA" },
    { "FONTPANE.STRIKETHRU", "\u522A\u9664\u7DDA" },
    { "FONTPANE.SHOW_ACTUAL" , "\u5BE6\u969B\u5B57\u578B\u5927\u5C0F(&A)" },
    { "FONTDIALOG.TITLE", "\u5B57\u578B\u9078\u53D6\u5668" },
    { "PAGEITEM.SELECT_LABEL", "\u9078\u53D6 {0} \u7684\u503C(&V)\uFF1A" },
    { "PAGEITEM.SELECT_DIALOG_TITLE", "\u9078\u53D6\u6578\u503C" },

    // MessageFormat pattern; the arguments are the red, green and blue values.
    { "COLORPALETTE.TOOLTIP", "\u7D05\u8272\uFF1A{0,number,integer}\u3001"+
      "\u7DA0\u8272\uFF1A{1,number,integer}\u3001\u85CD\u8272\uFF1A{2,number,integer}" },
  };

}
