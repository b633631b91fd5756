/*
 * Supplies Traditional Chinese text for the same resource keys as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for the zh_TW locale through its class-name suffix. Lookups come from
 * the pairs returned by getContents, and a key missing here resolves through the parent bundle
 * chain instead.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class DBUIBundle_zh_TW extends ListResourceBundle
{
  /**
   * Rows are {key, text} pairs. A null key or value makes loading throw NullPointerException, and
   * a repeated key keeps only one of its values. Wording may move a placeholder, as in "刪除至 {0}
   * 的連結" for VIEWBUILDER.DELETE_LINK, so callers must substitute by index rather than by position
   * in the text.
   */
  static final java.lang.Object[][] contents =
  {
    { "CONSTRAINTBUILDER", "建立 Where 子句(&W)" },
    { "REMOVE_OR", "移除 OR" },
    { "OK", "確定" },
    { "TEXT_ENDS_WITH", "結尾為" },
    { "COLUMNCOMPONENT", "編輯屬性(&A)" },
    { "RESULTS", "檢視結果(&R)" },
    { "ACTIVATE", "啟動篩選" },
    { "GREATER_OR_EQUAL", ">=" },
    { "DISPLAYNAME", "顯示名稱" },
    { "REMOVE_AND", "移除 AND" },
    { "BETWEEN", "介於" },
    { "VIEWBUILDER", "選取資料欄(&C)" },
    { "TABLENAME", "表格名稱" },
    { "LESS", "<" },
    { "WIDTH", "寬度" },
    { "EXPAND", "展開" },
    { "HEADER.SORT", "排序" },
    { "CREATE_OR", "插入 OR" },
    { "TEXT_DOES_NOT_CONTAIN", "不含" },
    { "NAME", "名稱" },
    { "CREATE_NOT", "執行 NOT" },
    { "HEADER.MENU_STRING", "依據 {0} 篩選..." },
    { "NOT_EQUAL", "≠" },
    { "CHANGE_TO_OR", "變更成 OR" },
    { "TEXT_CONTAINS", "包含" },
    { "IS_NOT_NULL", "為 NOT NULL" },
    { "HEADER.ASCEND", "升冪" },
    { "CANCEL", "取消" },
    { "DATATYPE", "資料類型" },
    { "EQUAL", "=" },
    { "CREATE_AND", "插入 AND" },
    { "NOT_BETWEEN", "不是介於" },
    { "FILTER", "篩選：" },
    { "VIEWBUILDER.DELETE_OUTER_JOIN", "移除 {0} 的外部結合" },
    { "HIDE_RELATED_TABLES", "隱藏相關表格" },
    { "VIEWBUILDER.CREATE_OUTER_JOIN", "建立 {0} 的外部結合至" },
    { "DEFAULTVALUE", "預設值" },
    { "QUERYBUILDER.TABLE_ALIAS", "{0} 作為 {1}" },
    { "TEXT_DOES_NOT_END_WITH", "結尾不是" },
    { "VISIBLE", "可見" },
    { "SQL", "顯示 SQL(&Q)" },
    { "VIEWBUILDER.LINK_TO", "將 {0} 連結至" },
    { "SHOW_RELATED_TABLES", "顯示相關表格" },
    { "NULLALLOWED", "允許 Null 值" },
    { "IS_NULL", "為 NULL" },
    { "CHANGE_TO_AND", "變更成 AND" },
    { "VIEWBUILDER.DELETE_LINK", "刪除至 {0} 的連結" },
    { "GREATER", ">" },
    { "DELETE", "刪除" },
    { "TEXT_DOES_NOT_START_WITH", "開頭不是" },
    { "COLLAPSE", "隱藏" },
    { "ACTIVE", "篩選執行中" },
    { "LESS_OR_EQUAL", "<=" },
    { "AND", "並且" },
    { "ADD_CONSTRAINT", "新增條件" },
    { "OPTIONS", "選項(&O)" },
    { "TEXT_STARTS_WITH", "開頭為" },
    { "SIMPLIFY", "簡化" },
    { "HEADER.DESCEND", "降冪" },
  };

  /**
   * Hands back the static array directly; the bundle builds its lookup table from it on first use.
   */
  public java.lang.Object[][] getContents()
  {
    return contents;
  }
}
