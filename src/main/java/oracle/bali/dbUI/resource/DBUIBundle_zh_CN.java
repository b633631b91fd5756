/*
 * Supplies the Traditional-script-free, Simplified Chinese text for the database UI's resource
 * keys as a ListResourceBundle, which ResourceBundle.getBundle selects for the zh_CN locale by its
 * class-name suffix. The library reads the pairs from getContents and answers getString lookups
 * from them, and keys not listed here fall back to parent bundles.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class DBUIBundle_zh_CN extends ListResourceBundle
{
  /**
   * Each row is a {key, text} pair whose key must match the keys the other locale bundles use.
   * Placeholders such as {0} and {1} are left for the caller to fill, as in "{0} 作为 {1}" for a
   * table alias, and operator rows such as EQUAL keep the bare symbol.
   */
  static final java.lang.Object[][] contents =
  {
    { "CONSTRAINTBUILDER", "创建 Where 子句(&W)" },
    { "REMOVE_OR", "移去 OR" },
    { "OK", "确定" },
    { "TEXT_ENDS_WITH", "以其结尾" },
    { "COLUMNCOMPONENT", "编辑属性(&A)" },
    { "RESULTS", "查看结果(&R)" },
    { "ACTIVATE", "激活过滤器" },
    { "GREATER_OR_EQUAL", ">=" },
    { "DISPLAYNAME", "显示名称" },
    { "REMOVE_AND", "移去 AND" },
    { "BETWEEN", "之间" },
    { "VIEWBUILDER", "选择列(&C)" },
    { "TABLENAME", "表名" },
    { "LESS", "<" },
    { "WIDTH", "宽度" },
    { "EXPAND", "展开" },
    { "HEADER.SORT", "排序" },
    { "CREATE_OR", "插入 OR" },
    { "TEXT_DOES_NOT_CONTAIN", "不包含" },
    { "NAME", "名称" },
    { "CREATE_NOT", "执行 NOT" },
    { "HEADER.MENU_STRING", "基于 {0} 过滤..." },
    { "NOT_EQUAL", "≠" },
    { "CHANGE_TO_OR", "更改为 OR" },
    { "TEXT_CONTAINS", "包含" },
    { "IS_NOT_NULL", "不为 NULL" },
    { "HEADER.ASCEND", "升序" },
    { "CANCEL", "取消" },
    { "DATATYPE", "数据类型" },
    { "EQUAL", "=" },
    { "CREATE_AND", "插入 AND" },
    { "NOT_BETWEEN", "不介于" },
    { "FILTER", "过滤器:" },
    { "VIEWBUILDER.DELETE_OUTER_JOIN", "移去外部联接: 从 {0} 到" },
    { "HIDE_RELATED_TABLES", "隐藏相关表" },
    { "VIEWBUILDER.CREATE_OUTER_JOIN", "创建外部联接: 从 {0} 到" },
    { "DEFAULTVALUE", "默认值" },
    { "QUERYBUILDER.TABLE_ALIAS", "{0} 作为 {1}" },
    { "TEXT_DOES_NOT_END_WITH", "不以其结尾" },
    { "VISIBLE", "可见" },
    { "SQL", "显示 SQL(&Q)" },
    { "VIEWBUILDER.LINK_TO", "将 {0} 链接到" },
    { "SHOW_RELATED_TABLES", "显示相关表" },
    { "NULLALLOWED", "允许空值" },
    { "IS_NULL", "为 NULL" },
    { "CHANGE_TO_AND", "更改为 AND" },
    { "VIEWBUILDER.DELETE_LINK", "删除链接: 从 {0} 到" },
    { "GREATER", ">" },
    { "DELETE", "删除" },
    { "TEXT_DOES_NOT_START_WITH", "不以其开头" },
    { "COLLAPSE", "隐藏" },
    { "ACTIVE", "过滤器活动" },
    { "LESS_OR_EQUAL", "<=" },
    { "AND", "和" },
    { "ADD_CONSTRAINT", "添加条件" },
    { "OPTIONS", "选项(&O)" },
    { "TEXT_STARTS_WITH", "以其开头" },
    { "SIMPLIFY", "简化" },
    { "HEADER.DESCEND", "降序" },
  };

  /**
   * Returns the shared static array itself, not a copy; ListResourceBundle calls this when it
   * first needs to look up a key.
   */
  public java.lang.Object[][] getContents()
  {
    return contents;
  }
}
