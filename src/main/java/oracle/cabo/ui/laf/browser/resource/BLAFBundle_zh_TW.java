/*
 * Supplies the strings for the browser look-and-feel in the Chinese (Taiwan) locale as a
 * ListResourceBundle. ResourceBundle.getBundle selects it by the _zh_TW suffix of the class name
 * and asks getContents for the key/value pairs. Keys missing here are looked up in the parent
 * bundle for the more general locale. The keys cover validation messages and the texts for tables,
 * shuttles, the calendar, the navigation bar, quick links and icons.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

public class BLAFBundle_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first builds its lookup table. It returns the shared
   * static array itself, and a null key or value in that array makes the build throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, text} pair, and the key must match the one the look-and-feel asks for. The
   * *_VALIDATION_FORMAT texts carry %label% and, except NONEMPTY_VALIDATION_FORMAT, %value%; these
   * tokens are not MessageFormat syntax and must stay unchanged when editing. Texts with braces
   * are MessageFormat-style patterns: NAVBAR_MULTI_FORMAT and NAVBAR_SINGLE_FORMAT take four
   * arguments, CALENDAR_TITLE_FORMAT takes two, and the rest take only {0}. Leading, trailing and
   * padding spaces, as in NAVBAR_STEP_TEXT, NAVBAR_OF_TEXT and MESSAGE_BOX_LIST_FORMAT, are part
   * of the text.
   */
  static final Object[][] contents =
  {
     { "NONEMPTY_VALIDATION_FORMAT", "\"%label%\" \u5FC5\u9808\u6709\u8F38\u5165\u503C\u3002" },
     { "TABLE_ADD_ROW_MULTI_TEXT", "\u65B0\u589E {0} \u500B\u8CC7\u6599\u5217" },
     { "SHUTTLE_REORDER_DOWN_ALL_ALT", "\u5C07\u9078\u53D6\u7684\u9805\u76EE\u79FB\u81F3\u6E05\u55AE\u7684\u6700\u4E0B\u65B9" },
     { "NAVBAR_MULTI_NEXT_TEXT", "\u4E0B {0} \u500B" },
     { "CONFIRMATION_MESSAGE_TEXT", "\u78BA\u8A8D" },
     { "TABLE_SELECT_COLUMN", "\u9078\u53D6" },
     { "NAVBAR_SINGLE_NEXT_TEXT", "\u4E0B\u4E00\u6B65" },
     { "NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}" },
     { "REQUIRED_ICON_TEXT", "\u5FC5\u8981\u7684" },
     { "SHUTTLE_REORDER_DOWN_ALT", "\u5C07\u6E05\u55AE\u4E2D\u7684\u9078\u53D6\u9805\u76EE\u5411\u4E0B\u79FB\u52D5\u4E00\u500B\u9805\u76EE" },
     { "INFORMATION_MESSAGE_TEXT", "\u8CC7\u8A0A" },
     { "TIME_VALIDATION_FORMAT", "\"%label%\" \u4E2D\u7684\u503C \"%value%\" \u4E0D\u662F\u6642\u9593\u3002" },
     { "SHUTTLE_REMOVE_TXT", "\u79FB\u9664" },
     { "CALENDAR_DIALOG_TITLE", "\u9078\u64C7\u4E00\u500B\u65E5\u671F" },
     { "SHUTTLE_REMOVE_ALL_TXT", "\u79FB\u9664\u5168\u90E8" },
     { "SHUTTLE_REMOVE_ALT", "\u5C07\u9078\u53D6\u7684\u9805\u76EE\u81EA\u6E05\u55AE\u79FB\u9664" },
     { "DATE_BUTTON_TIP", "\u9078\u53D6\u5B58\u53D6\u65E5\u671F\u9078\u64C7\u5668" },
     { "ERROR_ICON_TEXT", "\u932F\u8AA4" },
     { "SHUTTLE_MOVE_TXT", "\u79FB\u52D5" },
     { "MESSAGE_BOX_LIST_FORMAT", " : {0}" },
     { "TABLE_TOTAL_ROW_TEXT", "\u7E3D\u8A08" },
     { "CALENDAR_NEXT_MONTH_TIP", "\u4E0B\u4E00\u500B\u6708" },
     { "ERROR_MESSAGE_TEXT", "\u932F\u8AA4" },
     { "NAVBAR_NEXT_TEXT", "\u4E0B\u4E00\u500B" },
     { "SHUTTLE_REMOVE_ALL_ALT", "\u5C07\u6E05\u55AE\u4E2D\u7684\u6240\u6709\u9805\u76EE\u79FB\u9664" },
     { "TABLE_ADD_ROW_SINGLE_TEXT", "\u65B0\u589E\u53E6\u4E00\u500B\u8CC7\u6599\u5217" },
     { "SHUTTLE_MOVE_ALT", "\u5C07\u9078\u53D6\u7684\u9805\u76EE\u79FB\u81F3\u5176\u4ED6\u6E05\u55AE" },
     { "WARNING_MESSAGE_TEXT", "\u8B66\u544A" },
     { "DECIMAL_VALIDATION_FORMAT", "\"%label%\" \u4E2D\u7684\u503C \"%value%\" \u4E0D\u662F\u6578\u5B57\u3002" },
     { "QUICK_LINKS_RETURN_TOP_TXT", "\u8FD4\u56DE\u9801\u9996" },
     { "CANCEL_BUTTON_LABEL", "\u53d6\u6d88" },
     { "CALENDAR_TITLE_FORMAT", "{0} {1}" },
     { "QUICK_LINKS_ALT_FORMAT", "\u9078\u53D6\u8DF3\u81F3\u9801\u9762\u4E2D\u7684 \"{0}\"" },
     { "NAVBAR_STEP_TEXT", "\u6B65\u9A5F " },
     { "INFO_ICON_TEXT", "\u8CC7\u8A0A" },
     { "QUICK_LINKS_RETURN_TOP_ALT", "\u9078\u53D6\u8DF3\u81F3\u9801\u9996" },
     { "SHUTTLE_REORDER_UP_ALT", "\u5C07\u6E05\u55AE\u4E2D\u7684\u9078\u53D6\u9805\u76EE\u5411\u4E0A\u79FB\u52D5\u4E00\u500B\u9805\u76EE" },
     { "TIP_LABEL", "\u79D8\u8A23" },
     { "NAVBAR_OF_TEXT", "  \u4E4B  " },
     { "WARNING_ICON_TEXT", "\u8B66\u544A" },
     { "TABLE_TOTAL_ROW_BUTTON_TEXT", "\u66F4\u65B0" },
     { "SHUTTLE_REORDER_UP_ALL_ALT", "\u5C07\u9078\u53D6\u7684\u9805\u76EE\u79FB\u81F3\u6E05\u55AE\u7684\u6700\u4E0A\u65B9" },
     { "DEFAULT_VALIDATION_FORMAT", "\u7121\u6548\u503c\uFF1A\"%label%\" \u4E2D\u6709 \"%value%\"\u3002" },
     { "DATE_TIME_VALIDATION_FORMAT", "\"%label%\" \u4E2D\u7684\u503C \"%value%\" \u4E0D\u662F\u65E5\u671F\u548C\u6642\u9593\u3002" },
     { "CALENDAR_PREVIOUS_MONTH_TIP", "\u4E0A\u4E00\u500B\u6708" },
     { "SHUTTLE_MOVE_ALL_TXT", "\u79FB\u52D5\u5168\u90E8" },
     { "FORM_SUBMIT_ERRORS", "\u8868\u55AE\u9A57\u8B49\u5931\u6557\uFF1A" },
     { "NAVBAR_PREVIOUS_TEXT", "\u4E0A\u4E00\u500B" },
     { "NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}" },
     { "SHUTTLE_MOVE_ALL_ALT", "\u5C07\u6240\u6709\u9805\u76EE\u79FB\u81F3\u5176\u4ED6\u6E05\u55AE" },
     { "DATE_VALIDATION_FORMAT", "\"%label%\" \u4E2D\u7684\u503C \"%value%\" \u4E0D\u662F\u65E5\u671F\u3002" },
     { "NAVBAR_MULTI_BACK_TEXT", "\u4E0A {0} \u500B" },
     { "NAVBAR_SINGLE_BACK_TEXT", "\u4E0A\u4E00\u6B65" },
  };

}
