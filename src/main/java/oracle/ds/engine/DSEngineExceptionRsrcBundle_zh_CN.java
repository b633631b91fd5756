/*
 * Supplies Simplified Chinese message templates for the engine's exceptions, keyed by numeric
 * strings. The standard ResourceBundle lookup picks this class for the zh_CN locale by its name
 * suffix and reads the table through getContents. Keys are grouped by area: 1–6 services, requests
 * and sessions; 10–13 adapters; 20–27 XML, XSL and HTML parsing; 30–33 SQL; 40–44 HTTP/S; 50–54
 * SMTP; 60–61 files; 80–93 composite services and the execution-flow matrix; 95–97 failover; 98–99
 * internal errors.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * If a key is absent here, the lookup falls through to this bundle's parent chain, which
 * ResourceBundle builds from less specific locale names.
 */
public class DSEngineExceptionRsrcBundle_zh_CN extends ListResourceBundle {
    /**
     * ListResourceBundle calls this on the first lookup and copies the pairs into its own table,
     * so later changes to the array are not seen by lookups.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row pairs a key with its template, and {n} marks a positional argument, so the code
     * that formats a message must supply an argument for every index used. For example, key 27
     * uses {0}, {1} and {2}. The keys are not contiguous, so a gap such as 62–79 has no message.
     */
    static final Object[][] contents =  {
        {"1", "服务无效: 服务 {0} 因为无效而不能执行"},
        
        {"2", "请求无效: 因为 {0} 无效而不能处理请求"},
   
        {"3", "原始响应无效: 不能处理类型 {0} 的服务供应商原始响应"},
        
        {"4", "响应无效: 不能处理类型 {0} 的响应"},
        
        {"5", "空响应: 服务产生一个空响应"},
        
        {"6", "会话无效: 提供的会话 id {0} 已过期或无效"},
        
        {"10", "适配器无效: 不能装载适配器 {0}"},
        
        {"11", "适配器参数无效: 不能处理适配器参数: {0}"},
        
        {"12", "别名无效: 不能解析要求的别名 {0}"},       
        
        {"13", "适配器参数无效: 不能访问适配器 xsd 的基 URL"},
        
        {"20", "XML 文档无效: {0}"},
        {"21", "XSL 文档无效: {0}"},
        {"22", "丢失协议适配器"},
        {"23", "协议 {0} 无效"},

        {"25", "HTML 语法分析错误: {0}"},
        {"26", "带有标记 {0} 的元素不能互相嵌套, 位置 {1}"},
        {"27", "遇到在位置 {2} 的 {1} 标记之外带有标记 {0} 的元素"},
        
        {"30", "处理 XSQL 请求: {0} 时发生错误"},
        {"31", "打开 SQL 连接时出错。提供了零个或零个以上的连接定义, 或者连接参数无效: {0}"},
        {"32", "关闭 SQL 连接时出错: {0} "},
        {"33", "尝试打开名称为 {0} 的连接时出错。在会话中找到另一个同名的连接, 但其 jdbc 连接字符串不匹配。"},

        {"40", "HTTP/S 连接时出错: {0}"},
        {"41", "不支持的 HTTP/S 状态代码: {0}"}, 
        {"42", "HTTP/S 报告了一个致命错误，状态代码为: {0}"},
        {"43", "没有提供 Location 标记, 故不能跟踪重新定向"},
        {"44", "提供的 HTTP/S Cookie 无效。Cookie 有语法错误或错误参数"},


        {"50", "打开与以下 SMTP 主机的连接时出错: {0}"},
        {"51", "关闭与以下 SMTP 主机的连接时出错: {0}"},
        {"52", "发送以下消息时出错: {0}"},
        {"53", "SMTP 报告了一个致命错误, 代码为: {0}"},
        {"54", "SMTP 无效邮件参数, 丢失 {0} 元素"},

        {"60", "不支持对文件的 {0} 操作"},
        {"61", "在以下文件操作时发生 IO 异常: {0}"},

        {"80", "执行以下对象时一个或多个相关服务失败: {0}"},
        {"81", "在执行流中, ID 为 {0} 的复合模块与其它模块不兼容"},
        {"82", "复合服务执行失败: {0}"},

        {"83", "已定义模块 ID {0}"},
        {"84", "已用提供的 ID 或与其相关联的类指定了一个模块"},
        {"85", "执行流矩阵的行数 {0} 与定义的模块数 {1} 不匹配"},
        {"86", "执行流矩阵中的某行没有指定相关联的模块名"},
        {"87", "执行流矩阵的列数 {0} 与行数 {1} 不匹配"},
        {"88", "执行流矩阵没有空行。要标识起始模块，需要有这样的空行。"},
        {"89", "ID 为 {0} 的模块不是 DSEventListener"},
        {"90", "执行流以多个消息终止"},
        {"91", "ID 为 {0} 的模块在执行流矩阵中没有相应的行"},
        {"92", "ID 为 {0} 的模块不能克隆消息 {1}"},
        {"93", "执行流矩阵包含多个空列。只需要一个空列来标识结束模块。"},

        {"95", "FailOver 执行适配器找不到以优先级 {0} 执行的服务"},
        {"96", "FailOver 执行适配器警告: 服务 {0} 执行失败 ({1})"},
        {"97", "没有成功完成任何服务, 故“故障转移”服务执行失败"},

        {"98", "响应以下高速缓存时发生内部错误: {0}"},
        
        {"99", "执行以下引擎时发生内部错误: {0}"}
        
    };
}
