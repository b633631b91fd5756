/*
 * Supplies the Arabic texts for gateway exception messages, each stored under a numeric string
 * code. ResourceBundle.getBundle picks this class for an Arabic locale because of the _ar suffix
 * on the base name. A code that is absent here is looked up in the parent bundle of the locale
 * chain.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Gateway ListResourceBundle for Localization of exception
 * messages in Arabic

 */
public class DSGatewayExceptionRsrcBundle_ar extends ListResourceBundle {

  /**
   * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, so
   * later lookups never touch the array again.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are key and message pairs. A null key or null value makes that first lookup throw
   * NullPointerException.
   */
  static final Object[][] contents = {  
    {"1", "تعذر العثور على محتوى بمعرف محتوى البوابة {0}"},
    {"2", "تعذر العثور على تخطيط معرف محتوى البوابة لـ {0}"},
    {"3", "حدث خطأ في تهيئة مجمع DBConnection بـ {0}@{1}"},
    {"4", "حدث خطأ أثناء إغلاق مجمع اتصال_قاعدة_البيانات"},
    {"9", "حدث خطأ داخلي في محتوى البوابة {0}"},
    {"11", "لا يوجد مجمع اتصالات تم تخطيطه بمعرف سياق البوابة {0}"},
    {"12", "حدث خطأ أثناء تهيئة مجمع DSConnection مع DSConnection"},
    {"13", "حدث خطأ أثناء الاتصال باستخدام DSConnection في مجمع الاتصال"},
    {"14", "حدث خطأ أثناء إغلاق DSConnection في مجمع الاتصال"},
    {"19", "خطأ داخلي في مجمع الاتصال {0}"},
    {"21", "عدم تطابق قراءة/كتابة الطلب الافتراضي، عدد وحدات البايت التي تم قراءتها: {0} & عدد وحدات البايت التي تم الكتابة عليها: {1}"},
    {"22", "فشلت كتابة الطلب الافتراضي"},
    {"23", "تعذر العثور على الطلب الافتراضي، معرف الموفر:{0} & معرف الخدمة:{1}"},
    {"31", "تعذر العثور على موفر الموقع المدخلي"},
    {"32", "تعذر العثور على مدخل الموقع المدخلي"},
    {"33", "تم ربط مدخل الموقع المدخلي بالفعل"},
    {"34", "لا يملك مانح إدخال الخدمة مساحة للاشتمال على URL المساعد"},
    {"35", "تعذر العثور على REQSKELETON للخدمة {0}"},
    {"36", "REQSKELETON للخدمة {0} غير صالح"},
    {"37", "تعذر العثور على input2htmlform.xsl للخدمة {0}"},
    {"38", "تعذر العثور على input2html.xsl للخدمة {0}"},
    {"39", "حدث خطأ داخلي في موفر_ويب_DS"}
  };

}
