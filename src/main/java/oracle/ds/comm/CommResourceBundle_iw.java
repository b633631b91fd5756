/*
 * Supplies Hebrew text for the same numbered exception messages as a ListResourceBundle. The _iw
 * suffix is the code Java's Locale has long used for Hebrew, so getBundle resolves a Hebrew locale
 * to this class. Keys and placeholder positions match the Italian bundle, so the same caller
 * arguments fill the same {n} slots.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Bundle of data resources for the Communication data services library
 * exceptions.
 */

public class CommResourceBundle_iw  extends ListResourceBundle 
implements CommExceptionConstants
{
  /**
   * ListResourceBundle reads these pairs once to build its table. A key missing from them falls
   * through to the parent bundle, and if no bundle in the chain has it, getString throws
   * MissingResourceException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Hebrew templates run right-to-left around embedded {0}, {1} slots and Latin terms such as DSE,
   * JMS or XSLT. For key 7, an xpath argument "/a/b" is spliced in where {0} sits. Keys must stay
   * unique within this array, because the lookup table built from it keeps one value per key, so a
   * duplicate would leave only one of its texts reachable.
   */
  static final Object[][] contents = 
{
             {"1", 
              "הודעת ההתקשרות אינה תקפה כיוון שחסרה כותרת {1}"}
,             {"2", 
              "הודעת ההתקשרות אינה תקפה כיוון שבמהלך האימות שלה לא נמצאה הודעת XML "}
,             {"3", 
              "הודעת ההתקשרות אינה תקפה בשל כישלון בניתוח XML במהלך אימות ההודעה"}  
,             {"4", 
              "הודעת ההתקשרות אינה תקפה בשל כישלון בפעולת קלט/פלט במהלך קריאת הקורא"}  
,             {"5", 
              "הודעת ההתקשרות אינה תקפה בשל כישלון בפעולת IO במהלך כתיבה לכותב"}  
,             {"6", 
              "הודעת ההתקשרות אינה תקפה בשל שגיאת JMS שאירעה במהלך קריאת הודעת מ-JMS TextMessage"}  
,             {"7", 
              "הודעת ההתקשרות אינה מכילה xpath {0}"}  
,             {"8", 
              "הודעת ההתקשרות אינה תקפה בשל הכישלון בטרנספורמציית XSLT במהלך קריאת הודעה"}  
,             {"9", 
              "הודעת ההתקשרות אינה תקפה כיוון ש-{0} אינו מסוג ההודעה {1}"}                
,
             {"21", 
              "הודעת ההתקשרות אינה תקפה כיוון שאינה שייכת לסוג הודעת אירוע"}                
,
             {"22", 
              "הודעת האירוע אינה תקפה בשל שגיאת JMS שאירעה במהלך קריאת הודעת מ-JMS TextMessage"}  
,             {"23", 
              "הודעת האירוע אינה תקפה בשל הכישלון בניתוח XML במהלך קריאת הקורא"}  
,             {"24", 
              "הודעת האירוע אינה תקפה בשל הכישלון בטרנספורמציית XSLT במהלך קריאת הקורא"}                
,
             {"31", 
              "טעינת {0} נכשלה בשל הכישלון באתחול  התחברות למסד הנתונים במהלך התקנת {1}"}                
,
             {"32", 
              "האתחול  נכשל בשל שגיאת אימות"}                
,
             {"33", 
              "האתחול נכשל במהלך יצירת מנהל ההתקשרות"}                
,
             {"34", 
              "האתחול נכשל כיוון שמנהל ההתקשרות הוא Null"}                
,
             {"35", 
              "האתחול נכשל כיוון שהדרייבר הישיר הוא Null"}                
,
             {"36", 
              "טעינת {0} נכשלה כיוון שלא ניתן ליצור בעלי נושא."}
,
             {"37", 
              "טעינת {0} נכשלה בשל שגיאת AQ/JMS באתחול של {1}."}
,
             {"41", 
              "התחברות DSE נכשלה בשל שגיאה בהתחברות מסד הנתונים ל- {0}"}                
,
             {"42", 
              "התחברות DSE נכשלה בשל שגיאה בהתחברות HTTP ל- {0}"}                
,
             {"51", 
              "הפעלת DSE נכשלה"}                
,
             {"52", 
              "הפעלת DSE נכשלה בשל שגיאת קלט/פלט"}                
,
             {"53", 
              "הפעלת DSE נכשלה בשל שגיאת JMS"}                
,             {"54", 
              "הפעלת DSE נכשלה בניסיון להקטין זיהוי בקשה שהוא Null"}
,             {"55", 
              "הפעלת DSE נכשלה עם מספר בקשות לא אחיד: {0}"}                
,
             {"56", 
              "הפעלת DSE נכשלה עם סוג סנכרון Null של בקשה"}                
,
             {"61", 
              "אירוע הפרסום נכשל בשל שגיאת קלט/פלט"}                
,
             {"62", 
              "אירוע הפרסום נכשל בשל שגיאת AQ"}                
,
             {"63", 
              "אירוע הפרסום נכשל בשל שגיאת מסד הנתונים"}                
,
             {"81", 
              "נכשל המעקב (אחר התחברות או אתחול)"}                

 };
}
