/*
 * Supplies Traditional Chinese text for the error codes, chosen by ResourceBundle.getBundle for
 * the zh_TW locale, so a zh_TW locale gets this table while zh_CN gets the Simplified one. Keys
 * and placeholder indexes match the other language tables, and messages are stored as literal
 * characters.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese  messages corresponding to CommExceptionConstants
 *
 * 
 */

public class CommResourceBundle_zh_TW
       extends ListResourceBundle
       implements CommExceptionConstants
{

  /**
   * Hands ListResourceBundle the static table, which it loads into its lookup map the first time
   * the bundle is used.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Row 55 places the {0} count before the failure clause and row 31 puts {1} first. This works
   * because placeholders are matched by their index, not by where they appear in the sentence.
   */
  final static Object[][] contents =
  {

    { "1", 
          "遺漏標頭 {1}, 通訊訊息無效" },

    { "2",
          "進行驗證時沒有 XML 訊息, 通訊訊息無效" },

    { "3", 
          "進行驗證時 XML 剖析失敗, 通訊訊息無效" },

    { "4",
          "從讀取器進行讀取時發生 IO 失敗, 通訊訊息無效" },

    { "5",
          "寫入寫入器時發生 IO 失敗, 通訊訊息無效" },

    { "6",
          "讀取 JMS TextMessage 時發生 JMS 錯誤, 通訊訊息無效" },

    { "7", 
          "通訊訊息沒有 xpath {0}" },

    { "8",
          "讀取訊息時發生 XSLT 轉換失敗, 通訊訊息無效" },

    { "9",
          "{0} 不是 {1} 訊息類型, 通訊訊息無效" },

    { "21", 
          "事件訊息不是 Event 訊息類型因此無效" },

    { "22", 
          "讀取 JMS TextMessage 時發生 JMS 錯誤, 事件訊息無效" },

    { "23",
          "從讀取器進行讀取時發生 XML 剖析失敗, 事件訊息無效" },

    { "24",
          "從讀取器進行讀取時發生 XSLT 轉換失敗, 事件訊息無效" },

    { "31", 
          "進行 {1} 設定時發生 DB 連線起始設定失敗, 載入 {0} 失敗" },


    { "32",
          "發生認證錯誤, 起始設定失敗" },


    { "33", 
          "建立通訊管理員時起始設定失敗" },


    { "34", 
          "通訊管理員是空值, 起始設定失敗" },


    { "35", 
          "直接驅動程式是空值, 起始設定失敗" },


    { "36",
          "無法建立主題所有人, 載入 {0} 失敗." },

    { "37",
          "起始 {1} 時發生 AQ/JMS 錯誤, 載入 {0} 失敗." },

    { "41",
          "發生 {0} DB 連線錯誤, DSE 連線失敗" },

    { "42",
          "發生 {0} HTTP 連線錯誤, DSE 連線失敗" },

    { "51",
          "DSE 執行失敗" },

    { "52",
          "發生 IO 錯誤, DSE 執行失敗" },

    { "53", 
          "發生 JMS 錯誤, DSE 執行失敗" },

    { "54", 
          "嘗試遞減空值要求 ID, DSE 執行失敗" },

    { "55", 
          "要求計數不一致: {0}, DSE 執行失敗" },

    { "56", 
          "空值要求同步類型, DSE 執行失敗" },


    { "61",
          "發生 IO 錯誤, 公佈事件失敗" },


    { "62",
          "發生 AQ 錯誤, 公佈事件失敗" },


    { "63",
          "發生 DB 錯誤, 公佈事件失敗" },


    { "81",
          "監視器 (連線或啟動) 失敗" }
  };
}
