/*
 * Simplified Chinese messages for keys 701 to 713, chosen by ResourceBundle.getBundle for the
 * zh_CN locale, where language and country together form the suffix.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class OSSInternalMsgRsrcBundle_zh_CN extends ListResourceBundle
{
  /**
   * Public and argument-free so getBundle can instantiate it.
   */
  public OSSInternalMsgRsrcBundle_zh_CN() {}
  
  public Object[][] getContents()
  {
    return contents;
  }
  
  static final Object[][] contents = {
    { "701", "无法处理预订" },
    { "702", "预订已存在" },
    { "703", "内容提供程序已存在" },
    { "704", "内容提供程序未找到" },
    { "705", "内容提供程序适配器未找到" },
    { "706", "无法装载内容提供程序适配器类" },
    { "707", "尝试发送请求时出现 I/O 异常" },
    { "708", "HTTP 响应错误" },
    { "709", "响应的内容类型无效" },
    { "710", "无法衍生计划程序" },
    { "711", "订户已经存在" },
    { "712", "未找到订户" },
    { "713", "未找到订户或者没有与当前订户相关联的内容提供商。未找到订户" } };
}
