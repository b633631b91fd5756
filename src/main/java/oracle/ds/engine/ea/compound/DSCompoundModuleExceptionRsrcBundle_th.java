/*
 * Holds the Thai wording of the numbered module error messages as a ListResourceBundle keyed "1"
 * to "11". ResourceBundle.getBundle returns it for Thai locales, and each pattern is formatted
 * with the module values in {0} and {1} and the detail values after them.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

/**
 *
 * <i>DSCompoundModuleExceptionRsrcBundle_th</i> contains Thai NLS resources for the compound
 * exception module.
 */

public class DSCompoundModuleExceptionRsrcBundle_th extends ListResourceBundle 
{
  /**
   * Reflective creation by ResourceBundle.getBundle depends on this public no-argument
   * constructor.
   */
  public DSCompoundModuleExceptionRsrcBundle_th(){}

  /**
   * ListResourceBundle reads this array once and builds its key table from it.
   */
  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * The {n} markers must remain ASCII braces with digits inside the Thai text, or MessageFormat
   * cannot substitute the arguments; key "4" with 2 in {2} reports index 2.
   */
  static final Object[][] contents = 
  {
    {"1","โมดูล {0} ({1}): XSLT ไม่ถูกต้อง หรือไม่มีในพารามิเตอร์ของโมดูล"}, 
    {"2","โมดูล {0} ({1}): โมดูลได้รับข้อความ {2} ข้อความ มีจำนวนข้อความที่ได้รับมากเกินไป"},
    {"3","โมดูล {0} ({1}): โมดูลไม่ได้รับข้อความ หรือจำนวนข้อความที่ได้รับเป็นนัล"},
    {"4","โมดูล {0} ({1}): ไม่พบข้อความใดที่ดัชนี {2}"},
    {"5","โมดูล {0} ({1}): เกิดข้อผิดพลาดของ XSL ขณะที่นำมาใช้กับสไตล์ชีต: {2}"},
    {"6","โมดูล {0} ({1}): มีการระบุ XSLT ให้กับโมดูลนี้ {2} ไฟล์ จำนวน XSLT มากเกินไป"},
    {"7","โมดูล {0} ({1}): ไม่มีแผนการรันในพารามิเตอร์โมดูล"},
    {"8","โมดูล {0} ({1}): การรันบริการ {2} ล้มเหลว: {3}"},
    {"9","โมดูล {0} ({1}): เกิดข้อผิดพลาดภายใน: {2}"},
    {"10","โมดูล {0} ({1}): หลังจากใช้การแปลงค่าแล้ว ในข้อความผลลัพธ์ไม่มีแท็กแบ่งส่วนข้อมูล เช่น \"{2}\">"},
    {"11","โมดูล {0} ({1}): โมดูล {2} ไม่ยอมรับการใช้ค่าอ้างอิงมากกว่าหนึ่งค่า (เช่น ใช้คอลัมน์ที่ไม่เป็นนัลในแถวของเมตริกซ์โฟลว์การรัน"}
  };

}
