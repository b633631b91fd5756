/*
 * Gives the Thai strings for the color chooser, palette editor and color choice components.
 * ResourceBundle.getBundle selects it through the _th suffix. ListResourceBundle builds a
 * key-to-text table from getContents the first time a string is requested, and callers then read
 * entries by key with getString.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_th
  extends ListResourceBundle
{
  /**
   * Several labels here are left as Latin text with an ampersand, such as "&Hue:". TOOLTIP is a
   * MessageFormat pattern with integer slots: formatting 10, 20 and 30 gives "สีแดง: 10, สีเขียว:
   * 20, สีน้ำเงิน: 30".
   */
  static final Object[][] contents = { { "OK", "ตกลง" }, { "COLORCHOOSER.YELLOW_LABEL", "&Y:" }, { "COLORCHOOSER.RED_LABEL", "&R:" }, { "COLORPALETTE.TOOLTIP", "สีแดง: {0,number,integer}, สีเขียว: {1,number,integer}, สีน้ำเงิน: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&K:" }, { "COLORPALETTE.NO_COLOR", "ไม่มีสี" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "สีเขียว" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "สีน้ำเงิน" }, { "COLORPALETTE.EDIT_COLOR", "แก้ไขสีที่กำหนดเ&อง..." }, { "COLORCHOOSER.COLOR_SELECTOR", "ตัวเลือกสี:" }, { "COLORCHOICE.EDIT_COLOR", "แ&ก้ไข..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "เฉดสี" }, { "HELP", "&วิธีใช้" }, { "COLORCHOOSER.SAT_DESCRIPTION", "ความเข้มสี" }, { "COLORCHOOSER.RED_DESCRIPTION", "สีแดง" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "เหลือง" }, { "COLORCHOOSER.HTML_LABEL", "&HTML Hex:" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "ความสว่าง" }, { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "ยกเลิก" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "ม่วงแดง" }, { "COLORPALETTE.AVAILABLE_COLORS", "สี&ที่เลือกได้" }, { "COLORCHOOSER.SELECTED_COLOR", "สีที่เลือก:" }, { "COLORCHOOSER.CYAN_LABEL", "&C:" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "ตัวแก้ไขแผ่นตัวอย่างสี" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "Br&i:" }, { "COLORCHOOSER.COLOR_NAME", "&ชื่อสี:" }, { "COLORCHOOSER.LUM_LABEL", "&Lum:" }, { "COLORCHOOSER.ORIGINAL_COLOR", "สีเดิม:" }, { "COLORCHOOSER.BLUE_LABEL", "&B:" }, { "COLORPALETTE.CUSTOM_COLORS", "สีกำ&หนดเอง" }, { "COLORCHOOSER.TITLE", "ตัวเลือกสี" }, { "COLORCHOOSER.SAT_LABEL", "&Sat:" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "ดำ" }, { "COLORCHOOSER.GREEN_LABEL", "&G:" }, { "COLORCHOOSER.LUM_DESCRIPTION", "ความเข้มแสง" }, { "COLORPALETTE.COLOR_NAME", "ชื่อสี:" }, { "COLORCHOOSER.HUE_LABEL", "&Hue:" }, { "COLORCHOICE.NO_COLOR", "โปร่งใ&ส" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "เขียวน้ำเงิน" } };
  
  public Object[][] getContents()
  {
    // Hands back the static array itself, which ListResourceBundle reads once to fill its lookup
    // table.
    return contents;
  }
}
