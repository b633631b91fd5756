/*
 * Supplies the Arabic texts for the three driver error messages, keyed "1" to "3" like the default
 * bundle, with {0} and {1} marking the arguments.
 */
package oracle.ds.driver;

import java.util.ListResourceBundle;

/**
* The Arabic driver exception resource bundle.
*/

public class DSDriverExceptionRsrcBundle_ar extends ListResourceBundle
{

    public Object[][] getContents() 
    {
        return contents;
    }

    static final Object[][] contents = {
        {"1"
        , "حدث خطأ في بروتوكول النقل في {0}. رمز الخطأ: {1}"
        },
        {"2"
        , "تحتوي الرسالة التي تم استقبالها على نوع محتوى غير صالح: {0}"
        },
        {"3"
        , "لا تحتوي الرسالة التي تم استقبالها على معلومات جلسات عمل النقل: {0}"
        }
    };
}
