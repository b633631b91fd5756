/*
 * Supplies Simplified Chinese accessibility text, each entry looked up by a fixed key such as
 * TOGGLE_EXPANDED or TABLECOMPONENT.S_P_U. ResourceBundle.getBundle picks this class for a zh_CN
 * locale by its name suffix and creates it. ListResourceBundle then calls getContents to build its
 * key lookup.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class AccessibleBundle_zh_CN extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle creates the bundle by
   * reflection through this constructor.
   */
  public AccessibleBundle_zh_CN() {}
  
  /**
   * Returns the shared static array itself. ListResourceBundle reads it once, on the first key
   * lookup, and caches the pairs.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Each row is a key followed by its text. A null key or value fails with NullPointerException on
   * that first lookup, and {0} and {1} stay literal until a caller formats them with
   * MessageFormat.
   */
  static final Object[][] contents = {
    { "REMOVE_OR", "移去 OR 条件" }, { "TOGGLE_EXPANDED", "展开的切换" }, { "TABLECOMPONENT.COLUMN_NAME", "列名列" }, { "TOGGLE_MINIMIZE", "最小化切换" }, { "SCHEMA_VIEWER_NAME", "探测数据库" }, { "TABLECOMPONENT.P_U", "{0} 是主键类型是 {1}" }, { "VIEWBUILDER.GREATER", "大于" }, { "TOGGLE_SELECT", "选定的切换" }, { "REMOVE_AND", "移去 AND 条件" }, { "CREATE_OR", "创建新的 OR 条件" }, { "TABLECOMPONENT.COLUMN_NAME_DESC", "按空格键按列名排序" }, { "TABLECOMPONENT.UNIQUE_KEY", "唯一键列" }, { "TABLECOMPONENT.ALL_COLUMNS", "选择了所有的列" }, { "VIEWBUILDER.LESS", "小于" }, { "TABLECOMPONENT.U", "{0} 是唯一键类型是 {1}" }, { "VIEWBUILDER.NOT_EQUAL", "不等于" }, { "SCHEMAVIEWER.SCHEMA", "方案" }, { "TABLECOMPONENT.S", "选择了 {0} 类型是 {1}" }, { "TABLECOMPONENT.S_P_U", "选择了 {0} 是主键是唯一键类型是 {1}" }, { "TABLECOMPONENT.PRIMARY_KEY_DESC", "按空格键按主键排序" }, { "PERFORM_NOT", "执行布尔值 NOT" }, { "TABLECOMPONENT.P", "{0} 是主键类型是 {1}" }, { "TABLECOMPONENT.PRIMARY_KEY", "主键列" }, { "TABLECOMPONENT.ALL_COLUMNS_DESC", "按空格键取消对所有列的选择" }, { "CHANGE_TO_OR", "将 AND 条件更改为 OR 条件" }, { "SCHEMAVIEWER.TABLE", "表" }, { "CREATE_AND", "创建新的 AND 条件" }, { "TABLECOMPONENT.NONE", "{0} 类型是 {1}" }, { "ROOT", "根组件" }, { "TABLECOMPONENT.S_U", "选择了 {0} 是唯一键类型是 {1}" }, { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", "按空格键选择所有的列" }, { "TABLECOMPONENT.S_P", "选择了 {0} 是主键类型是 {1}" }, { "VIEWBUILDER.LESSEQUAL", "小于等于" }, { "TABLECOMPONENT.NOT_ALL_COLUMNS", "选择了部分列" }, { "SCHEMAVIEWER.DATABASE", "数据库" }, { "CHANGE_TO_AND", "将 OR 条件更改为 AND 条件" }, { "DELETE", "删除条件" }, { "VIEWBUILDER_CANVAS_NAME", "ViewBuilder 画布" }, { "CLOSE_COMPONENT", "关闭组件" }, { "SCHEMAVIEWER.COLUMN", "列" }, { "ADD_CONSTRAINT", "添加新条件" }, { "TABLECOMPONENT.UNIQUE_KEY_DESC", "按空格键按唯一键排序" }, { "SIMPLIFY", "简化条件布局" }, { "VIEWBUILDER.GREATEREQUAL", "大于等于" }, { "VIEWBUILDER.EQUAL", "等于" }, { "REMOVE_NOT", "移去 NOT 条件" }
  };
}
