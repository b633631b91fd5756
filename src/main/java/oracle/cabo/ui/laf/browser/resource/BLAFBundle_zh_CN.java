/*
 * Supplies the Simplified Chinese text for the browser look-and-feel as one static table of
 * key/value pairs. The table has the same keys in the same order as the Korean and Brazilian
 * Portuguese tables. ResourceBundle.getBundle picks this class for the zh_CN locale by its name
 * suffix, and ListResourceBundle reads the table through getContents when it first needs a key. A
 * key missing here falls back to the parent bundles of the same base name.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Has no fields of its own beyond the shared static table, so every instance returns identical
 * text.
 */
public class BLAFBundle_zh_CN extends ListResourceBundle
{

  /**
   * This is the one method ListResourceBundle needs from a subclass. Its result is read when the
   * bundle's lookup map is first built, not on every lookup.
   */
  public Object[][] getContents()
  {
    // Hands back the static array directly, so nothing here guards the rows against change by
    // whoever holds the reference.
    return contents;
  }

  /**
   * MESSAGE_BOX_LIST_FORMAT and CALENDAR_TITLE_FORMAT hold only placeholders and punctuation, so
   * they read the same in every locale shown. NAVBAR_MULTI_FORMAT differs from
   * NAVBAR_SINGLE_FORMAT only by a hyphen after {0}. With the arguments "A", "B", "1" and "5" it
   * gives "A-B15", so any spacing has to come from the step and "of" texts themselves.
   * Placeholders such as {0}, %label% and %value% must be kept exactly when the text is edited, or
   * the caller's values will not appear.
   */
  static final Object[][] contents = { { "TIP_LABEL", "\u63d0\u793a" }, { "INFORMATION_MESSAGE_TEXT", "\u4fe1\u606f" }, { "ERROR_MESSAGE_TEXT", "\u9519\u8bef" }, { "WARNING_MESSAGE_TEXT", "\u8b66\u544a" }, { "CONFIRMATION_MESSAGE_TEXT", "\u786e\u8ba4" }, { "INFO_ICON_TEXT", "\u4fe1\u606f" }, { "ERROR_ICON_TEXT", "\u9519\u8bef" }, { "WARNING_ICON_TEXT", "\u8b66\u544a" }, { "REQUIRED_ICON_TEXT", "\u5fc5\u9700" }, { "CANCEL_BUTTON_LABEL", "\u53d6\u6d88" }, { "MESSAGE_BOX_LIST_FORMAT", " : {0}" }, { "NAVBAR_NEXT_TEXT", "\u4e0b\u4e00\u9875" }, { "NAVBAR_PREVIOUS_TEXT", "\u4e0a\u4e00\u9875" }, { "NAVBAR_SINGLE_NEXT_TEXT", "\u524d\u8fdb" }, { "NAVBAR_MULTI_NEXT_TEXT", "\u524d\u8fdb {0} \u4e2a\u8bb0\u5f55" }, { "NAVBAR_SINGLE_BACK_TEXT", "\u540e\u9000" }, { "NAVBAR_MULTI_BACK_TEXT", "\u540e\u9000 {0} \u4e2a\u8bb0\u5f55" }, { "NAVBAR_STEP_TEXT", "\u7b2c " }, { "NAVBAR_OF_TEXT", " \u6b65\uff0c\u6b65\u9aa4\u603b\u6570\u4e3a " }, { "NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}" }, { "NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}" }, { "SHUTTLE_MOVE_TXT", "\u79fb\u52a8" }, { "SHUTTLE_MOVE_ALL_TXT", "\u79fb\u52a8\u5168\u90e8" }, { "SHUTTLE_REMOVE_TXT", "\u79fb\u53bb" }, { "SHUTTLE_REMOVE_ALL_TXT", "\u79fb\u53bb\u5168\u90e8" }, { "SHUTTLE_REMOVE_ALT", "\u5c06\u6240\u9009\u9879\u4ece\u5217\u8868\u4e2d\u79fb\u53bb" }, { "SHUTTLE_REMOVE_ALL_ALT", "\u5c06\u6240\u6709\u9879\u4ece\u5217\u8868\u4e2d\u79fb\u53bb" }, { "SHUTTLE_MOVE_ALT", "\u5c06\u6240\u9009\u9879\u79fb\u52a8\u5230\u5176\u4ed6\u5217\u8868" }, { "SHUTTLE_MOVE_ALL_ALT", "\u5c06\u6240\u6709\u9879\u79fb\u52a8\u5230\u5176\u4ed6\u5217\u8868" }, { "SHUTTLE_REORDER_UP_ALT", "\u5c06\u6240\u9009\u9879\u5728\u5217\u8868\u4e2d\u4e0a\u79fb\u4e00\u884c" }, { "SHUTTLE_REORDER_DOWN_ALT", "\u5c06\u6240\u9009\u9879\u5728\u5217\u8868\u4e2d\u4e0b\u79fb\u4e00\u884c" }, { "SHUTTLE_REORDER_UP_ALL_ALT", "\u5c06\u6240\u9009\u9879\u79fb\u52a8\u5230\u5217\u8868\u9876\u90e8" }, { "SHUTTLE_REORDER_DOWN_ALL_ALT", "\u5c06\u6240\u9009\u9879\u79fb\u52a8\u5230\u5217\u8868\u5e95\u90e8" }, { "TABLE_SELECT_COLUMN", "\u9009\u62e9" }, { "DEFAULT_VALIDATION_FORMAT", "\u503c\u65e0\u6548:\"%label%\" \u4e2d\u7684 \"%value%\"\u3002" }, { "NONEMPTY_VALIDATION_FORMAT", "\u5fc5\u987b\u8f93\u5165 \"%label%\" \u7684\u503c\u3002" }, { "DECIMAL_VALIDATION_FORMAT", "\"%label%\" \u4e2d\u7684\u503c \"%value%\" \u4e0d\u662f\u6570\u5b57\u3002" }, { "DATE_VALIDATION_FORMAT", "\"%label%\" \u4e2d\u7684\u503c \"%value%\" \u4e0d\u662f\u65e5\u671f\u3002" }, { "TIME_VALIDATION_FORMAT", "\"%label%\" \u4e2d\u7684\u503c \"%value%\" \u4e0d\u662f\u65f6\u95f4\u3002" }, { "DATE_TIME_VALIDATION_FORMAT", "\"%label%\" \u4e2d\u7684\u503c \"%value%\" \u4e0d\u662f\u65e5\u671f\u548c\u65f6\u95f4\u3002" }, { "QUICK_LINKS_ALT_FORMAT", "\u9009\u62e9\u8df3\u81f3\u9875\u4e2d\u7684 \"{0}\"" }, { "QUICK_LINKS_RETURN_TOP_TXT", "\u8fd4\u56de\u9875\u9996" }, { "QUICK_LINKS_RETURN_TOP_ALT", "\u9009\u62e9\u8df3\u81f3\u9875\u9996" }, { "DATE_BUTTON_TIP", "\u9009\u62e9\u8bbf\u95ee\u65e5\u671f\u7684\u9009\u62e9\u5668" }, { "CALENDAR_NEXT_MONTH_TIP", "\u4e0b\u6708" }, { "CALENDAR_PREVIOUS_MONTH_TIP", "\u4e0a\u6708" }, { "CALENDAR_TITLE_FORMAT", "{0} {1}" }, { "CALENDAR_DIALOG_TITLE", "\u9009\u62e9\u65e5\u671f" }, { "FORM_SUBMIT_ERRORS", "\u8868\u683c\u9a8c\u8bc1\u5931\u8d25:" }, { "TABLE_ADD_ROW_SINGLE_TEXT", "\u6dfb\u52a0\u53e6\u4e00\u884c" }, { "TABLE_ADD_ROW_MULTI_TEXT", "\u6dfb\u52a0 {0} \u884c" }, { "TABLE_TOTAL_ROW_TEXT", "\u603b\u8ba1" }, { "TABLE_TOTAL_ROW_BUTTON_TEXT", "\u66f4\u65b0" } };

}
