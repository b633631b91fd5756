/*
 * Supplies Japanese display strings as a ListResourceBundle: each row of contents pairs a string
 * key with its text, and getContents hands that table to the base class, which builds its key
 * lookup from it on first use. Callers reach it through ResourceBundle.getBundle with a Japanese
 * locale, then call getString with a key.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class DBUIBundle_ja extends ListResourceBundle
{
  /**
   * Each row is a key then a value. Values with {0} or {1} are patterns. If
   * java.text.MessageFormat formats QUERYBUILDER.TABLE_ALIAS with "EMP" and "E", the result is
   * "EMP（E）", with full-width parentheses. NOT_EQUAL is the Unicode escape for the single ≠ sign.
   * The comma after the last row is legal Java and adds no empty row.
   */
  static final Object[][] contents = new Object[][]
    {
      {"CONSTRAINTBUILDER", "WHERE句を作成(&W)"},
      {"REMOVE_OR",         "ORを削除"},
      {"OK",                "OK"},
      {"TEXT_ENDS_WITH",    "～で終わる"},
      {"COLUMNCOMPONENT",   "属性を編集(&A)"},
      {"RESULTS",           "結果を表示(&R)"},
      {"ACTIVATE",          "フィルタをアクティブにする"},
      {"GREATER_OR_EQUAL",  ">="},
      {"DISPLAYNAME",       "表示名"},
      {"REMOVE_AND",        "ANDを削除"},
      {"BETWEEN",           "BETWEEN"},
      {"VIEWBUILDER",       "列を選択(&C)"},
      {"TABLENAME",         "表名"},
      {"LESS",              "<"},
      {"WIDTH",             "幅"},
      {"EXPAND",            "開く"},
      {"HEADER.SORT",       "ソート"},
      {"CREATE_OR",         "ORを挿入"},
      {"TEXT_DOES_NOT_CONTAIN", "～を含まない"},
      {"NAME",              "名前"},
      {"CREATE_NOT",        "NOTを実行"},
      {"HEADER.MENU_STRING", "{0}を基にしたフィルタ..."},
      {"NOT_EQUAL",         "\u2260"},
      {"CHANGE_TO_OR",      "ORに変更"},
      {"TEXT_CONTAINS",     "～を含む"},
      {"IS_NOT_NULL",       "IS NOT NULL"},
      {"HEADER.ASCEND",     "昇順"},
      {"CANCEL",            "取消"},
      {"DATATYPE",          "データ型"},
      {"EQUAL",             "="},
      {"CREATE_AND",        "ANDを挿入"},
      {"NOT_BETWEEN",       "NOT BETWEEN"},
      {"FILTER",            "フィルタ:"},
      {"VIEWBUILDER.DELETE_OUTER_JOIN", "{0}から外部結合を削除"},
      {"HIDE_RELATED_TABLES", "関連表を非表示"},
      {"VIEWBUILDER.CREATE_OUTER_JOIN", "{0}から外部結合を作成"},
      {"DEFAULTVALUE",      "デフォルト値"},
      {"QUERYBUILDER.TABLE_ALIAS", "{0}（{1}）"},
      {"TEXT_DOES_NOT_END_WITH", "～で終わらない"},
      {"VISIBLE",           "表示可能"},
      {"SQL",               "SQLを表示(&Q)"},
      {"VIEWBUILDER.LINK_TO", "{0}にリンクを設定"},
      {"SHOW_RELATED_TABLES", "関連表を表示"},
      {"NULLALLOWED",       "NULLを許可"},
      {"IS_NULL",           "IS NULL"},
      {"CHANGE_TO_AND",     "ANDに変更"},
      {"VIEWBUILDER.DELETE_LINK", "{0}からリンクを削除"},
      {"GREATER",           ">"},
      {"DELETE",            "削除"},
      {"TEXT_DOES_NOT_START_WITH", "～で始まらない"},
      {"COLLAPSE",          "閉じる"},
      {"ACTIVE",            "フィルタはアクティブ"},
      {"LESS_OR_EQUAL",     "<="},
      {"AND",               "AND"},
      {"ADD_CONSTRAINT",    "条件を追加"},
      {"OPTIONS",           "オプション(&O)"},
      {"TEXT_STARTS_WITH",  "～で始まる"},
      {"SIMPLIFY",          "単純化"},
      {"HEADER.DESCEND",    "降順"},
    };
  /**
   * Returns the same static array on every call, not a copy, so the base class reads the rows
   * exactly as declared.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
