/*
 * Supplies the Thai-locale text for the accessibility names and descriptions of the database UI
 * elements as a fixed table of key/value string pairs. When a bundle for a Thai locale is
 * requested, the java.util.ResourceBundle lookup machinery calls getContents and caches the pairs.
 * For any key this table lacks, lookup falls back to the parent bundles. The code here never
 * changes the table after class initialization, so callers need no particular call order.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
    <TT>AccessibleBundle_th </TT>
 * TH version
 */

public class AccessibleBundle_th extends ListResourceBundle
{
    /**
     * Each row is a {key, value} pair, and its key must match the string the caller looks up.
     * Neither key nor value may be null, because ListResourceBundle throws NullPointerException on
     * either when it builds its lookup map. If a key appears twice, the later row replaces the
     * earlier one in that map. Values containing {0} and {1} take two positional arguments, so
     * code that formats the TABLECOMPONENT entries must pass both. Row order has no effect on
     * lookup.
     */
    static final Object[][] contents = {

        { "REMOVE_OR"                ,"ลบเงื่อนไข OR"},
        { "TOGGLE_EXPANDED"                ,"ท็อกเกิลการขยาย"},
        { "TABLECOMPONENT.COLUMN_NAME"                ,"คอลัมน์ชื่อคอลัมน์"},
        { "TOGGLE_MINIMIZE"                ,"ท็อกเกิลการลดขนาด"},
        { "SCHEMA_VIEWER_NAME"                ,"สำรวจฐานข้อมูล"},
        { "TABLECOMPONENT.P_U"                ,"{0} เป็นไพรมารีคีย์ ประเภท  {1}"},
        { "VIEWBUILDER.GREATER"                ,"มากกว่า"},
        { "TOGGLE_SELECT"                ,"ท็อกเกิลการเลือก"},
        { "REMOVE_AND"                ,"ลบเงื่อนไข AND"},
        { "CREATE_OR"                ,"สร้างเงื่อนไข OR ใหม่"},
        { "TABLECOMPONENT.COLUMN_NAME_DESC"                ,"กด Space เพื่อเรียงตามชื่อคอลัมน์"},
        { "TABLECOMPONENT.UNIQUE_KEY"                ,"คอลัมน์คีย์เฉพาะ"},
        { "TABLECOMPONENT.ALL_COLUMNS"                ,"เลือกคอลัมน์ทั้งหมดแล้ว"},
        { "VIEWBUILDER.LESS"                ,"น้อยกว่า"},
        { "TABLECOMPONENT.U"                ,"{0} เป็นคีย์เฉพาะ ประเภท {1}"},
        { "VIEWBUILDER.NOT_EQUAL"                ,"ไม่เท่ากับ"},
        { "SCHEMAVIEWER.SCHEMA"                ,"สคีมา"},
        { "TABLECOMPONENT.S"                ,"มีการเลือก {0} ประเภท {1}"},
        { "TABLECOMPONENT.S_P_U"                ,"มีการเลือก {0} เป็นไพรมารีคีย์, เป็นคีย์เฉพาะ ประเภท {1}"},
        { "TABLECOMPONENT.PRIMARY_KEY_DESC"                ,"กด Space เพื่อเรียงตามไพรมารีคีย์"},
        { "PERFORM_NOT"                ,"ใช้บูลีน NOT"},
        { "TABLECOMPONENT.P"                ,"{0} เป็นไพรมารีคีย์ ประเภท  {1}"},
        { "TABLECOMPONENT.PRIMARY_KEY"                ,"คอลัมน์ไพรมารีคีย์"},
        { "TABLECOMPONENT.ALL_COLUMNS_DESC"                ,"กด Space เพื่อยกเลิกการเลือกคอลัมน์ทั้งหมด"},
        { "CHANGE_TO_OR"                ,"เปลี่ยนเงื่อนไข AND เป็นเงื่อนไข OR"},
        { "SCHEMAVIEWER.TABLE"                ,"ตาราง"},
        { "CREATE_AND"                ,"สร้างเงื่อนไข AND ใหม่"},
        { "TABLECOMPONENT.NONE"                ,"ประเภท {0} คือ {1}"},
        { "ROOT"                ,"องค์ประกอบรูท"},
        { "TABLECOMPONENT.S_U"                ,"มีการเลือก {0} เป็นคีย์เฉพาะ ประเภท {1}"},
        { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC"                ,"กด Space เพื่อเลือกคอลัมน์ทั้งหมด"},
        { "TABLECOMPONENT.S_P"                ,"มีการเลือก {0} เป็นไพรมารีคีย์, ประเภท {1}"},
        { "VIEWBUILDER.LESSEQUAL"                ,"น้อยกว่าหรือเท่ากับ"},
        { "TABLECOMPONENT.NOT_ALL_COLUMNS"                ,"ไม่ได้เลือกคอลัมน์ทั้งหมด"},
        { "SCHEMAVIEWER.DATABASE"                ,"ฐานข้อมูล"},
        { "CHANGE_TO_AND"                ,"เปลี่ยนเงื่อนไข OR เป็นเงื่อนไข AND"},
        { "DELETE"                ,"ลบเงื่อนไข"},
        { "VIEWBUILDER_CANVAS_NAME"                ,"แคนวาสของ ViewBuilder"},
        { "CLOSE_COMPONENT"                ,"ปิดองค์ประกอบ"},
        { "SCHEMAVIEWER.COLUMN"                ,"คอลัมน์"},
        { "ADD_CONSTRAINT"                ,"เพิ่มเงื่อนไขใหม่"},
        { "TABLECOMPONENT.UNIQUE_KEY_DESC"                ,"กด Space เพื่อเรียงตามคีย์เฉพาะ"},
        { "SIMPLIFY"                ,"ทำให้เลย์เอาต์เงื่อนไขเป็นแบบง่าย"},
        { "VIEWBUILDER.GREATEREQUAL"                ,"มากกว่าหรือเท่ากับ"},
        { "VIEWBUILDER.EQUAL"                ,"เท่ากับ"},
        { "REMOVE_NOT"                ,"ลบเงื่อนไข NOT"},
        // END OF MATERIAL TO LOCALIZE

    };

    /**
     * ListResourceBundle calls this lazily, on the first lookup against this bundle, and copies
     * the pairs into its own map, so later lookups never reread the array.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy, so every call yields the
        // same object.
        return contents;
    }
}

// END OF FILE
