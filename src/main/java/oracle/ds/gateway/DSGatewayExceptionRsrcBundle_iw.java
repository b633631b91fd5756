/*
 * Holds the Hebrew gateway exception messages, keyed by the same code strings as the other
 * bundles. When the locale matches the _iw suffix, ResourceBundle lookup loads this class through
 * getContents and caches the pairs. Codes not listed here fall back to the parent bundle.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * All behaviour except the table comes from ListResourceBundle.
 */
public class DSGatewayExceptionRsrcBundle_iw extends ListResourceBundle 
{

   public Object[][] getContents() 
   {
      // Returns the static array as is.
      return contents;
   }

   static final Object[][] contents =
   {
      { "1", "לא נמצא קונטקסט עם זיהוי Gateway Context\u200f {0}" },
      { "2", "לא נמצא מיפוי של זיהוי Gateway Context עבור {0}" },
      { "3", "אירעה שגיאה באתחול DBConnection Pool עם {0}@{1}" },
      { "4", "אירעה שגיאה בסגירת DBConnection Pool" },
      { "9", "שגיאה פנימית ב-Gateway Context\u200f {0}" },
      { "11", "אין מאגר התחברויות ממופה לזיהוי Gateway Context {0}" },
      { "12", "אירעה שגיאה באתחול DSConnection Pool באמצעות DSConnections" },
      { "13", "אירעה שגיאה בהתחברות באמצעות DSConnection במאגר ההתחברויות" },
      { "14", "אירעה שגיאה בסגירת DSConnection במאגר ההתחברויות" },
      { "19", "שגיאה פנימית במאגר ההתחברויות {0}" },
      { "21", "חוסר התאמה בכתיבה/קריאה של בקשת ברירת המחדל. בייטים שנקראו:{0} ובייטים שנכתבו:{1}" },
      { "22", "כישלון בכתיבה של בקשת ברירת המחדל" },
      { "23", "בקשת ברירת המחדל לא נמצאה. זיהוי הספק:{0} וזיהוי השירות:{1}" },
      { "31", "לא ניתן למצוא את ספק הפורטל" },
      { "32", "לא ניתן למצוא את ה-Portlet של הפורטל" },
      { "33", "ה-Portlet של הפורטל כבר נכרך" },
      { "34", "במגיש קלט השירות אין מקום להחזקת URL העוזר" },
      { "35", "REQSKELETON השירות {0}  לא נמצא" },
      { "36", "REQSKELETON השירות {0} לא תקף" },
      { "37", " input2htmlform.xsl השירות {0}  לא נמצא" },
      { "38", " input2html.xsl השירות {0} לא נמצא" },
      { "39", "שגיאה פנימית ב-DSWebProvider" },
   };
}
