/*
 * Supplies the Simplified Chinese texts for the runtime's message keys as a ListResourceBundle,
 * which getBundle loads for the zh_CN locale. The library builds its key lookup from the rows that
 * getContents returns.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix needs both language zh and country CN to match, so zh_TW does not select this
 * class.
 */
public class LocalStrings_zh_CN extends ListResourceBundle
{
  /**
   * The keys are fixed identifiers shared by all the locale bundles, and only the second entry of
   * each row is the displayed text.
   */
  static final Object[][] contents = {
    // LOCALIZE THIS
    { "bad_flush", "不允许刷新, JspWriter 已经关闭。" },
    { "buffer_over", "JspWriter 缓冲区溢出" },
    { "exception_hdr", "异常:" },
    { "buffer_written", "无法清除 JspWriter 缓冲区, 数据已被写入流中。" },
    { "no_response", "JspWriter 缺少必需的响应对象。" },
    { "bad_include_url", "包含 {0} 失败: 只能包含 JSP 或 HTML 页。" },
    { "write_failed", "JspWriter.write 失败, 预先关闭了 JspWriter。" },
    { "forward_failed", "转发 {0} 失败: 在 servlet 2.1 以前的环境中不支持转发" },
    { "bad_forward_mime", "转发 {0} 失败: 不能转发到此 mime 类型。" },
    { "bad_forward_url", "转发 {0} 失败: 只能转发到 JSP 或 HTML 页。" },
    { "print_failed", "JspWriter.print 失败, 预先关闭了 JspWriter。" },
    { "no_page_path", "无法确定页路径。" },
    { "bad_include_mime", "包含 {0} 失败: 包含不支持此 mime 类型。" },
    { "include_failed", "包含 {0} 失败: 在 servlet 2.1 以前的环境中不支持包含" },
    { "no_events", "不能在此环境中运行带有用脚本编写的事件的 JSP 应用程序, 因为 servlet runner 不支持servlet 2.1 接口。" },
    { "headers_not_allowed", "在该响应中 HTTP 头部不允许更改" },
    { "writer_obtained", "已获取写进程" },
    { "outputstream_obtained", "已获取 OutputStream" },
    // END OF MATERIAL TO LOCALIZE
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
