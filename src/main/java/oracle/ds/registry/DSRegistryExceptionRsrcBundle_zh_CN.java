/*
 * Supplies Simplified Chinese texts for registry error messages as a ListResourceBundle, keyed by
 * numeric strings that match the error codes exceptions are built with elsewhere, such as 91 in
 * DSRegistryFactory; {0} and {1} are MessageFormat-style argument slots.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle_zh_CN extends ListResourceBundle {


  /**
   * @return Object[][] contents
   */
public Object[][] getContents() { return contents; }
  /**
   * Each row is a key/value pair, and the keys skip numbers, so looking up a code absent here,
   * such as "2", falls through to a parent bundle or ends in MissingResourceException.
   */
  static final Object [][] contents=
  {
    {"1", "无法与注册表通信"},
    {"6", "无法为请求服务"},
    {"11", "不支持的操作"},
    {"19", "类别 {0} 非空"},
    {"21", "服务使用者未经授权。登录被拒绝。"},
    {"22", "权限不足"},
    {"23", "服务权限 {0} 未授予用户 {1}"},
    {"24", "管理权限未授予用户 {0}"},
    {"31", "服务 {0} 不存在"},
    {"32", "类别 {0} 不存在"},
    {"33", "属性 {0} 不存在"},
    {"34", "用户 {0} 不存在"},
    {"35", "引擎 {0} 尚未注册"},
    {"36", "文档 {0} 不存在"},
    {"37", "二进制 {0} 不存在"},
    {"38", "服务 {0} 的类别不存在"},
    {"51", "服务 {0} 已存在"},
    {"52", "类别 {0} 已存在"},
    {"53", "属性 {0} 已存在"},
    {"54", "用户 {0} 已存在"},
    {"55", "引擎已注册"},
    {"61", "XML 文档 {0} 无效"},
    {"62", "服务程序包无效 - 访问组件 {0} 时出错"},
    {"63", "服务程序包无效 - 组件 {0} 丢失其关键字 {1}"},
    {"66", "类别字符串 \"{0}\" 无效或为空 - 语法错误"},
    {"67", "分类方案常数 {0} 无效"},
    {"68", "关键字字符串 \"{0}\" 无效或为空 - 语法错误"},
    {"69", "接口字符串 \"{0}\" 无效或为空 - 语法错误"},
    {"75", "引擎元数据无效 - 对象: {0}"},
    {"79", "对象无效 - 对象:{0} ; 原因: {1}"},

    {"91", "内部错误 (配置错误) - 参数:{0} ; 所需的类类型 (如果可用): {1}"},
    {"92", "内部错误 (DSRegistryProvider 完整性检查失败) - 供应商类:{0}; 完整性测试方法: {1}"},
    {"93", "内部错误 (初始化内部资源) - 资源名 (如果已知): {0}"},
    {"94", "内部错误 (意外的空对象) - 对象: {0}"},
    {"95", "内部错误 (违背注册表完整性) - 相关对象: {0}"},
    {"96", "内部错误 (写操作的大小不匹配) - 应为:{0} 字节; 实际为:{1} 字节"},
    {"99", "内部错误 (其它) - {0}"}

  };
}
