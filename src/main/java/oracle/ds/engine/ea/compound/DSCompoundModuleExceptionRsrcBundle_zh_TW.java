/*
 * Supplies Traditional Chinese versions of the compound-module error patterns for the zh_TW
 * locale. The keys and {n} argument slots match the other locale bundles, so one error code with
 * the same arguments formats correctly in any of them.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_zh_TW extends ListResourceBundle 
{
  /**
   * Patterns are split over several literals joined with +, which still form one constant string
   * per key.
   */
  static final Object contents[][] = new Object[][]
  { 
    {
      "1", 
      "模組 {0} ({1}): 模組參數中有無效或遺漏的 XSLT" 
    }, 
    {
      "2", 
      "模組 {0} ({1}): 模組接收到 {2} 個訊息. 接收到太多訊息" 
    }, 
    {
      "3", 
      "模組 {0} ({1}): 模組接收到零或空值訊息"
    }, 
    {
      "4", 
      "模組 {0} ({1}): 在索引 {2} 沒有找到任何訊息" 
    }, 
    {
      "5", 
      "模組 {0} ({1}): 套用樣式表: {2} 發生 XSL 錯誤" 
    }, 
    {
      "6", 
      "Module {0} ({1}): 模組已經有指定的 {2} XSLT. "
        + "有太多的 XSLT"
    }, 
    {
      "7", 
      "模組 {0} ({1}): 模組參數中有遺漏的執行導引符號" 
    }, 
    {
      "8",
      "模組 {0} ({1}): 執行服務 {2}, 失敗: {3}"
    },
    {
      "9",
      "模組 {0} ({1}): 發生內部例外: {2}"
    },
    { 
      "10", 
      "模組 {0} ({1}): 套用單一轉換後, "
        + "產生的訊息並未包含區段標記, 例如 \"{2}\">" 
    },
    {
      "11", 
      "模組 {0} ({1}): 模組 {2} 無法接受超過一個以上的相依關係 "
        + "(例如在執行流程矩陣中的資料列有一個以上的非空值資料欄."
    }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
