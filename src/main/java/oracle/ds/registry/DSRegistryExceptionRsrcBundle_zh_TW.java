/*
 * Supplies Traditional Chinese texts for the same numeric registry error codes as the Simplified
 * Chinese bundle, picked by ResourceBundle for the zh_TW locale; {0} and {1} take the message
 * arguments in order.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle_zh_TW extends ListResourceBundle {


  /**
   * @return Object[][] contents
   */
public Object[][] getContents() { return contents; }
  /**
   * Keys mirror the zh_CN table one for one, so each code resolves in both locales; the
   * syntax-error texts for codes 66, 68 and 69 end with a space that becomes part of the rendered
   * message.
   */
  static final Object [][] contents=
  {
    {"1", "無法與登錄通訊"},
    {"6", "無法進行要求服務"},
    {"11", "不支援的作業"},
    {"19", "類別 {0} 不是空的"},
    {"21", "未授權的服務用戶. 登入被拒."},
    {"22", "權限不足"},
    {"23", "未將服務權限 {0} 授予使用者 {1}"},
    {"24", "未將管理權限授予使用者 {0}"},
    {"31", "服務 {0} 不存在"},
    {"32", "類別 {0} 不存在"},
    {"33", "屬性 {0} 不存在"},
    {"34", "使用者 {0} 不存在"},
    {"35", "引擎 {0} 尚未登錄"},
    {"36", "文件 {0} 不存在"},
    {"37", "二進位 {0} 不存在"},
    {"38", "服務 {0} 的類別不存在"},
    {"51", "服務 {0} 已經存在"},
    {"52", "類別 {0} 已經存在"},
    {"53", "屬性 {0} 已經存在"},
    {"54", "使用者 {0} 已經存在"},
    {"55", "引擎已經登錄"},
    {"61", "XML 文件 {0} 無效"},
    {"62", "服務包裹程式無效 - 存取元件 {0} 有錯誤"},
    {"63", "服務包裹程式無效 - 元件 {0} 遺漏了其鍵值 {1}"},
    {"66", "類別字串 \"{0}\" 無效或為空值 - 語法錯誤 "},
    {"67", "分類綱要常數 {0} 無效"},
    {"68", "關鍵字字串 \"{0}\" 無效或為空值 - 語法錯誤 "},
    {"69", "介面字串 \"{0}\" 無效或為空值 - 語法錯誤 "},
    {"75", "引擎超元資料無效 - 物件 : {0}"},
    {"79", "物件無效 - 物件: {0} ; 原因: {1}"},

    {"91", "內部錯誤 (設定錯誤) - 參數: {0} ; 必要的類別類型 (如果有的話): {1}"},
    {"92", "內部錯誤 (DSRegistryProvider 驗證 (sanity) 檢查失敗) - 提供者類別: {0}; 驗證測試方法: {1}"},
    {"93", "內部錯誤 (起始內部資源) - 資源名稱 (如果知道): {0}"},
    {"94", "內部錯誤 (非預期的空值物件) - 物件 : {0}"},
    {"95", "內部錯誤 (登錄整合性違規) - 相關物件: {0}"},
    {"96", "內部錯誤 (寫入大小不符) - 預期為: {0} 個位元組; 實際為: {1} 個位元組"},
    {"99", "內部錯誤 (其他) - {0}"}

  };
}
