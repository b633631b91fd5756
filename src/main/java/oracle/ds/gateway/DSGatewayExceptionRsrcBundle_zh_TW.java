/*
 * Traditional Chinese (zh_TW) message table for gateway errors, picked by ResourceBundle for that
 * locale; unlike the zh_CN table it uses literal characters, so the source must be compiled with
 * the encoding it is saved in.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

public class DSGatewayExceptionRsrcBundle_zh_TW extends ListResourceBundle {

  public DSGatewayExceptionRsrcBundle_zh_TW() {
    super();
  }

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Same keys as the other locale tables; {0} and {1} are positional slots for caller-supplied
   * values.
   */
  static final Object[][] contents = {
    {"1","沒有找到閘道相關資訊環境 Id 為 {0} 的任何相關資訊環境"},
    {"2","沒有找到對應 {0} 的任何閘道相關資訊環境 Id"},
    {"3","起始 DBConnection 儲存區以 {0}@{1} 有錯誤"},
    {"4","關閉 DBConnection 儲存區有錯誤"},
    {"9","閘道相關資訊環境內部錯誤 {0}"},
    {"11","沒有任何對應到閘道相關資訊環境 Id {0} 的連線儲存區"},
    {"12","起始 DSConnection 儲存區以 DSConnection 有錯誤"},
    {"13","使用連線儲存區中的 DSConnection 進行連線有錯誤"},
    {"14","關閉連線儲存區中的 DSConnection 有錯誤 "},
    {"19","內部連線儲存區錯誤 {0}"},
    {"21","預設的要求讀取/寫入與讀取的位元組:{0} 和寫入的位元組:{1} 不相符"},
    {"22","預設要求寫入失敗"},
    {"23","找不到預設要求,  ProviderId:{0}, ServiceId:{1}"},
    {"31","找不到入口網站提供者"},
    {"32","找不到入口網站應用程式"},
    {"33","已經連結入口網站應用程式"},
    {"34","服務輸入提供器沒有保留說明程式 URL 的空間"},
    {"35","找不到服務 {0} REQSKELETON"},
    {"36","服務 {0} REQSKELETON 無效"},
    {"37","找不到服務 {0} input2htmlform.xsl"},
    {"38","找不到服務 {0} input2html.xsl"},
    {"39","DSWebProvider 內部錯誤"},
  };
}
