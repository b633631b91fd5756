/*
 * Supplies the Simplified Chinese (zh_CN) messages for the JSP command-line tools as a
 * ListResourceBundle. ResourceBundle.getBundle with base name oracle.jsp.tools.LocalStrings picks
 * this class when the lookup locale is zh_CN, and getString then answers each key from the table
 * below.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * Lookup goes only through getContents, and the class holds no other state. Keys missing here fall
 * back to the parent bundle that ResourceBundle chains in for the base name.
 */
public class LocalStrings_zh_CN extends ListResourceBundle {

  /**
   * Each row is a {key, message} pair, and the keys must match exactly the strings the tools pass
   * to getString. A later duplicate key replaces the earlier one when ListResourceBundle builds
   * its map. Texts containing {0} or {1} are patterns for MessageFormat.format: for example,
   * bad_option formatted with the argument -foo prints the error text followed by -foo.
   */
  static final Object[][] contents = {
        {"javac_msg", "正在编译 Java 文件: {0}"},
        {"schema", "要在其中加载已转换代码的方案"},
        {"sqlj_msg", "SQLJ: 正在处理文件: {0}"},
        {"loadjava_exception", "LoadJava 异常错误:"},
        {"extend", "扩展的类"},
        {"file_path", "文件路径为: {0} "},
        {"file_io_err", "文件 {0} 的 I/O 错误:"},
        {"not_consistent_encoding", "并不是所有的 jsp 文件都使用同一编码方案。"},
        {"options", "其中 <options> 包括: "},
        {"no_file", "找不到文件: {0}"},
        {"print_version", "Oracle JSP Translator 版本:"},
        {"create_dir", "正在创建目录: {0}"},
        {"app_root_undefined", "当用绝对路径指定 jsp 文件时, 必须指定 appRoot。"},
        {"no_res_provider", "无法创建资源提供者"},
        {"publishing", "现在正在发布..."},
        {"bad_option", "错误: 未知的选项: {0}"},
        {"print_desc", "在上下文中按名称发布 JSP:"},
        {"option_error", "处理选项时出现错误:"},
        {"print_usage", "打印此用法信息"},
        {"error", "错误:"},
        {"file_msg", "正在转换文件: {0} "},
        {"implement", "实现的接口"},
        {"publish_param", "发布参数:"},
        {"encoding", "源文件的编码方法"},
        {"approot", "预置到 include 指示中与应用程序有关的文件的路径"},
        {"package", "生成的 JSP 页的程序包名称"},
        {"print_unpublish_desc", "从 NameSpace 中删除 JSP:"},
        {"nothing_to_unpublish", "没有要取消发布的"},
        {"parse_error", "{0} 中的分析错误:"},
        {"bad_approot_notexist", "无效的应用程序根目录: {0} 不存在! "},
        {"classpath", "javac 的额外类路径"},
        {"usage", "用法:"},
        {"no_outdir", "不能创建输出目录: {0}"},
        {"version", "Oracle JSP 版本号"},
        {"invalid_resolver", "无效的解析器:"},
        {"no_classloader", "方案没有类加载器:"},
        {"bad_approot_notdir", "无效的应用程序根目录: {0} 不是一个目录! "},
        {"unpublish_error", "取消对 JSP 的发布时出现错误:"},
        {"verbose", "打印转换步骤"},
        {"nothing_to_translate", "没有要转换的。"},
        {"publish_succeeded", "发布成功。"},
        {"src_directory", "在何处生成 Java 或 SQLJ 源文件"},
        {"context", "已发布的 servlet 的 web 域上下文"},
        {"hotload", "将 JSP 中的静态文本热加载到 aurora vm 中"},
        {"directory", "在何处放置生成的二进制文件"},
        {"invalid_schema", "无效的方案:"},
        {"jsp_translate", "{0} 的 JSP 文件转换成功。"},
        {"db_conn_error", "数据库连接时的错误:"},
        {"stateless", "将 JSP 标记为无状态, 以便 mod8i 优化"},
        {"sqlj_option", "指定 SQLJ 选项"},
        {"help", "键入 \"ojspc -help\" 以获得可用选项"},
        {"calling_loadjava_file", "调用 LoadJava 来加载文件:  "},
        {"many_globals", "错误: 每个转换只能有一个 globals.jsa! "},
        {"nocompile", "不要编译生成的 Java 源代码"},
        {"servletname", "named_servlets 下的 JSP servlet 的名称"},
        {"debug", "生成行映射以进行调试"},
        {"bad_opt_list", "无效或不完整的选项列表"},
        {"cannot_find_jsp_b", "在方案中 "},
        {"cannot_find_jsp_a", "找不到 JSP 资源: "},
        {"no_jspfiles", "找不到 jsp 文件! "},
        {"virtualpath", "已发布的 servlet 的虚拟路径"},
        {"calling_loadjava", "正在调用 LoadJava 来编译和解析..."},
        {"bad_outdir", "无效的输出位置: {0} 不是目录! "},
        {"unpublish_param", "取消对参数的发布:"},
        {"hotloaded", "已被热加载。"},
        {"publish_error", "发布 servlet 时出现错误:"},
        {"extres", "为静态文本生成外部资源文件"},
        {"no_sqlj", "找不到 SQLJ 转换器类:"},
        {"bad_file", "无效的输入文件 \"{0}\": 不能读取或不存在! "},
        {"multiple_encoding", "{0} 中的页字符集指令重复。"},
        {"start_translation", "在 {0} 开始翻译"},
        {"error_translating", "翻译 {0} 时出错: 错误 {1}"},
        {"done_translating", "在 {0} 完成翻译"},
        {"null_resource", "出现无效的路径或空资源"},
        {"resource_not_found", "无法定位资源 {0}"}

  };

  public Object [][] getContents()
  {
    // Returns the shared array itself. ListResourceBundle reads it into its own lookup map on
    // first use, so later changes to contents are not picked up.
    return contents;
  }
}
