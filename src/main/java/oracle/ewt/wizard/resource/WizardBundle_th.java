/*
 * Holds the Thai-locale wizard strings as key/value rows, which ListResourceBundle indexes by key
 * when the bundle is first queried.
 */
package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

public class WizardBundle_th extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * An ampersand inside a value is part of the stored text.
   */
  static final Object[][] contents =
  {
      {"FINISH", "&เสร็จสิ้น"},
      {"HELP", "วิธีใช้"},
      {"CANCEL", "ยกเลิก"},
      {"APPLY", "ใ&ช้"},
      {"NEXT", "&ถัดไป"},
      {"DELETE", "ลบ"},
      {"UNTITLED", "ไม่มีชื่อ"},
      {"PREV", "&ย้อนกลับ"},
      {"ADD", "เพิ่ม"}
 };
}
