/*
 * Supplies the Traditional Chinese text for PRKP message codes, which ResourceBundle.getBundle
 * selects for a zh_TW locale and then looks up by numeric string key.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Messages for the PRKP component.
 *
 */
public class PrkpMsg_zh_TW extends ListResourceBundle implements PrkpMsgID
{

    /**
     * ListResourceBundle pulls the pairs from here once and serves later lookups from its own map.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself; nothing is rebuilt per call.
        return contents;
    }

    /**
     * Keys and texts must be non-null, because ListResourceBundle throws NullPointerException
     * while loading a null entry. In 1012 the variable {0} comes before the database {1}.
     */
    static final Object[][] contents =
    {
        { "1000", 
                "無法擷取群集資料庫 {0} 的設定" },
        { "1001",
                "啟動節點 {1} 的執行項次 {0} 有錯誤" },
        { "1002",
                "停止節點 {1} 的執行項次 {0} 有錯誤" },
        { "1003",
                "部份啟動作業失敗" },
        { "1004",
                "部份關閉作業失敗" },
        { "1005",
                "無法啟動群集資料庫 {0}" },
        { "1006",
                "無法關閉群集資料庫 {0}" },
        { "1007",
                "無法啟動所有與群集資料庫 {0} 之全部執行項次相關的監聽器 " },
        { "1009",
                "無法停止所有與群集資料庫 {0} 之全部執行項次相關的監聽器" },
        { "1008",
                "無法啟動與節點 {1} 中執行項次 {0} 相關的監聽器" },
        { "1010",
                "無法停止所有與節點 {1} 中執行項次 {0} 相關的監聽器" },
        { "1011",
                "無法取得所有與節點 {1} 中執行項次 {0} 相關的監聽器" },
        { "1011",
                "無法取得與節點 {1} 中執行項次 {0} 相關的監聽器狀態" },
        { "1012",
                "群集資料庫 {1} 的環境變數 {0} 設定無效" },
        { "1013",
                "{0}: 群集資料庫 {1} 有未定義的環境變數" },

        { "1014",
                "{0}: 群集資料庫 {2} 之執行項次 {1} 有未定義的環境變數" },
        { "1015",
                "{0}: 未定義的環境變數" } };

}
