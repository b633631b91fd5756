/*
 * Provides the Thai-language strings of the database UI's query-building dialogs as a
 * ListResourceBundle. ResourceBundle.getBundle loads it when the locale's language is Thai, going
 * by the _th name suffix. It then turns getContents into a key-to-text map for getString.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Has no state besides the static table, so every instance returns identical text. Missing keys
 * resolve through the parent bundle, if one is set.
 */
public class DBUIBundle_th extends ListResourceBundle
{
  /**
   * Entries pair a fixed key with translated text, and several operator values such as "=" and
   * ">=" are kept as symbols. Keys like "VIEWBUILDER.LINK_TO" hold MessageFormat patterns in which
   * {0} is filled by the caller, for example "เชื่อมโยง {0} ไปยัง".
   */
  static final Object[][] contents = {
    {"CONSTRAINTBUILDER", "&สร้างวลี Where"},
    {"REMOVE_OR" , "ลบ OR"},
    {"OK" , "ตกลง"},
    {"TEXT_ENDS_WITH" , "สิ้นสุดด้วย"},
    {"COLUMNCOMPONENT" , "แ&ก้ไขแอททริบิว"},
    {"RESULTS" , "ดูผ&ลลัพธ์"},
    {"ACTIVATE" , "เริ่มใช้ฟิลเตอร์"},
    {"GREATER_OR_EQUAL" , ">="},
    {"DISPLAYNAME" , "ชื่อที่ปรากฏ"},
    {"REMOVE_AND" , "ลบ AND"},
    {"BETWEEN" , "Between"},
    {"VIEWBUILDER" , "เลือก&คอลัมน์"},
    {"TABLENAME" , "ชื่อตาราง"},
    {"LESS" , "<"},
    {"WIDTH" , "ความกว้าง"},
    {"EXPAND" , "ขยาย"},
    {"HEADER.SORT" , "เรียง"},
    {"CREATE_OR" , "แทรก OR"},
    {"TEXT_DOES_NOT_CONTAIN" , "ไม่มี"},
    {"NAME" , "ชื่อ"},
    {"CREATE_NOT" , "ดำเนินการ NOT"},
    {"HEADER.MENU_STRING" , "ฟิลเตอร์โดยใช้ {0}..."},
    {"NOT_EQUAL" , "≠"},
    {"CHANGE_TO_OR" , "เปลี่ยนเป็น OR"},
    {"TEXT_CONTAINS" , "มี"},
    {"IS_NOT_NULL" , "Is NOT NULL"},
    {"HEADER.ASCEND" , "เรียงจากน้อยไปมาก"},
    {"CANCEL" , "ยกเลิก"},
    {"DATATYPE" , "ประเภทข้อมูล"},
    {"EQUAL" , "="},
    {"CREATE_AND" , "แทรก AND"},
    {"NOT_BETWEEN" , "NOT Between"},
    {"FILTER" , "ฟิลเตอร์:"},
    {"VIEWBUILDER.DELETE_OUTER_JOIN" , "ลบ outer join จาก {0} ไปยัง"},
    {"HIDE_RELATED_TABLES" , "ไม่แสดงตารางที่เกี่ยวข้อง"},
    {"VIEWBUILDER.CREATE_OUTER_JOIN" , "สร้าง outer join จาก {0} ไปยัง"},
    {"DEFAULTVALUE" , "ค่าดีฟอลต์"},
    {"QUERYBUILDER.TABLE_ALIAS" , "{0} เป็น {1}"},
    {"TEXT_DOES_NOT_END_WITH" , "ไม่สิ้นสุดด้วย"},
    {"VISIBLE" , "แสดงให้เห็นได้"},
    {"SQL" , "แส&ดง SQL"},
    {"VIEWBUILDER.LINK_TO" , "เชื่อมโยง {0} ไปยัง"},
    {"SHOW_RELATED_TABLES" , "แสดงตารางที่เกี่ยวข้อง"},
    {"NULLALLOWED" , "ใช้ค่านัลได้"},
    {"IS_NULL" , "Is NULL"},
    {"CHANGE_TO_AND" , "เปลี่ยนเป็น AND"},
    {"VIEWBUILDER.DELETE_LINK" , "ลบการเชื่อมโยงจาก {0} ไปยัง"},
    {"GREATER" , ">"},
    {"DELETE" , "ลบ"},
    {"TEXT_DOES_NOT_START_WITH" , "ไม่เริ่มต้นด้วย"},
    {"COLLAPSE" , "ยุบ"},
    {"ACTIVE" , "ฟิลเตอร์ใช้งาน"},
    {"LESS_OR_EQUAL" , "<="},
    {"AND" , "and"},
    {"ADD_CONSTRAINT" , "เพิ่มเงื่อนไข"},
    {"OPTIONS" , "&ตัวเลือก"},
    {"TEXT_STARTS_WITH" , "เริ่มต้นด้วย"},
    {"SIMPLIFY" , "ทำให้เป็นแบบง่าย"},
    {"HEADER.DESCEND" , "เรียงจากมากไปน้อย"}
  };
 
  /**
   * Returns the same static array on every call. ResourceBundle reads it only to build its
   * internal lookup table, so the row order here has no effect on results.
   */
  public Object[][] getContents() {
    return contents;
  }
}
