/*
 * Thai messages for keys 701 to 713, looked up through ResourceBundle.getBundle by the _th suffix
 * on the class name.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSInternalMsgRsrcBundle_th extends ListResourceBundle
{
  public OSSInternalMsgRsrcBundle_th() {}
  
  /**
   * Returns the static table directly; ListResourceBundle reads it once to build the map that
   * getString and getKeys then use.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  static final Object[][] contents = {
    { "701", "ประมวลผลการสมัครรับข้อมูลไม่สำเร็จ" },
    { "702", "มีการสมัครนี้แล้ว" },
    { "703", "มีผู้บริการด้านเนื้อหานี้แล้ว" },
    { "704", "ไม่พบบริการด้านเนื้อหา" },
    { "705", "ไม่พบอะแดปเตอร์ของผู้บริการด้านเนื้อหา" },
    { "706", "การโหลดคลาสอะแดปเตอร์ผู้บริการด้านเนื้อหาล้มเหลว" },
    { "707", "เกิดข้อผิดพลาด I/O ขณะส่งคำขอ" },
    { "708", "เกิดข้อผิดพลาดของการตอบกลับ HTTP" },
    { "709", "ประเภทเนื้อหาสำหรับการตอบกลับไม่ถูกต้อง" },
    { "710", "สร้างตัววางกำหนดการไม่สำเร็จ" },
    { "711", "มีผู้สมัครรับข้อมูลอยู่แล้ว" },
    { "712", "ไม่พบผู้สมัครรับข้อมูล" },
    { "713", "ไม่พบผู้สมัครรับข้อมูลหรือไม่มีผู้บริการด้านเนื้อหาที่เชื่อมโยงกับผู้สมัครรายปัจจุบัน - ไม่พบผู้สมัคร" } };
}
