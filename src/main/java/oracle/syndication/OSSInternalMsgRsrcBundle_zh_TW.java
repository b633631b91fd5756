/*
 * Traditional Chinese messages for keys 701 to 713, selected for the zh_TW locale; getBundle tries
 * this class before a zh-only bundle, then the rest of the parent chain.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSInternalMsgRsrcBundle_zh_TW extends ListResourceBundle
{
  public OSSInternalMsgRsrcBundle_zh_TW() {}
  
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Row order does not matter, since ListResourceBundle looks messages up by key.
   */
  static final Object[][] contents = {
    { "701", "無法處理訂閱" },
    { "702", "訂閱已經存在" },
    { "703", "內容提供者已經存在" },
    { "704", "找不到內容提供者" },
    { "705", "找不到內容提供者介面程式" },
    { "706", "無法載入內容提供者介面程式類別" },
    { "707", "嘗試傳送要求時發生 I/O 例外" },
    { "708", "HTTP 回應錯誤" },
    { "709", "回應的內容類型無效" },
    { "710", "無法產生排程器" },
    { "711", "訂閱者已經存在" },
    { "712", "找不到訂閱者" },
    { "713", "找不到訂閱者或沒有與目前訂閱者相關的內容提供者" } };
}
