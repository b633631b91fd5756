/*
 * Holds Arabic (ar) text for the accessibility action names, chosen by ResourceBundle for Arabic
 * locales. Any key missing here resolves from the base AccessibilityBundle.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle containing accessibility descriptions for valid component actions.
 */
public class AccessibilityBundle_ar extends ListResourceBundle{
  /**
   * Hands back the static table directly, so changes to it would affect every lookup.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * The keys must match those in the base bundle. AM_PM keeps the Latin AM/PM text.
   */
  static final Object[][] contents = {
    {"MONTH", "شهر"},
    {"SELECT_ALL", "اختيار الكل"},
    {"DRILL", "نقل"},
    {"INCREMENT", "الزيادة"},
    {"COMMIT_EDIT", "تثبيت التحرير"},
    {"ACTIVATE", "تنشيط"},
    {"DECREMENT", "تناقص"},
    {"YEAR", "سنة"},
    {"ZONE_OFFSET", "نطاق التوقيت"},
    {"DAY_OF_WEEK", "يوم من أيام الأسبوع"},
    {"TOGGLE_DROP_DOWN", "تبديل القائمة المنسدلة"},
    {"SECOND", "ثانية"},
    {"HOUR_OF_DAY", "ساعة"},
    {"MINUTE", "دقيقة"},
    {"NAVIGATE_RIGHT", "الانتقال يمينًا"},
    {"EDIT", "تحرير"},
    {"TOGGLE_EXPAND", "تبديل التوسيع"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "يوم"},
    {"NAVIGATE_LEFT", "الانتقال يسارًا"},
    {"COLLAPSE", "طي"},
    {"TOGGLE_SELECTED", "تبديل الاختيار"},
    {"CANCEL_EDIT", "إلغاء التحرير"},
    {"MILLISECOND", "ميللي ثانية"}
  };
}
