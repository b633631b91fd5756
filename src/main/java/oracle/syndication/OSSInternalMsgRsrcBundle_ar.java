/*
 * Arabic messages for the internal codes 701 to 713; key 714 is absent, so a lookup of it through
 * getBundle resolves from the base OSSInternalMsgRsrcBundle.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 ** Resource bundle for the OSS internal messages.
 */
public class OSSInternalMsgRsrcBundle_ar extends ListResourceBundle  {

/**
 * ListResourceBundle calls this on the first lookup, builds its key map from the array once and
 * answers later lookups from that map.
 */
public Object[][] getContents () {
  return contents;
}

static final Object[][] contents = {
  {"701", "فشل معالجة الاشتراك"},
  {"702", "الاشتراك موجود بالفعل"},
  {"703", "موفر المحتوى موجود بالفعل"},  
  {"704", "تعذر العثور على موفر المحتوى"},
  {"705", "موفق موفر المحتوى غير موجود"},  
  {"706", "فشل تحميل طبقة موفق موفر المحتوى"},  
  {"707", "استثناء المدخلات/المخرجات عند محاولة إرسال الطلب"},  
  {"708", "خطأ استجابة HTTP"},  
  {"709", "نوع محتوى غير صالح للاستجابة"},  
  {"710", "فشل استدعاء المجدول"},  
  {"711", "المشترك موجود بالفعل"},
  {"712", "المشترك غير موجود"},
  {"713", "المشترك غير موجود أو أنه لا يوجد موفر محتوى مقترن بالمشارك الحالي، لم يتم العثور على المشترك"},

  };

}
