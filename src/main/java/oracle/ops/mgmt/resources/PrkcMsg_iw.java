/*
 * Provides the Hebrew texts for message keys "1000" through "1022" through ListResourceBundle.
 * ResourceBundle.getBundle finds it under the _iw suffix, the legacy code Java has long used for
 * Hebrew locales.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_iw extends ListResourceBundle implements PrkcMsgID {

  public Object[][] getContents() {
    return PrkcMsg_iw.contents;
  }



  /**
   * The strings are stored in logical order, and displaying them right to left is left to whatever
   * renders them; the {0} and {1} markers keep their place in that text. A key missing from this
   * table is looked up in the parent bundle that ResourceBundle attaches.
   */
  static final Object[][] contents = new Object[][] { 
//General Messages
    
    { "1000",        "לא נתגלו צמתים פעילים באשכול" },
    { "1001",   "אירעה שגיאה בשליחת פקודות במאגר (buffer)" },
    { "1002",             "כל הפקודות שנשלחו נכשלו" },
    { "1003",            "הופסק כשהיה חסום" },

//Node specific messages
        
    { "1004",            "בעיה בהעתקת הקובץ לצמתים" },
    { "1005",          "בעיה בהסרת הקובץ מהצמתים" },
    { "1006",            "בעיה בהעברת הקובץ לצמתים" },
    { "1007",           "בעיה ביצירת ספריות בצמתים" },
    { "1008",           "בעיה בהסרת ספריות מהצמתים" },
    { "1009",     "אתחול השירות בכל הצמתים נכשל" },
    { "1010",     "הפסקת השירות בכל הצמתים נכשלה" },
    { "1011",     "מחיקת השירות מכל הצמתים נכשלה" },
    { "1012",       "יצירת השירות בכל הצמתים נכשלה" },

    //Transaction specific messages

    { "1013",     "שלב הכנת הטרנזאקציה נכשל... בוצע rollback לטרנזאקציה" },
    { "1014",    "השלב השני של הטרנזאקציה נכשל.... השתמש בפרוצדורות ידניות לניקוי" },

//Miscellaneous messages

    { "1015",            "בעיה ביצירת קישורים סמליים בין הקבצים" },
    { "1016",     "בעיה באחזור הערך של משתנה הסביבה" },
    { "1017",     "בעיה באתחול מחדש של GSD"},
    { "1018", "שגיאה בהבאת צומת המתאם" },
    { "1019",         "אירעה שגיאה ביצירת מצביע (handle) ל-Daemon בצומת {0}" },
    { "1020",    "נמצא חריג במהלך הפעלת הפעולה בצומת המרוחק {0}" },
    { "1021",  "בעיה ב-clusterware" },

    //clusterware Warnings

    { "1022", "לא ניתן להביא את \"node name\" עבור הצומת {0} ב-{1}" },
};
  
}
