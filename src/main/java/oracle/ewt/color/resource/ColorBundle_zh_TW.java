/*
 * Holds the same set of keys as the zh_CN bundle, with text for the zh_TW locale, for
 * java.util.ResourceBundle to pick when that locale is requested. ListResourceBundle reads the
 * rows through getContents, and getString returns the second element of the row whose key matches.
 * Each value is a plain string, and the text is kept in Unicode escapes so the source stays ASCII.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_zh_TW
  extends ListResourceBundle
{
  /**
   * Several *_LABEL rows, such as COLORCHOOSER.RED_LABEL, hold only an ampersand, a letter and a
   * colon, with no localized word, while others pair a word with "(&X)". In COLORPALETTE.TOOLTIP
   * the three integer placeholders follow MessageFormat rules, so arguments 10, 20 and 30 would
   * print as 10, 20 and 30.
   */
  static final Object[][] contents =
  {
    {"OK", "\u78BA\u5B9A"},
    {"COLORCHOOSER.YELLOW_LABEL", "&Y:"},
    {"COLORCHOOSER.RED_LABEL", "&R:"},
    {"COLORPALETTE.TOOLTIP", "\u7D05\u8272\uFF1A {0,number,integer}, \u7DA0\u8272\uFF1A {1,number,integer}, \u85CD\u8272\uFF1A {2,number,integer}"},
    {"COLORCHOOSER.BLACK_LABEL", "&K:"},
    {"COLORPALETTE.NO_COLOR", "\u6C92\u6709\u8272\u5F69"},
    {"COLORCHOOSER.GREEN_DESCRIPTION", "\u7DA0\u8272"},
    {"COLORCHOOSER.BLUE_DESCRIPTION", "\u85CD\u8272"},
    {"COLORPALETTE.EDIT_COLOR", "\u7DE8\u8F2F\u81EA\u8A02\u8272\u5F69(&E)..."},
    {"COLORCHOOSER.COLOR_SELECTOR", "\u8272\u5F69\u9078\u53D6\u5668\uFF1A"},
    {"COLORCHOICE.EDIT_COLOR", "\u7DE8\u8F2F(&E)..."},
    {"COLORCHOOSER.HUE_DESCRIPTION", "\u8272\u8ABF"},
    {"HELP", "\u8AAA\u660E(&H)"},
    {"COLORCHOOSER.SAT_DESCRIPTION", "\u6FC3\u5EA6"},
    {"COLORCHOOSER.RED_DESCRIPTION", "\u7D05\u8272"},
    {"COLORCHOOSER.YELLOW_DESCRIPTION", "\u9EC3\u8272"},
    {"COLORCHOOSER.HTML_LABEL", "HTML Hex(&H)\uFF1A"},
    {"COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "\u4EAE\u5EA6"},
    {"COLORCHOOSER.MAGENTA_LABEL", "&M:"},
    {"CANCEL", "\u53D6\u6D88"},
    {"COLORCHOOSER.MAGENTA_DESCRIPTION", "\u7D2B\u7D05\u8272"},
    {"COLORPALETTE.AVAILABLE_COLORS", "\u53EF\u7528\u7684\u8272\u5F69(&C)"},
    {"COLORCHOOSER.SELECTED_COLOR", "\u9078\u53D6\u7684\u8272\u5F69\uFF1A"},
    {"COLORCHOOSER.CYAN_LABEL", "&C:"},
    {"COLORPALETTE.COLOR_PALETTE_TITLE", "\u8272\u5F69\u8ABF\u8272\u76E4\u7DE8\u8F2F\u5668"},
    {"COLORCHOOSER.BRIGHTNESS_LABEL", "\u4EAE\u5EA6(&I)\uFF1A"},
    {"COLORCHOOSER.COLOR_NAME", "\u8272\u5F69\u540D\u7A31(&C)\uFF1A"},
    {"COLORCHOOSER.LUM_LABEL", "\u660E\u8996\u5EA6(&L)\uFF1A"},
    {"COLORCHOOSER.ORIGINAL_COLOR", "\u539F\u59CB\u8272\u5F69\uFF1A"},
    {"COLORCHOOSER.BLUE_LABEL", "&B:"},
    {"COLORPALETTE.CUSTOM_COLORS", "\u81EA\u8A02\u8272\u5F69(&U)"},
    {"COLORCHOOSER.TITLE", "\u8272\u5F69\u9078\u64C7"},
    {"COLORCHOOSER.SAT_LABEL", "\u6FC3\u5EA6(&S)\uFF1A"},
    {"COLORCHOOSER.BLACK_DESCRIPTION", "\u9ED1\u8272"},
    {"COLORCHOOSER.GREEN_LABEL", "&G:"},
    {"COLORCHOOSER.LUM_DESCRIPTION", "\u660E\u8996\u5EA6"},
    {"COLORPALETTE.COLOR_NAME", "\u8272\u5F69\u540D\u7A31\uFF1A"},
    {"COLORCHOOSER.HUE_LABEL", "\u8272\u8ABF(&H)\uFF1A"},
    {"COLORCHOICE.NO_COLOR", "\u901A\u900F\u6027(&T)"},
    {"COLORCHOOSER.CYAN_DESCRIPTION", "\u85CD\u7DA0\u8272"},
  };

  /**
   * Hands back the shared static table itself; ListResourceBundle builds its key lookup from these
   * rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
