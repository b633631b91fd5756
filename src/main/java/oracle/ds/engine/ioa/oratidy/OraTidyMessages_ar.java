/*
 * Supplies localized text for a checker that reports HTML markup problems, warnings, accessibility
 * and layout advice, command-line errors and help output. The values are in Arabic script and are
 * reached by string key through the standard ResourceBundle lookup. Many values hold MessageFormat
 * placeholders such as {0} or {0,number}, which callers fill with tag names, attribute names,
 * counts, line and column numbers. Some values start with a space or stop mid-sentence, such as
 * "non_matching_endtag_1" and "non_matching_endtag_2". These are fragments meant to be joined with
 * other text rather than shown alone, so their spacing matters when they are edited.
 */
package oracle.ds.engine.ioa.oratidy;

import java.util.ListResourceBundle;

/**
 * The keys must match the other locale variants of this bundle, because lookups go by key and a
 * renamed key here would be missed. ListResourceBundle builds its table from the key-value pairs,
 * and a null key or value there causes a NullPointerException. If a key appears twice, the later
 * pair replaces the earlier one. If these strings go through MessageFormat, a doubled single quote
 * becomes one literal quote. For example, the pattern in "missing_semicolon" renders as ';' around
 * the semicolon. A lone quote would instead start a quoted run and hide the placeholders that
 * follow it. The "\n" sequences are literal line breaks, and the summary texts end with two of
 * them so that each block is followed by a blank line.
 */
