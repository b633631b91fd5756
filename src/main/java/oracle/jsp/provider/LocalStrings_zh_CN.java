/*
 * Simplified Chinese texts for the eight JSP provider message keys, supplied as a
 * ListResourceBundle for the zh_CN locale.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle for JSP provider messages.
 */

public class LocalStrings_zh_CN extends ListResourceBundle{
  /**
   * In bad_root, {1} comes before {0} to fit Chinese word order, while the caller still passes the
   * contained item first and the container second.
   */
  static final Object[][] contents =
  {
    { "no_ctx_path",
      "无法从 servlet 上下文确定上下文路径"},
    { "bad_root",
      "{1}  中未包含 {0}"},
    { "null_provider",
      "不允许供应商路径信息为空。"},
    { "no_encoding",
      "意外的 JSP I/O 错误: 捕获 UnsupportedEncodingException 异常, 但未提供任何编码"},
    { "bad_session",
      "会话 {0} 无效。"},
    { "bad_request",
      "无效的请求对象, 无法调度到所请求的 JSP {0}"},
    { "no_jspservlet",
      "不能定位 JspServlet, 无法调度到所请求的 JSP {0}"},
    { "no_real_path",
      "无法从 servlet 上下文确定实际路径"}
  };

  public Object[][] getContents ()
  {
    return contents;
  }

}
