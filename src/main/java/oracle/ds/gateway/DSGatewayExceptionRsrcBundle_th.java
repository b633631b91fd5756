/*
 * Provides Thai message text for the gateway's numbered error codes, loaded by ResourceBundle for
 * a Thai locale through the _th suffix. Product terms such as DBConnection, DSConnection and
 * REQSKELETON stay in Latin script inside the Thai text.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

public  class DSGatewayExceptionRsrcBundle_th extends   ListResourceBundle {
   /**
    * The comma after the last row is allowed by Java array initializers and adds no entry. Codes
    * that are not listed, such as 5 or 10, are absent from this table.
    */
   static final Object[][] contents = {
         {"1","ไม่พบคอนเท็กซ์ที่มี ID คอนเท็กซ์ของเกตเวย์ {0}"},
         {"2","ไม่พบการแมป ID Context ของเกตเวย์สำหรับ {0}"},
         {"3","ข้อผิดพลาดในการเริ่มต้นใช้ DBConnection Pool กับ {0}@{1}"},
         {"4","ข้อผิดพลาดในการปิด DBConnection Pool"},
         {"9","ข้อผิดพลาดภายในของคอนเท็กซ์ของเกตเวย์ {0}"},
         {"11","ไม่มีการแมปส่วนการเชื่อมต่อร่วมเข้ากับ ID คอนเท็กซ์ของเกตเวย์ {0}"}, 
         {"12","เกิดข้อผิดพลาดในการเริ่มต้นใช้ DSConnection Pool กับ DSConnections"},
         {"13","เกิดข้อผิดพลาดในการใช้ DSConnection ในส่วนการเชื่อมต่อร่วม"},
         {"14","เกิดข้อผิดพลาดในการปิด DSConnection ในส่วนการเชื่อมต่อร่วม"},
         {"19","ข้อผิดพลาดภายในของส่วนการเชื่อมต่อร่วม {0}"},
         {"21","การบันทึก/อ่านข้อมูลคำขอที่เป็นดีฟอลต์ไม่ตรงกับ ByteRead:{0} & BytesWritten:{1}"},
         {"22","การบันทึกคำขอที่เป็นดีฟอลต์ล้มเหลว"},
         {"23","ไม่พบคำขอที่เป็นดีฟอลต์สำหรับ ProviderId:{0} & ServiceId:{1}"},
         {"31","ไม่พบผู้ให้บริการพอร์ทัล"},
         {"32","ไม่พบพอร์ตเล็ตของพอร์ทัล"},
         {"33","เชื่อมโยงพอร์ตเล็ตของพอร์ทัลแล้ว"},
         {"34","ตัวแสดงผลอินพุตของบริการไม่มีพื้นที่เก็บ URL ของ helper"},
         {"35","ไม่พบ REQSKELETON ของบริการ {0}"},
         {"36","REQSKELETON ของบริการ {0} ไม่ถูกต้อง"},
         {"37","ไม่พบ input2htmlform.xsl ของบริการ {0}"},
         {"38","ไม่พบ input2html.xsl ของบริการ {0}"},
         {"39","ข้อผิดพลาดภายในของ DSWebProvider"},

   };
   /**
    * Returns the static table that lookups read; ListResourceBundle calls it itself, so callers
    * use getString with a code instead.
    */
   public Object[][] getContents() {
       return contents;
   }
}