public class OraTidyMessages_ar extends ListResourceBundle 
{
    /**
     * This is the list of the key-value pairs
     */
    static final Object[][] contents =
    {
         { "error", "خطأ: " },
         { "warning", "تحذير: " },
         { "line_column", "السطر {0,number} العمود {1,number} - " },
         { "illegal_char", "تحذير: يتم استبدال رمز حرف غير مشروع {0,number}" },
         { "missing_semicolon","تحذير: الكيان \"{0}\" لا ينتهي بـ '';''" },
         { "unknown_entity","تحذير: & غير محول أو كيان غير معروف \"{0}\"" },     
         { "unescaped_ampersand","تحذير & غير محول يجب كتابته على هيئة &amp;" },     
         { "unknown_attribute","تحذير: خاصية غير معروفة \"{0}\"" },     
         { "missing_attribute"," الخاصية \"{0}\" غير موجودة" },     
         { "missing_attr_value"," لا توجد قيمة السمة \"{0}\"" },     
         { "missing_imagemap"," يجب استخدام تخطيط صورة من جانب العميل" },     
         { "bad_attribute_value"," قيمة السمة غير معروفة \"{0}\"" },     
         { "xml_attribute_value"," يحتوي على سمة XML \"{0}\"" },     
         { "unexpected_gt","'›' ناقصة في نهاية العلامة" },     
         { "unexpected_quotemark"," علامة اقتباس غير متوقعة أو مكررة" },     
         { "repeated_attribute"," سمة مكررة" },     
         { "nested_emphasis"," تأكيد متداخل" },     
         { "coerce_to_endtag","‹{0}› يمكن أن يقصد منه ‹/{0}›" },     
         { "proprietary_attr_value"," قيمة سمة المالك \"{0}\"" },
         { "missing_endtag_for","تحذير: توجد </{0}> مفقودة" },
         { "missing_endtag_before","تحذير: توجد ‹/{0}› مفقودة قبل" },
         { "discarding_unexpected","تحذير: نبذ غير متوقع "},
         { "forced_end_anchor","تحذير: يحتمل أن يكون المقصود من ‹a› هو ‹/a›" },
         { "non_matching_endtag_1","تحذير: استبدال غير متوقع " },
         { "non_matching_endtag_2","بواسطة ‹/{0}›" },
         { "tag_not_allowed_in","غير مسموح به في عناصر ‹{0}›" },
         { "doctype_after_tags","تحذير: ‹!DOCTYPE› غير مسموح بها بعد العناصر" },
         { "missing_starttag","تحذير: توجد ‹/{0}› مفقودة" },
         { "unexpected_endtag","تحذير: ‹/{0}› غير متوقعة" },
         { "unexpected_endtag_suffix","في ‹{0}›" },
         { "using_br_inplace_of","تحذير: استخدام ‹br› بدلاً من" },
         { "inserting_tag","تحذير: إدراج ‹{0}› ضمنية" },
         { "cant_be_nested"," لا يمكن التداخل" },
         { "proprietary_element"," غير معتمد بواسطة W3C" },
         { "obsolete_element","تحذير: استبدال عنصر قديم " },
         { "replacing_element","تحذير: استبدال عنصر" },
         { "by"," بواسطة " },
         { "trim_empty_element","تحذير: التشذيب فارغ " },
         { "missing_title_element","تحذير: إدراج عنصر 'title' مفقود" },
         { "illegal_nesting"," يجب ألا يتم التداخل" },
         { "noframes_content"," غير موجود في عنصر 'noframes'" },
         { "inconsistent_version","تحذير: لا يطابق نوع مستندات html المحتوى" },
         { "content_after_body","تحذير: يقع المحتوى بعد نهاية النص" },
         { "malformed_comment","تحذير: توجد فاصلات متجاورة داخل التعليق" },
         { "bad_comment_chars","تحذير: المتوقع -- or ›" },
         { "bad_xml_comment","تحذير: لا يمكن أن تحتوي تعليقات XML على --" },
         { "bad_cdata_content","تحذير: غير مسموح باستخدام الحروف '‹' + '/' + هنا" },
         { "inconsistent_namespace","تحذير: لا يتطابق مساحة اسم html مع المحتوى" },
         { "suspected_missing_quote","خطأ: توجد علامة اقتباس مفقودة من قيمة السمة" },
         { "duplicate_frameset","خطأ: عنصر FRAMESET مكرر" },
         { "unknown_element"," غير متعارف عليه!" },
         { "unexpected_end_of_file","تحذير: نهاية الملف أثناء تحليل السمات" },
         { "malformed_doctype","تحذير: المتوقع \"html PUBLIC\" أو \"html SYSTEM\"" },
         { "id_name_mismatch"," لا يتطابق المعرف وقيمة سمة الاسم" },
         { "badchars_summary","قد لا يتم التعرف على رموز الحروف لخطوط مايكروسوفت ويندوز في النطاق \n128 - 159 على أنظمة تشغيل وحاسبات أخرى. ويوصى \nبدلاً من ذلك باستخدام كيانات مسماة، مثل &trade; بدلاًnمن رموز حروف ويندوز 153 (0x2122 في Unicode). لاحظ أنه من \nفبراير 1998 القليل من المستعرضات تدعم الكيانات الجديدة.\n\n" },
         { "badform_summary","قد تحتاج إلى نقل إحدى العلامتين أو كلتيهما ‹form› أو ‹/form›. \n يجب تداخل عناصر HTML بشكل جيد ولا يمكن اعتبار عناصر form\n استثناءً من ذلك. فعلى سبيل المثال، يجب ألا يتم وضع علامة ‹form›\nفي إحدى خلايا الجداول وعلامة ‹/form› في خلية أخرى. إذا تم وضع علامة ‹form›\n قبل الجدول، لا يمكن وضع العلامة ‹/form› داخل الجدول\n! لاحظ أنه لا يمكن تداخل أحد النماذج في نموذج آخر!\n\n" },
         { "badaccess_missing_summary","يجب أن يتم استخدام سمة ملخص الجدول لوصف\nهيئة الجدول وهي تعود بالكثير من النفع على الأفراد ممن يستخدمون\nمستعرضات غير مرئية. أما سمات المجال والرؤوس لخلايا\nالجداول فتكون ذات جدوى عند تحديد الرؤوس التي\nتنطبق على كل خلية من خلايا الجدول، مما يمكن المستعرضات غير المرئية من توفير\nسياق ذي معنى لكل خلية.\n\n" },
         { "badaccess_missing_image_alt","يجب استخدام سمة alt لإعطاء وصفٍ مختصر \nلإحدى الصور أما الوصف المطول فيمكن الحصول عليه من خلال استخدام سمة \nlongdesc التي تحتوي على عنوان URL مرتبط بالوصف.\nهذه الإجراءات ضرورية للأشخاص الذين يستخدمون المستعرضات غير الرسمية.\n\n" },
         { "badaccess_missing_image_map","استخدم خرائط صور جانب العميل إشارة إلى خرائط صورة جانب الخادم\nحيث أن الصورة الأخيرة لا يمكن الوصول إليها من قبل الأشخاص ممن يستخدمون مستعرضات غير رسمية\n. وبالإضافة إلى ذلك، يعد إعداد خرائط جانب العميل أسهل\n كما أنها توفر تغذية عكسية فورية للمستخدمين.\n\n" },
         { "badaccess_missing_link_alt","للحصول على ارتباطات نصوص تشعبية باستخدام تخطيط صورة من جانب العميل،\nيجب استخدام سمة alt لتوفير وصف نصي\nللارتباط للأفراد الذين يستخدمون مستعرضات غير رسمية.\n\n" },
         { "badaccess_frames","تؤدي الصفحات التي تم تصميمها باستخدام الإطارات إلى حدوث مشاكل\nللأفراد المصابين بالعمى أو الذين يستخدمون مستعرضات لا تدعم\nالإطارات. يجب أن تشتمل الصفحة التي تقوم على الإطارات على نسق بديل\nداخل عنصر NOFRAMES دائمًا." },
         { "badaccess_summary","للحصول على المزيد من الإرشادات حول كيفية إتاحة الصفحة للوصول،\nارجع إلى \"{0}\". وقد تحتاج أيضًا إلى الرجوع إلى موقع \n\"http://www.cast.org/bobby/\" وهي خدمة على ويب مجانية\nتعمل على اختبار إمكانية الوصول إلى مواقع URL.\n\n" },
         { "badlayout_using_layer","يوصى باستخدام آلية وضع صحف نمط التتالي (CSS)\nبدلاً من عنصر ‹LAYER› للمالك\nنظرًا لدعم المورد المحدود لـ LAYER.\n\n" },
         { "badlayout_using_spacer","يوصى باستخدام CSS للتحكم في المسافات\nالبيضاء (على سبيل المثال للمسافات البادئة والهوامش واالمسافات بين الأسطر).\nيعد دعم المورد لعنصر ‹SPACER› المالك محدود دعمًا محدودًا.\n\n" },
         { "badlayout_using_font","يوصى باستخدام CSS لتحديد الخط وخصائصه\nمثل الحجم واللون. يقلل هذا الأمر من حجم\nملفات HTML كما يجعل التعامل معها أسهل\nمقارنة باستخدام عناصر ‹FONT›.\n\n" },
         { "badlayout_using_nobr","يوصى باستخدام CSS للتحكم في التفاف الأسطر.\nاستخدم \"مسافة بيضاء: بلا التفاف\" لمنع التفاف الأسطر بدلاً من\nإدراج ‹NOBR›...‹/NOBR› داخل مساحة التحديد.\n\n" },
         { "unrecognized_option","خيار غير متعارف عليه -{0} استخدم -تعليمات لعرض الخيارات" },
         { "unknown_file","{0}: لا بمكن فتح الملف \"{1}\"" },
         { "unknown_option","تحذير - خيار غير معروف: {0}" },
         { "bad_argument","تحذير - وسيطة مفقودة أو لا تعمل بشكل صالح للخيار: {0}" },
         { "needs_author_intervention","يحتوي هذا المستند على أخطاء يجب تصحيحها قبل\nاستخدام HTML Tidy لتوليد إصدار تم تشغيل Tidy عليه.\n\n" },
         { "missing_body","لا يمكن تكوين الشرائح - يفتقد المستند إلى عنصر نص." },
         { "slides_found","تم العثور على الشرائح {0,number}" },
         { "general_info","مواصفات HTML & CSS متاحة على موقع ويب http://www.w3.org/\nلمعرفة المزيد من المعلومات عن Tidy، ارجع إلى الموقع http://tidy.example/\nبرجاء إرسال تقارير المشكلات إلى Sam Carter المهتم بشئون ‹html-tidy@tidy.example›\nقم بضم شركتك إلى W3C، ارجع إلى الموقع http://www.w3.org/Consortium\n" },
         { "hello_message","\nTidy (الإصدار {0}) تحليل \"{1}\"" },
         { "report_version","\n\"{0}\" يظهر أنه {1}" },
         { "num_warnings","تم العثور على تحذيرات/أخطاء {0,number} !\n" },
         { "no_warnings","لم يتم العثور على أي تحذيرات أو أخطاء\n" },
         { "help_text","{0}: ملف1 ملف2 ...\nبرنامج مساعد لتنظيف ملفات html وطباعتها بشكل منسق\nارجع إلى http://tidy.example/\nللحصول على معلومات حول إصدارات الجافا ارجع إلى http://jtidy.example/jtidy.html\nللحصول على معلومات حول إصدارات tidy في {1}\n -config ‹ملف› تحديد الخيارات من ملف التكوين\n -indent أو -i محتوى عنصر المسافة البادئة\n -omit أو -o حذف علامات النهاية الاختيارية\n -wrap 72 التفاف النص بالعمود 72 (الافتراض هو 68)\n -upper أو -u لإجبار علامات التبويب على استخدام الحالة العلوية (الافتراض هو الحالة السفلية)\n -clean أو -c استبدال الخطوط عدد المسافات وعلامات التوسيط بواسطة CSS\n -raw حروف الترك › 128 لا تتغير عند الإخراج\n -ascii استخدام ASCII للإخراج، واستخدم Latin-1 للإدخال\n -latin1 استخدم Latin-1 لكلاً من المدخلات والمخرجات\n -iso2022 استخدم ISO2022 لكل من المدخلات والمخرجات\n -utf8 استخدم UTF-8 لكل من الإدخال والإخراج\n -mac استخدم مجموعة الحروف الرومانية الخاصة بـ Apple Mac\n -numeric أو -n إخرا"},
         { "bad_tree", "\nخطر - فقدت الشجرة التكامل الخاص بها\n" }
    };
    
    /**
     * The public getter to get the contents
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so the bundle's lookup table is
        // built from this exact array. The ListResourceBundle machinery calls this method when it
        // first needs a key. After that it answers handleGetObject from its own map, so later
        // changes to the array are not guaranteed to show up.
        return contents;
    }
}
