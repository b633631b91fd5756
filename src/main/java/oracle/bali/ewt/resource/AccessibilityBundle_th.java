/*
 * Provides Thai labels for the accessibility keys. The table holds the pairs, and getContents
 * hands it to ListResourceBundle for lookup.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class AccessibilityBundle_th extends ListResourceBundle
{

   public AccessibilityBundle_th()
   {
   }

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The COMMIT_EDIT value is split over two literals joined with +. Both are constants, so the
    * compiler merges them into one string, and the stored value is the same as a single literal.
    * Keys need not be unique in their values: two keys here map to an identical string.
    */
   static final Object contents[][] = {
    {
    "MONTH", "เดือน"
    }, {
    "SELECT_ALL", "เลือกทั้งหมด"
    }, {
    "DRILL", "ดริลล์"
    },{
      "INCREMENT", "ส่วนเพิ่ม"
    },{
    "COMMIT_EDIT", "ค" +
    "อมมิตการแก้ไข"
    },{
    "ACTIVATE", "ใช้งาน"
    },{
    "DECREMENT", "ส่วนลด"
    },{
    "YEAR","ปี"
    },{
    "ZONE_OFFSET", "โซนเวลา"
    },{
    "DAY_OF_WEEK", "วัน"
    },{
    "TOGGLE_DROP_DOWN", "ท็อกเกิลดร็อปดาวน์"
    },{
    "SECOND", "วินาที"
    },{
    "HOUR_OF_DAY", "ชั่วโมง"
    },{
    "MINUTE", "นาที"
    },{
    "NAVIGATE_RIGHT", "นาวิเกตไปทางขวา"
    },{
    "EDIT", "แก้ไข"
    },{
    "TOGGLE_EXPAND", "ท็อกเกิลการขยาย"
    },{
    "AM_PM", "AM/PM"
    },{
    "DAY_OF_MONTH", "วัน"
    },{
    "NAVIGATE_LEFT", "นาวิเกตไปทางซ้าย"
    },{
    "COLLAPSE", "ยุบ"
    },{
    "TOGGLE_SELECTED", "ท็อกเกิลการเลือก"
    },{
    "CANCEL_EDIT", "ยกเลิกการแก้ไข"
    },{
     "MILLISECOND", "มิลลิวินาที"
    }
   };

}
