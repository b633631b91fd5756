/*
 * Supplies Simplified Chinese versions of the compound-module error patterns, keyed by the text of
 * their numeric codes and chosen by ResourceBundle for the zh_CN locale.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_zh_CN extends ListResourceBundle 
{
  /**
   * Literals split with + are compile-time constants, so each value is still a single pattern
   * string with its {n} slots intact.
   */
  static final Object contents[][] = new Object[][]
  { 
    {
      "1", 
      "模块 {0} ({1}): 模块参数中的 XSLT "
        + "无效或丢失" 
    },
    {
      "2", "模块 {0} ({1}): 模块收到 {2} 个消息。"
        + "收到的消息过多" 
    },
    {
      "3", "模块 {0} ({1}): 模块未收到消息或收到的消息为空" 
    },
    { "4", "模块 {0} ({1}): 在索引 {2} 未找到消息" },
    { "5", "模块 {0} ({1}): 应用样式表: {2} 时出现 XSL 错误" },
    {
      "6", "模块 {0} ({1}): 已为模块指定 {2} 个 "
        + "XSLT。XSLT 过多" 
    },
    { "7", "模块 {0} ({1}): 模块参数中缺少执行指令" },
    { "8", "模块 {0} ({1}): 服务 {2} 执行失败: {3}" },
    { "9", "模块 {0} ({1}): 发生内部异常: {2}" },
    {
      "10", "模块 {0} ({1}): 应用单次转换后，"
        + "生成的消息未包含分段标记, 如 \"{2}\">" 
    },
    {
      "11", "模块 {0} ({1}): 模块 {2} 不能接受多个相关性 (例如: "
        + "在执行流矩阵中，该模块的行中包含多个非空列。" 
    }
  };
  public Object[][] getContents()
  {
    return contents;
  }
}
