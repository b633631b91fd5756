/*
 * Provides the Arabic versions of the color-chooser strings under the same keys as the default
 * bundle. ResourceBundle picks it for locales whose language is Arabic, and any key it lacks falls
 * back to ColorBundle. The COLORCHOOSER.HTML_LABEL value stays in Latin script, while every other
 * label places its & mnemonic marker inside the Arabic word.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_ar extends ListResourceBundle {
  /**
   * The tooltip value keeps the {0,number,integer} through {2,number,integer} placeholders in red,
   * green and blue order, so the same three arguments format correctly in Arabic.
   */
  static final Object[][] contents =
  { { "OK", "موافق" }, { "COLORCHOOSER.YELLOW_LABEL", "أ&صفر:" },
    { "COLORCHOOSER.RED_LABEL", "أحم&ر:" },
    { "COLORPALETTE.TOOLTIP", "أحمر: {0,number,integer}, أخضر: {1,number,integer}, أزرق: {2,number,integer}" },
    { "COLORCHOOSER.BLACK_LABEL", "أ&سود:" },
    { "COLORPALETTE.NO_COLOR", "بلا ألوان" },
    { "COLORCHOOSER.GREEN_DESCRIPTION", "أخضر" },
    { "COLORCHOOSER.BLUE_DESCRIPTION", "أزرق" },
    { "COLORPALETTE.EDIT_COLOR", "تحرير اللون الم&خصص..." },
    { "COLORCHOOSER.COLOR_SELECTOR", "محدد الألوان:" },
    { "COLORCHOICE.EDIT_COLOR", "ت&حرير..." },
    { "COLORCHOOSER.HUE_DESCRIPTION", "التدرج" },
    { "HELP", "&تعليمات" },
    { "COLORCHOOSER.SAT_DESCRIPTION", "الإشباع" },
    { "COLORCHOOSER.RED_DESCRIPTION", "أحمر" },
    { "COLORCHOOSER.YELLOW_DESCRIPTION", "أصفر" },
    { "COLORCHOOSER.HTML_LABEL", "&HTML Hex:" },
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "درجة الإضاءة" },
    { "COLORCHOOSER.MAGENTA_LABEL", "أر&جواني:" }, { "CANCEL", "إلغاء" },
    { "COLORCHOOSER.MAGENTA_DESCRIPTION", "أرجواني" },
    { "COLORPALETTE.AVAILABLE_COLORS", "الأل&وان المتاحة" },
    { "COLORCHOOSER.SELECTED_COLOR", "اللون المختار:" },
    { "COLORCHOOSER.CYAN_LABEL", "&كحلي:" },
    { "COLORPALETTE.COLOR_PALETTE_TITLE", "محرر لوحة الألوان" },
    { "COLORCHOOSER.BRIGHTNESS_LABEL", "درجة الإ&ضاءة:" },
    { "COLORCHOOSER.COLOR_NAME", "ا&سم اللون:" },
    { "COLORCHOOSER.LUM_LABEL", "الإضاء&ة:" },
    { "COLORCHOOSER.ORIGINAL_COLOR", "اللون الأصلي:" },
    { "COLORCHOOSER.BLUE_LABEL", "أزر&ق:" },
    { "COLORPALETTE.CUSTOM_COLORS", "الألوان ال&مخصصة" },
    { "COLORCHOOSER.TITLE", "منتقي الألوان" },
    { "COLORCHOOSER.SAT_LABEL", "الإ&شباع:" },
    { "COLORCHOOSER.BLACK_DESCRIPTION", "أسود" },
    { "COLORCHOOSER.GREEN_LABEL", "أخ&ضر:" },
    { "COLORCHOOSER.LUM_DESCRIPTION", "الإضاءة" },
    { "COLORPALETTE.COLOR_NAME", "اسم اللون:" },
    { "COLORCHOOSER.HUE_LABEL", "التد&رج:" },
    { "COLORCHOICE.NO_COLOR", "&شفاف" },
    { "COLORCHOOSER.CYAN_DESCRIPTION", "كحلي" } };


  /**
   * Hands ListResourceBundle the static array directly, so it is read without copying.
   */
  public Object[][] getContents() {
    return contents;
  }
}
