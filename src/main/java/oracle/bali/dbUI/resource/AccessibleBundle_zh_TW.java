/*
 * Supplies Traditional Chinese accessibility text for a zh_TW locale, using the same key-to-text
 * scheme as the other resource bundles here. ResourceBundle.getBundle locates the class from that
 * suffix and builds it with the public no-argument constructor. From then on, lookups go through
 * the map that ListResourceBundle fills from getContents.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class AccessibleBundle_zh_TW extends ListResourceBundle
{
  /**
   * Public and argument-free so that reflective creation by ResourceBundle.getBundle succeeds.
   */
  public AccessibleBundle_zh_TW() {}
  
  /**
   * The same array is handed out on every call. Only the first lookup copies it into the bundle's
   * internal map.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Row order does not matter because lookups go by key. If a key appeared twice, the later row
   * would replace the earlier one in the map. Placeholders {0} and {1} are MessageFormat argument
   * positions and stay in place when the text is translated.
   */
  static final Object[][] contents = {
    { "REMOVE_OR", "移除 OR 條件" }, { "TOGGLE_EXPANDED", "切換已展開" }, { "TABLECOMPONENT.COLUMN_NAME", "資料欄名稱資料欄" }, { "TOGGLE_MINIMIZE", "切換最小化" }, { "SCHEMA_VIEWER_NAME", "探索資料庫" }, { "TABLECOMPONENT.P_U", "{0} 是主索引鍵其類型是 {1}" }, { "VIEWBUILDER.GREATER", "大於" }, { "TOGGLE_SELECT", "切換已選取" }, { "REMOVE_AND", "移除 AND 條件" }, { "CREATE_OR", "建立新 OR 條件" }, { "TABLECOMPONENT.COLUMN_NAME_DESC", "按「空白鍵」依資料欄名稱排序" }, { "TABLECOMPONENT.UNIQUE_KEY", "唯一索引鍵資料欄" }, { "TABLECOMPONENT.ALL_COLUMNS", "已選取所有資料欄" }, { "VIEWBUILDER.LESS", "小於" }, { "TABLECOMPONENT.U", "{0} 是唯一索引鍵其類型是 {1}" }, { "VIEWBUILDER.NOT_EQUAL", "不等於" }, { "SCHEMAVIEWER.SCHEMA", "綱要" }, { "TABLECOMPONENT.S", "{0} 被選取其類型是 {1}" }, { "TABLECOMPONENT.S_P_U", "{0} 被選取是主索引鍵也是唯一索引鍵其類型是 {1}" }, { "TABLECOMPONENT.PRIMARY_KEY_DESC", "按「空白鍵」依主索引鍵排序" }, { "PERFORM_NOT", "執行布林值 NOT" }, { "TABLECOMPONENT.P", "{0} 是主索引鍵其類型是 {1}" }, { "TABLECOMPONENT.PRIMARY_KEY", "主索引鍵資料欄" }, { "TABLECOMPONENT.ALL_COLUMNS_DESC", "按「空白鍵」取消選取所有資料欄" }, { "CHANGE_TO_OR", "將 AND 條件變更成 OR 條件" }, { "SCHEMAVIEWER.TABLE", "表格" }, { "CREATE_AND", "建立新 AND 條件" }, { "TABLECOMPONENT.NONE", "{0} 類型是 {1}" }, { "ROOT", "根元件" }, { "TABLECOMPONENT.S_U", "{0} 被選取是唯一索引鍵其類型是 {1}" }, { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "按「空白鍵」選取所有資料欄" }, { "TABLECOMPONENT.S_P", "{0} 被選取是主索引鍵其類型是 {1}" }, { "VIEWBUILDER.LESSEQUAL", "小於或等於" }, { "TABLECOMPONENT.NOT_ALL_COLUMNS", "未選取所有資料欄" }, { "SCHEMAVIEWER.DATABASE", "資料庫" }, { "CHANGE_TO_AND", "將 OR 條件變更成 AND 條件" }, { "DELETE", "刪除條件" }, { "VIEWBUILDER_CANVAS_NAME", "ViewBuilder 工作區" }, { "CLOSE_COMPONENT", "關閉元件" }, { "SCHEMAVIEWER.COLUMN", "資料欄" }, { "ADD_CONSTRAINT", "新增條件" }, { "TABLECOMPONENT.UNIQUE_KEY_DESC", "按「空白鍵」依唯一索引鍵排序" }, { "SIMPLIFY", "簡化條件佈局" }, { "VIEWBUILDER.GREATEREQUAL", "大於或等於" }, { "VIEWBUILDER.EQUAL", "等於" }, { "REMOVE_NOT", "移除 NOT 條件" }
  };
}
