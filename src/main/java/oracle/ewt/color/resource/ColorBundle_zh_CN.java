/*
 * Supplies the localized text for the color chooser, color palette and color choice dialogs, plus
 * the shared OK, Cancel and Help labels, as key/value rows. java.util.ResourceBundle selects this
 * class by its locale suffix when the matching locale is requested, and ListResourceBundle calls
 * getContents to build its lookup table. getString then returns the second element of the row
 * whose first element matches the key. The text is written as Unicode escapes, so the source file
 * stays plain ASCII.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_zh_CN
  extends ListResourceBundle
{
  /**
   * Row order does not matter, because lookup goes by key. A key that appears twice would keep
   * only one of its values. The COLORPALETTE.TOOLTIP pattern uses MessageFormat placeholders 0, 1
   * and 2, formatted as integers: arguments 255, 128 and 0 would appear as 255, 128 and 0.
   */
  static final Object[][] contents =
  {
    {"OK", "\u786e\u5b9a"},
    {"COLORCHOOSER.YELLOW_LABEL", "\u9EC4\u8272(&Y):"},
    {"COLORCHOOSER.RED_LABEL", "\u7EA2\u8272(&R):"},
    {"COLORPALETTE.TOOLTIP", "\u7EA2\u8272: {0,number,integer}\uFF0C\u7EFF\u8272: {1,number,integer}\uFF0C\u84DD\u8272: {2,number,integer}"},
    {"COLORCHOOSER.BLACK_LABEL", "\u9ED1\u8272(&K):"},
    {"COLORPALETTE.NO_COLOR", "\u65E0\u989C\u8272"},
    {"COLORCHOOSER.GREEN_DESCRIPTION", "\u7EFF\u8272"},
    {"COLORCHOOSER.BLUE_DESCRIPTION", "\u84DD\u8272"},
    {"COLORPALETTE.EDIT_COLOR", "\u7F16\u8F91\u5B9A\u5236\u989C\u8272(&E)..."},
    {"COLORCHOOSER.COLOR_SELECTOR", "\u989C\u8272\u9009\u62E9\u5668:"},
    {"COLORCHOICE.EDIT_COLOR", "\u7F16\u8F91(&E)..."},
    {"COLORCHOOSER.HUE_DESCRIPTION", "\u8272\u8c03"},
    {"HELP", "\u5e2e\u52a9(&H)"},
    {"COLORCHOOSER.SAT_DESCRIPTION", "\u9971\u548c\u5ea6"},
    {"COLORCHOOSER.RED_DESCRIPTION", "\u7EA2\u8272"},
    {"COLORCHOOSER.YELLOW_DESCRIPTION", "\u9EC4\u8272"},
    {"COLORCHOOSER.HTML_LABEL", "HTML Hex(&H):"},
    {"COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "\u4EAE\u5EA6"},
    {"COLORCHOOSER.MAGENTA_LABEL", "\u54C1\u7EA2(&M):"},
    {"CANCEL", "\u53D6\u6D88"},
    {"COLORCHOOSER.MAGENTA_DESCRIPTION", "\u54C1\u7EA2"},
    {"COLORPALETTE.AVAILABLE_COLORS", "\u53EF\u7528\u989C\u8272(&C)"},
    {"COLORCHOOSER.SELECTED_COLOR", "\u5DF2\u9009\u989C\u8272:"},
    {"COLORCHOOSER.CYAN_LABEL", "\u9752\u8272(&C):"},
    {"COLORPALETTE.COLOR_PALETTE_TITLE", "\u8C03\u8272\u677F\u7F16\u8F91\u5668"},
    {"COLORCHOOSER.BRIGHTNESS_LABEL", "\u4EAE\u5EA6(&I):"},
    {"COLORCHOOSER.COLOR_NAME", "\u989C\u8272\u540D(&C):"},
    {"COLORCHOOSER.LUM_LABEL", "\u660E\u6697\u5EA6(&L):"},
    {"COLORCHOOSER.ORIGINAL_COLOR", "\u6700\u521D\u989c\u8272:"},
    {"COLORCHOOSER.BLUE_LABEL", "\u84DD\u8272(&B):"},
    {"COLORPALETTE.CUSTOM_COLORS", "\u5B9A\u5236\u989C\u8272(&U)"},
    {"COLORCHOOSER.TITLE", "\u989c\u8272\u9009\u62e9\u5668"},
    {"COLORCHOOSER.SAT_LABEL", "\u9971\u548c\u5ea6(&S):"},
    {"COLORCHOOSER.BLACK_DESCRIPTION", "\u9ED1\u8272"},
    {"COLORCHOOSER.GREEN_LABEL", "\u7EFF\u8272(&G):"},
    {"COLORCHOOSER.LUM_DESCRIPTION", "\u660E\u6697\u5EA6"},
    {"COLORPALETTE.COLOR_NAME", "\u989C\u8272\u540D:"},
    {"COLORCHOOSER.HUE_LABEL", "\u8272\u8c03(&H):"},
    {"COLORCHOICE.NO_COLOR", "\u900F\u660E(&T)"},
    {"COLORCHOOSER.CYAN_DESCRIPTION", "\u9752\u8272"},
  };

  /**
   * Returns the same static array on every call, not a copy, so any change made by a caller would
   * alter this table.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
