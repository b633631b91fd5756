/*
 * Supplies Arabic text for the database UI under the same keys as the English DBUIBundle.
 * ResourceBundle.getBundle chooses this class for any locale whose language is ar. For example,
 * for ar_EG it first looks for DBUIBundle_ar_EG and, failing that, settles on this class with
 * DBUIBundle as its parent. A key not listed here is then answered by the parent.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class DBUIBundle_ar extends ListResourceBundle
{
  /**
   * Kept public with no parameters because ResourceBundle.getBundle constructs the bundle
   * reflectively.
   */
  public DBUIBundle_ar() {}
  
  /**
   * Returns the static array directly. ListResourceBundle turns it into a map on first use and
   * does not call this again for the same instance.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Comparison operators keep their symbols, while the placeholders {0} and {1} and the & marker
   * are carried into the translated strings. A row with a null key or value would fail at the
   * first lookup, and a repeated key would keep only its later value.
   */
  static final Object[][] contents = {
    { "CONSTRAINTBUILDER", "تكوين &عبارة Where" }, { "REMOVE_OR", "إزالة OR" }, { "OK", "موافق" }, { "TEXT_ENDS_WITH", "ينتهي (تنتهي) بـ" }, { "COLUMNCOMPONENT", "تحرير ال&سمات" }, { "RESULTS", "عرض ال&نتائج" }, { "ACTIVATE", "تنشيط المرشح" }, { "GREATER_OR_EQUAL", ">=" }, { "DISPLAYNAME", "اسم العرض" }, { "REMOVE_AND", "إزالة AND" }, { "BETWEEN", "بين" }, { "VIEWBUILDER", "اختيار &الأعمدة" }, { "TABLENAME", "اسم الجدول" }, { "LESS", "<" }, { "WIDTH", "العرض" }, { "EXPAND", "توسيع" }, { "HEADER.SORT", "فرز" }, { "CREATE_OR", "إضافة OR" }, { "TEXT_DOES_NOT_CONTAIN", "لا يحتوي (تحتوي) على" }, { "NAME", "الاسم" }, { "CREATE_NOT", "تنفيذ NOT" }, { "HEADER.MENU_STRING", "المرشح يعتمد على {0}..." }, { "NOT_EQUAL", "≠" }, { "CHANGE_TO_OR", "التغيير إلى OR" }, { "TEXT_CONTAINS", "يحتوي (تحتوي) على" }, { "IS_NOT_NULL", "يكون (تكون) NOT NULL" }, { "HEADER.ASCEND", "تصاعدي" }, { "CANCEL", "إلغاء" }, { "DATATYPE", "نوع البيانات" }, { "EQUAL", "=" }, { "CREATE_AND", "إضافة AND" }, { "NOT_BETWEEN", "NOT بين" }, { "FILTER", "المرشح:" }, { "VIEWBUILDER.DELETE_OUTER_JOIN", "إزالة الربط الخارجي من {0} إلى" }, { "HIDE_RELATED_TABLES", "إخفاء الجداول المرتبطة" }, { "VIEWBUILDER.CREATE_OUTER_JOIN", "تكوين الربط الخارجي من {0} إلى" }, { "DEFAULTVALUE", "القيمة الافتراضية" }, { "QUERYBUILDER.TABLE_ALIAS", "{0} مثل {1}" }, { "TEXT_DOES_NOT_END_WITH", "لا ينتهي (تنتهي) بـ" }, { "VISIBLE", "مرئي" }, { "SQL", "إظ&هار SQL" }, { "VIEWBUILDER.LINK_TO", "ربط {0} إلى" }, { "SHOW_RELATED_TABLES", "إظهار الجداول المرتبطة" }, { "NULLALLOWED", "السماح بقيمة خالية" }, { "IS_NULL", "يكون (تكون) NULL" }, { "CHANGE_TO_AND", "التغيير إلى AND" }, { "VIEWBUILDER.DELETE_LINK", "حذف الرابط من {0} إلى" }, { "GREATER", ">" }, { "DELETE", "حذف" }, { "TEXT_DOES_NOT_START_WITH", "لا يبدأ (تبدأ) بـ" }, { "COLLAPSE", "طي" }, { "ACTIVE", "المرشح نشط" }, { "LESS_OR_EQUAL", "<=" }, { "AND", "و" }, { "ADD_CONSTRAINT", "إضافة شرط" }, { "OPTIONS", "&خيارات" }, { "TEXT_STARTS_WITH", "يبدأ (تبدأ) بـ" }, { "SIMPLIFY", "تبسيط" }, { "HEADER.DESCEND", "تنازلي" }
  };
}
