/*
 * Gives Arabic text for the same keys as the base table; getBundle picks this class for an ar
 * locale, and any key it lacks is looked up in the parent FontBundle.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only the table below has to be supplied, while key lookup, key
 * sets and parent chaining come from the superclass.
 */
public class FontBundle_ar extends ListResourceBundle {


  /**
   * Only the values change here: keys must match the base spelling exactly, and the tooltip keeps
   * the {0}, {1} and {2} placeholders with their number,integer format so the same three arguments
   * still fill it.
   */
  static final     Object[][] contents = {
    { "OK", "موافق" }, 
    { "FONTPANE.JUSTIFY_RIGHT", "إلى اليمين" }, 
    { "FONTPANE.JUSTIFY_CENTER", "توسيط" }, 
    { "COLORPALETTE.TOOLTIP", 
        "أحمر: {0,number,integer}, أخضر: {1,number,integer}, أزرق: {2,number,integer}" 
    }, 
    { "FACE", "البنط: " }, 
    { "FONTPANE.ITALIC", "مائل" }, 
    { "FONTPANE.FONT", "البن&ط:" }, 
    { "FONTPANE.EXAMPLE_TEXT", "أبجد هوز" }, 
    { "FONTPANE.TEXT_COLOR", "الن&ص:" }, 
    { "FONTPANE.STRIKETHRU", "يتوسطه خط" }, 
    { "FONTPANE.ALIGNMENT", "محاذاة" }, 
    { "FONTPANE.SUBSCRIPT", "منخفض" }, 
    { "FONTPANE.SIZE", "الح&جم:" }, 
    { "FONTPANE.JUSTIFY_TOP", "إلى أعلى" }, 
    { "FONTPANE.UNDERLINE", "مسطر" }, 
    { "HELP", "&تعليمات" }, 
    { "FONTPANE.BACKGROUND_COLOR", "الخ&لفية:" }, 
    { "FONTPANE.SHOW_ACTUAL", "حجم البنط ال&فعلي" }, 
    { "FONTPANE.SUPERSCRIPT", "مرتفع" }, 
    { "FONTPANE.JUSTIFY_END", "النهاية" }, 
    { "FONTPANE.JUSTIFY_MIDDLE", "إلى الوسط" }, 
    { "SIZE", "الحجم: " }, 
    { "FONTPANE.SEMI_EXPANDED", "شبه موسع" }, 
    { "CANCEL", "إلغاء" }, 
    { "FONTPANE.JUSTIFY_FULL", "ضبط" }, 
    { "FONTPANE.JUSTIFY_BOTTOM", "إلى أسفل" }, 
    { "FONTPANE.SEMI_CONDENSED", "شبه مكثف" }, 
    { "FONTDIALOG.TITLE", "منتقي البنط" }, 
    { "FONTPANE.WIDTH", "تبا&عد" }, 
    { "FONTPANE.COLOR", "اللون" }, 
    { "FONTPANE.BOLD", "أسود عريض" }, 
    { "FONTPANE.EXAMPLE", "مثال:" }, 
    { "FONTPANE.JUSTIFY_LEFT", "إلى اليسار" }, 
    { "FONTPANE.JUSTIFY_START", "البداية" }, 
    { "FONTPANE.BORDER_COLOR", "الح&دود:" }, 
    { "FONTPANE.NORMAL", "عادي" }, 
    { "FONTPANE.CONDENSED", "مكثف" }, 
    { "TITLE", "البنط" }, 
    { "FONTPANE.STYLE", "النمط:" }, 
    { "SAMPLE", "العينة: " }, 
    { "TEXT", "أبجد هوز" }, 
    { "FONTPANE.EXPANDED", "موسع" } 
  };

  @Override
  public Object[][] getContents() {
    return contents;
  }
}
