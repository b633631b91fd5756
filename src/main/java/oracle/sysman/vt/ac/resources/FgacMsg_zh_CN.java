/*
 * Holds the Simplified Chinese texts of the FgacMsg family, which ResourceBundle.getBundle selects
 * for the zh_CN locale. getContents hands the static key/value table to ListResourceBundle, which
 * answers lookups from it.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

public class FgacMsg_zh_CN extends ListResourceBundle implements FgacMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Unlike the escaped pt_BR table, these values are raw non-ASCII characters, so they compile
   * correctly only when the compiler's source encoding matches the file's. The repeated 1390 row
   * has identical text, and the map built from the table keeps the last.
   */
  static final Object[][] contents =
  {
    {"1000", "访问控制详细策略"},
    {"1010", "创建访问控制详细策略"},
    {"1020", "删除访问控制详细策略"},
    {"1030", "错误"},
    {"1040", "警告"},
    {"1050", "验证错误"},
    {"1060", "策略"},
    {"1070", "一般信息"},
    {"1080", "对象名:"},
    {"1090", "策略函数名:"},
    {"1100", "策略函数程序包:"},
    {"1110", "策略函数所有者:"},
    {"1120", "对象名:"},
    {"1130", "对象所有者:"},
    {"1140", "策略状态"},
    {"1150", "启用策略"},
    {"1160", "禁用策略"},
    {"1170", "是否确实要将此策略从数据库中删除?"},
    {"1230", "强制策略应用范围:"},
    {"1180", "INSERT 操作"},
    {"1190", "UPDATE 操作"},
    {"1200", "DELETE 操作"},
    {"1210", "SELECT 操作"},
    {"1220", "允许 UPDATE_CHECK: 仅在用户还可以查看相应更改的情况下" + 
                 "\n允许对行作出更改"},
    {"1240", "强制"},
    {"1250", "应用环境"},
    {"1260", "可信程序包名:"},
    {"1270", "可信程序包方案:"},
    {"1280", "本地访问"},
    {"1290", "全局访问"},
    {"1300", "外部启动"},
    {"1310", "全局启动"},
    {"1320", "访问方法"},
    {"1330", "策略组"},
    {"1350", "策略"},
    {"1360", "创建应用环境"},
    {"1370", "添加策略环境"},
    {"1380", "删除策略环境"},
    {"1390", "删除应用环境"},
    {"1390", "删除应用环境"},
    {"1400", "创建策略组"},
    {"1410", "删除策略组"},
    {"1420", "向组添加策略"},
    {"1430", "从组删除策略"},
    {"1440", "是否确实要将此应用环境从数据库中删除？"},
    {"1450", "属性:"},
    {"1460", "浏览对象"},
    {"1470", "选择"},
    {"1480", "是否确实要将此策略组从数据库中删除？"},
    {"1490", "策略名:"},
    {"1500", "策略组名:"}
  };
}
