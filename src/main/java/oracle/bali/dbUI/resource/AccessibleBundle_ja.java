/*
 * Supplies Japanese accessibility names and descriptions under the same string keys as the sibling
 * locale bundles. ResourceBundle.getBundle selects this class by its _ja suffix and creates it
 * through the public constructor. On the first lookup, the inherited ListResourceBundle code calls
 * getContents once and indexes every pair. Any key absent here falls back to the parent bundle.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class AccessibleBundle_ja
  extends ListResourceBundle
{
  /**
   * Keep a public no-argument constructor, because the bundle loader instantiates the class
   * reflectively through it and cannot load this locale without one.
   */
  public AccessibleBundle_ja()
  {
  }

  /**
   * 46 rows, each a key followed by its text. Row order has no effect on lookup. A null key or
   * value makes the index build throw, and a repeated key keeps only one of its texts.
   */
  static final Object[][] contents =
  {
    { "REMOVE_OR",               "OR条件を削除"},
    { "TOGGLE_EXPANDED",         "拡張切替え"},
    { "TABLECOMPONENT.COLUMN_NAME",            "列名列"},
    { "TOGGLE_MINIMIZE",      "最小化切替え"},
    { "SCHEMA_VIEWER_NAME",      "データベースを参照"},
    { "TABLECOMPONENT.P_U",                    "{0}は主キーです(型:{1})" },
    { "VIEWBUILDER.GREATER",     "より大きい" },
    { "TOGGLE_SELECT",           "選択切替え"},
    { "REMOVE_AND",              "AND条件を削除"},
    { "CREATE_OR",               "新しいOR条件を作成"},
    { "TABLECOMPONENT.COLUMN_NAME_DESC",       "列名でソートする場合は、「スペース」を押します"},
    { "TABLECOMPONENT.UNIQUE_KEY",             "一意キー列" },
    { "TABLECOMPONENT.ALL_COLUMNS",            "すべての列が選択されました。" },
    { "VIEWBUILDER.LESS",        "より小さい" },
    { "TABLECOMPONENT.U",                      "{0}は一意キーです(型:{1})" },
    { "VIEWBUILDER.NOT_EQUAL",   "等しくない" },
    { "SCHEMAVIEWER.SCHEMA",     "スキーマ" },
    { "TABLECOMPONENT.S",                      "{0}は選択されています(型:{1})" },
    { "TABLECOMPONENT.S_P_U",                  "選択されている{0}は主キーです(型:{1})" },
    { "TABLECOMPONENT.PRIMARY_KEY_DESC",       "主キーでソートする場合は、「スペース」を押します" },
    { "PERFORM_NOT",             "ブールNOTを実行" },
    { "TABLECOMPONENT.P",                      "{0}は主キーです(型:{1})" },
    { "TABLECOMPONENT.PRIMARY_KEY",            "主キー列" },
    { "TABLECOMPONENT.ALL_COLUMNS_DESC",       "すべての行の選択を解除する場合は、「スペース」を押します" },
    { "CHANGE_TO_OR",            "AND条件をOR条件に変更" },
    { "SCHEMAVIEWER.TABLE",      "表" },
    { "CREATE_AND",              "新しいAND条件を作成" },
    { "TABLECOMPONENT.NONE",                   "{0} (型:{1})" },
    { "ROOT",                    "ルート・コンポーネント" },
    { "TABLECOMPONENT.S_U",                    "選択されている{0}は一意キーです(型:{1})" },
    { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC",   "すべての行を選択する場合は、「スペース」を押します" },
    { "TABLECOMPONENT.S_P",                    "選択されている{0}は主キーです(型:{1})" },
    { "VIEWBUILDER.LESSEQUAL",   "以下" },
    { "TABLECOMPONENT.NOT_ALL_COLUMNS",        "選択されていない列があります。" },
    { "SCHEMAVIEWER.DATABASE",   "データベース" },
    { "CHANGE_TO_AND",           "OR条件をAND条件に変更" },
    { "DELETE",                  "条件を削除" },
    { "VIEWBUILDER_CANVAS_NAME", "ViewBuilderキャンバス" },
    { "CLOSE_COMPONENT",         "コンポーネントを閉じる" },
    { "SCHEMAVIEWER.COLUMN",     "列" },
    { "ADD_CONSTRAINT",          "新しい条件を追加" },
    { "TABLECOMPONENT.UNIQUE_KEY_DESC",        "一意キーでソートする場合は、「スペース」を押します" },
    { "SIMPLIFY",                "条件レイアウトを単純化" },
    { "VIEWBUILDER.GREATEREQUAL","以上" },
    { "VIEWBUILDER.EQUAL",       "等しい" },
    { "REMOVE_NOT",              "NOT条件を削除" }
  };

  /**
   * Hands back the shared static array itself, so each call sees the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
