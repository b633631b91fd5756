/*
 * Thai strings for the font dialog, pane and colour palette tooltip, loaded by
 * ResourceBundle.getBundle for a Thai locale. The table is created once in the static block, and
 * ListResourceBundle maps its rows by key after calling getContents.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_th extends ListResourceBundle {
  /**
   * Pairs of String key and Thai value, shared by all instances of the class.
   */
  static final Object[][] contents;
  
  static  {
    // FONTPANE.EXAMPLE_TEXT stays in Latin letters here, while the other values are Thai. The
    // tooltip's three integer placeholders must stay intact so that the red, green and blue values
    // can be formatted into it.
    contents = new Object[][] { { "OK", "ตกลง" }, { "FONTPANE.JUSTIFY_RIGHT", "ชิดขวา" }, { "FONTPANE.JUSTIFY_CENTER", "กึ่งกลาง" }, { "COLORPALETTE.TOOLTIP", "สีแดง: {0,number,integer}, สีเขียว: {1,number,integer}, สีน้ำเงิน: {2,number,integer}" }, { "FACE", "แบบอักษร:" }, { "FONTPANE.ITALIC", "ตัวเอน" }, { "FONTPANE.FONT", "แ&บบอักษร:" }, { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" }, { "FONTPANE.TEXT_COLOR", "ข้อ&ความ:" }, { "FONTPANE.STRIKETHRU", "ขีดขวาง" }, { "FONTPANE.ALIGNMENT", "การปรับแนว" }, { "FONTPANE.SUBSCRIPT", "ตัวห้อย" }, { "FONTPANE.SIZE", "ข&นาด:" }, { "FONTPANE.JUSTIFY_TOP", "ด้านบน" }, { "FONTPANE.UNDERLINE", "ขีดเส้นใต้" }, { "HELP", "&วิธีใช้" }, { "FONTPANE.BACKGROUND_COLOR", "&พื้นหลัง:" }, { "FONTPANE.SHOW_ACTUAL", "แบบอักษร&ขนาดจริง" }, { "FONTPANE.SUPERSCRIPT", "ตัวยก" }, { "FONTPANE.JUSTIFY_END", "สิ้นสุด" }, { "FONTPANE.JUSTIFY_MIDDLE", "กลาง" }, { "SIZE", "ขนาด:" }, { "FONTPANE.SEMI_EXPANDED", "ค่อนข้างขยาย" }, { "CANCEL", "ยกเลิก" }, { "FONTPANE.JUSTIFY_FULL", "ชิดขอบ" }, { "FONTPANE.JUSTIFY_BOTTOM", "ด้านล่าง" }, { "FONTPANE.SEMI_CONDENSED", "ค่อนข้างชิด" }, { "FONTDIALOG.TITLE", "ตัวเลือกแบบอักษร" }, { "FONTPANE.WIDTH", "ระ&ยะห่างตัวอักษร" }, { "FONTPANE.COLOR", "สี" }, { "FONTPANE.BOLD", "ตัวหนา" }, { "FONTPANE.EXAMPLE", "ตัวอย่าง:" }, { "FONTPANE.JUSTIFY_LEFT", "ชิดซ้าย" }, { "FONTPANE.JUSTIFY_START", "เริ่มต้น" }, { "FONTPANE.BORDER_COLOR", "ข&อบหน้า:" }, { "FONTPANE.NORMAL", "ปกติ" }, { "FONTPANE.CONDENSED", "ชิด" }, { "TITLE", "แบบอักษร" }, { "FONTPANE.STYLE", "รูปแบบ:" }, { "SAMPLE", "ตัวอย่าง:" }, { "TEXT", "AxBbXxYy" }, { "FONTPANE.EXPANDED", "ขยาย" } };
  }
  
  /**
   * Gives back the same static array each time, so the contents are identical across instances.
   */
  public Object[][] getContents() {
    return contents;
  }
}
