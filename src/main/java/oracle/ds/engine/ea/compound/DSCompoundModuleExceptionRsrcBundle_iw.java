/*
 * Supplies Hebrew message patterns for compound-module errors as a ListResourceBundle, which
 * ResourceBundle lookup picks through the class name's iw locale suffix; the inherited lookup
 * reads getContents to answer getString by key.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_iw extends ListResourceBundle{

  /**
   * ResourceBundle.getBundle creates the bundle by reflection, which needs this public no-argument
   * constructor.
   */
  public DSCompoundModuleExceptionRsrcBundle_iw()
  {
  }
  
  
  public Object[][] getContents() {    
      return contents;  
  }

  /**
   * Keys are the strings 1 to 11, not integers, and the {n} placeholders use MessageFormat syntax,
   * with {0} and {1} forming the module prefix of every message.
   */
  static final Object[][] contents = {
    {"1", "מודול {0} ({1}): XSLT לא תקף או חסר בפרמטרים של המודול"},    
    {"2", "מודול {0} ({1}): המודול קיבל {2} הודעות. התקבלו יותר מדי הודעות"},    
    {"3", "מודול {0} ({1}): המודול קיבל אפס הודעות או הודעה ריקה"},   
    {"4", "מודול {0} ({1}): לא נמצאו הודעות באינדקס {2}"},
    {"5", "מודול {0} ({1}): שגיאת XSL בהחלת גיליון הסגנונות: {2}"},
    {"6", "מודול {0} ({1}): {2} גיליונות סגנונות XSLT הוגדרו עבור המודול. הוגדרו יותר מדי גיליונות  סגנונות XSLT"},
    {"7", "מודול {0} ({1}): בפרמטרים של המודול חסרה פקודת הפעלה"},
    {"8", "מודול {0} ({1}): הפעלת השירות {2} נכשלה: {3}"},
    {"9", "מודול {0} ({1}): חריג פנימי: {2}"},
    {"10", "מודול {0} ({1}): לאחר החלת טרנספורמציה יחידה ההודעה שהתקבלה אינה מכילה תוויות חלוקה למקטעים כגון \"{2}\">"},      
    {"11", "מודול {0} ({1}): המודול {2} אינו יכול לקבל יותר מתלות אחת (לדוגמה, אינו יכול לקבל יותר מעמודה אחת שאינה null בשורתו שבמטריצת זרים הפעלה)."}    
   }; 
  
  
}
