/*
 * Supplies Traditional Chinese message templates for the same engine exceptions, chosen by
 * ResourceBundle for the zh_TW locale. Its key set matches the zh_CN bundle entry for entry, and
 * the numeric groups cover the same areas. That match lets one key resolve in either locale
 * without falling back to a parent bundle.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * When a key is added to or removed from the other locale bundles, update this class the same way,
 * or zh_TW lookups for that key will fall back to the parent chain.
 */
public class DSEngineExceptionRsrcBundle_zh_TW extends ListResourceBundle {
    /**
     * The returned array is read once by ListResourceBundle, on the first lookup, to build its
     * internal key table.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Placeholders are numbered by argument position rather than by word order, so a translation
     * can move them freely. In key 27, {2} appears before {1}, yet each still takes the same
     * argument as in zh_CN. The trailing comma after the last row is legal in a Java array
     * initializer and adds no empty entry.
     */
    static final Object[][] contents =  {
        {"1", "服務無效: 無法執行服務 {0}, 因為無效的"},
        
        {"2", "要求無效: 無法處理要求, 因為無效的 {0}"},
   
        {"3", "資料列回應無效: 無法處理類型 {0} 的服務提供者資料列回應"},
        
        {"4", "回應無效: 無法處理類型 {0} 的回應"},
        
        {"5", "空回應: 服務產生了一個空回應"},
        
        {"6", "階段作業無效: 提供的階段作業 ID {0} 逾期或無效"},
        
        {"10", "介面卡無效: 無法載入介面卡 {0}"},
        
        {"11", "介面卡參數無效: 無法處理介面卡參數: {0}"},
        
        {"12", "別名無效: 無法解析必要的別名 {0}"},       
        
        {"13", "介面卡參數無效: 無法存取介面卡的基本 URL"},
        
        {"20", "XML 文件無效: {0}"},
        {"21", "XSL 文件無效: {0}"},
        {"22", "遺漏協定介面卡"},
        {"23", "協定 {0} 無效"},

        {"25", "HTML 剖析錯誤: {0}"},
        {"26", "具有標記 {0} 的元素無法疊放在一起, 位置 {1}"},
        {"27", "在 {1} 標記之外位置為 {2} 的地方有具標記 {0} 的元素"},
        
        {"30", "處理 XSQL 要求時發生錯誤: {0}"},
        {"31", "開啟 SQL 連線有錯誤. 沒有提供或提供了多個的連線定義, 或連線參數無效: {0}"},
        {"32", "關閉 SQL 連線有錯誤: {0}"},
        {"33", "嘗試開啟名稱為 {0} 的連線發生錯誤. 階段作業中有相同名稱但其 jdbc 連線字串不相符的其他連線."},

        {"40", "進行 HTTP/S 連線時發生錯誤: {0}"},
        {"41", "不支援的  HTTP/S 狀態碼: {0}"}, 
        {"42", "HTTP/S 報告了一個嚴重的錯誤, 其狀態碼為: {0}"},
        {"43", "未提供任何的位置標記, 無法遵循重新導向"},
        {"44", "提供的 HTTP/S Cookie 無效. Cookie 的語法錯誤或有錯誤的參數"},



        {"50", "開啟 SMTP 主機連線有錯誤: {0}"},
        {"51", "關閉 SMTP 主機連線有錯誤: {0}"},
        {"52", "傳送訊息有錯誤: {0}"},
        {"53", "SMTP 報告了嚴重的錯誤, 其代碼為: {0}"},
        {"54", "SMTP 郵件參數無效, 遺漏 {0} 元素"},

        {"60", "不支援對檔案的作業 {0}"},
        {"61", "進行檔案作業時發生 IOException: {0}"},

        {"80", "執行時一或多個相依服務失敗: {0}"},
        {"81", "ID 為 {0} 的複合模組與執行流程中的其他模組不相容"},
        {"82", "複合服務執行失敗: {0}"},

        {"83", "已經定義模組 ID {0}"},
        {"84", "已經以提供的 ID 或其相關的類別指定模組 "},
        {"85", "執行流程矩陣中的資料列數, {0}, 與定義的模組數, {1}, 不相符"},
        {"86", "執行流程矩陣中的一個資料列並未指定相關的模組名稱"},
        {"87", "執行流程矩陣中的資料欄數, {0}, 與資料列數, {1}, 不相符"},
        {"88", "執行流程矩陣沒有空的資料列. 空資料列是識別啟動模組所必須的."},
        {"89", "ID 為 {0} 的模組不是 DSEventListener"},
        {"90", "終止的執行流程有一個以上的訊息"},
        {"91", "ID 為 {0} 的模組在執行流程矩陣中沒有對應的資料列"},
        {"92", "ID 為 {0} 的模組無法複生訊息 {1}"},
        {"93", "執行流程矩陣含有一個以上的空資料欄. 識別結束模組只需一個空的資料欄."},

        {"95", "容錯移轉 (FailOver) 執行介面卡找不到優先順序為 {0} 的應執行服務"},
        {"96", "容錯移轉 (FailOver) 執行介面卡警告: 執行服務 {0} 失敗 ({1})"},
        {"97", "未成功完成任何服務, 因此執行容錯移轉 (FailOver) 服務失敗"},

        {"98", "進行回應快取時發生內部錯誤: {0}"},
        
        {"99", "執行引擎中發生內部錯誤: {0}"},
        
       

    };
}
