/*
 * Supplies the Thai message texts for registry errors through the standard ResourceBundle
 * mechanism: when lookup asks for locale "th", this class is chosen by its _th suffix, and
 * ListResourceBundle calls getContents to build its key-to-text map. Keys are numeric strings, not
 * ints, so a caller must look up "23", not 23. Keys not listed here fall through to a parent
 * bundle, if the lookup chain has one.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

/**
 * DSRegistryException Resource Bundle of language Thai (th).
 */
public class DSRegistryExceptionRsrcBundle_th extends ListResourceBundle {
   /**
    * Returns a list of DSRegistryException messages resource in language Thai (th).
    * @return contents A Object[][] array of DSRegistryException message keys and message content.
    */

   public Object[][] getContents() {

      // Returns the static table itself rather than a copy. ListResourceBundle reads it once to
      // fill its lookup map, and needs every key to be a String and every value non-null.
      return contents;
   }

   /**
    * Each row pairs a key with its text, and both Turkish and Thai use the same 37 keys with gaps
    * between them, such as 1, 6 and 11. The {0} and {1} markers are MessageFormat-style slots
    * filled by argument index, so word order can change per language. For example, key "23" puts
    * {0} before {1} here but {1} first in Turkish. Trailing spaces inside the 66, 68 and 69 texts
    * are part of the stored value.
    */
   static final Object[][] contents = {
         { "1",
           "สื่อสารกับรีจิสตรีไม่ได้" },
         { "6",
           "ให้บริการตามคำขอไม่ได้" },
         { "11",
           "ปฏิบัติการที่ไม่สนับสนุน" },
         { "19",
           "ประเภท {0} ไม่ว่าง" },
         { "21",
           "ผู้รับบริการไม่ได้รับอนุญาต เข้าใช้งานไม่ได้" },
         { "22",
           "สิทธิ์ไม่เพียงพอ" },
         { "23",
           "ไม่ได้ให้สิทธิ์รับบริการ {0} แก่ผู้ใช้ {1}" },
         { "24",
           "ไม่ได้อนุมัติสิทธิ์การดูแลระบบให้ผู้ใช้ {0}" },

         { "31",
           "ไม่มีบริการ {0}" },
         { "32",
           "ไม่มีประเภท {0}" },
         { "33",
           "ไม่มีคุณสมบัติ {0}" },
         { "34",
           "ไม่มีผู้ใช้ {0}" },
         { "35",
           "ไม่ได้รีจิสเตอร์เอ็นจิน {0}" },
         { "36",
           "ไม่มีเอกสาร {0}" },
         { "37",
           "ไม่มีไบนารี {0}" },
         { "38",
           "ไม่มีประเภทของบริการ {0}" },

         { "51",
           "มีบริการ {0} นี้อยู่แล้ว" },
         { "52",
           "มีประเภท {0} นี้อยู่แล้ว" },
         { "53",
           "มีคุณสมบัติ {0} นี้อยู่แล้ว" },
         { "54",
           "มีผู้ใช้ {0} นี้อยู่แล้ว" },
         { "55",
           "รีจิสเตอร์เอ็นจินแล้ว" },

         { "61",
           "เอกสาร XML {0} ไม่ถูกต้อง" },
         { "62",
           "แพ็คเกจของบริการไม่ถูกต้อง - ข้อผิดพลาดในการเข้าใช้งานองค์ประกอบ {0}" },
         { "63",
           "แพ็คเกจของบริการไม่ถูกต้อง - องค์ประกอบ {0} นี้ไม่มีคีย์ {1}" },
         { "66",
           "สตริงประเภทเป็นนัล หรือไม่ถูกต้อง \"{0}\" - ข้อผิดพลาดของรูปแบบคำสั่ง " },
         { "67",
           "ค่าคงที่ของสคีมาการจัดประเภทไม่ถูกต้อง {0}" },
         { "68",
           "สตริงคำหลักเป็นนัล หรือไม่ถูกต้อง \"{0}\" - ข้อผิดพลาดของรูปแบบคำสั่ง " },
         { "69",
           "สตริงอินเตอร์เฟซเป็นนัล หรือไม่ถูกต้อง \"{0}\" - ข้อผิดพลาดของรูปแบบคำสั่ง " },
         { "75",
           "เอ็นจินเมตะดาต้าไม่ถูกต้อง - ออบเจกต์: {0}"},
         { "79",
           "ออบเจกต์ไม่ถูกต้อง - ออบเจกต์: {0}  เหตุผล: {1}" },

         { "91",
           "ข้อผิดพลาดภายใน (คอนฟิเกอเรชันผิด) - พารามิเตอร์: {0} ; ต้องระบุประเภทคลาส (หากมี): {1}" },
         { "92",
           "ข้อผิดพลาดภายใน (การตรวจสอบ DSRegistryProvider ตามปกติล้มเหลว) - คลาสผู้ให้บริการ: {0}; วิธีทดสอบปกติ: {1}" },
         { "93",
           "ข้อผิดพลาดภายใน (การเริ่มใช้ทรัพยากรภายใน) - ชื่อทรัพยากร (หากทราบ): {0}" },
         { "94",
           "ข้อผิดพลาดภายใน (ออบเจกต์นัลที่ไม่คาดหมาย) - ออบเจกต์ : {0}" },
         { "95",
           "ข้อผิดพลาดภายใน (การละเมิดความสมบูรณ์ของรีจิสตรี) - ออบเจกต์ที่เกี่ยวข้อง: {0}" },
         { "96",
           "ข้อผิดพลาดภายใน (ขนาดข้อมูลที่บันทึกไม่ถูกต้อง) - ขนาดที่คาดไว้: {0} ไบต์; ขนาดจริง: {1} ไบต์" },
         { "99",
           "ข้อผิดพลาดภายใน (อื่นๆ) - {0}" }
   };

}
