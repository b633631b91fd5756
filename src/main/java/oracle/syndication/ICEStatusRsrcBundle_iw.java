/*
 * Hebrew texts for ICE response status codes, under the _iw suffix that ResourceBundle lookup
 * tries for Hebrew locales. Values are right-to-left strings, and a few keep Latin terms such as
 * XML and payload inline.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/** Localizable text for ICE responses. */
public class ICEStatusRsrcBundle_iw extends ListResourceBundle {

    /**
     * Returns the static table unchanged. The bundle turns it into a key lookup once, so each
     * later getString call is a map lookup.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Uses the same code keys as the other language bundles. A caller resolving "422" gets the
     * Hebrew schedule-violation text here and the French or Italian text from the matching bundle.
     */
    static final Object[][] contents = {
      {"200","אישור"},
      {"201","אושר"},
      {"202","המצב של רצף המארזים כבר נקבע כ-'נוכחי'"},
      {"300","שגיאה כללית מכרעת ב-payload"},
      {"301","ה-payload חלקי. לא ניתן לבצע ניתוח"},
      {"302","ה-payload יצר XML לא תקין"},
      {"303","אימות ה-payload נכשל"},
      {"320","גרסה לא מתאימה"},
      {"331","הבאת הנתונים החיצוניים נכשלה"},
      {"390","ניתוב מחדש זמני של ה-Payload"},
      {"391","ניתוב מחדש קבוע של ה-Payload"},
      {"400","שגיאת בקשה כללית"},
      {"401","חלקי/לא ניתן לבצע ניתוח"},
      {"402","XML לא תקין"},
      {"403","בדיקת התקפות נכשלה"},
      {"405","שולח בלתי מזוהה"},
      {"406","מנוי בלתי מזוהה"},
      {"407","פעולה בלתי מזוהה"},
      {"408","ארגומנטי  פעולה בלתי מזוהים"},
      {"409","לא זמין במינוי זה"},
      {"410","לא נמצא"},
      {"411","המצב של רצף המארזים אינו מזוהה"},
      {"412","לא מורשה"},
      {"413","אסור"},
      {"414","הפרת תנאים עסקיים"},
      {"420","האילוץ נכשל"},
      {"422","הפרת לוח זמנים, נסה שוב מאוחר יותר"},
      {"430","לא אושר"},
      {"431","שגיאה בהבאת הנתונים החיצוניים"},
      {"440","Sorry"},
      {"441","הצעת המונה"},
      {"442","מתבצעת הסדרת התקשורת מחדש"},
      {"500","שגיאה פנימית כללית של המשיב"},
      {"501","שגיאה זמנית של המשיב"},
      {"503","לא מיושם"},
      {"601","יש לעבד כעת הודעה שלא נתבקשה"},
      {"602","אישורים לא סופיים רבים"},
      {"603","אין עוד אישורים לשליחה"},
      {"604","אין עוד הודעות שלא נתבקשו"}
    };
 }
