/*
 * Provides zh_CN outline messages keyed "1000" to "1008" for ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_zh_CN extends ListResourceBundle
                               implements OutlineVboMsgID
{

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Key "1000" carries a {0} argument slot in MessageFormat syntax; "1003" and "1004" end in a
     * newline, so text appended to them starts on a new line.
     */
    static final Object[][] contents =
    {

        {"1000", "是否确实要移去大纲 \"{0}\"? "},
        {"1001", "无法删除大纲。"},
        {"1002", "无法创建大纲临时表。"},
        {"1003", "执行预生成 SQL 时出错:\n"},
        {"1004",
         "在生成执行统计信息时出错:\n"},
        {"1005",
"出现一个错误, 无法初始化服务器对象。请断开连接然后重试。"},
        {"1006",
"确定 SQL 语句中的绑定变量时出错。"},
        {"1007",
"出现绑定变量语法错误。或者是 SQL 语句中存在语法错误; 或者是在数据定义操作中使用绑定变量, 而这是不支持的。"},
        {"1008",
"这一大纲是在前一版本的 Oracle 中创建的。尽管可以使用, 但此大纲却无法出于编辑的目的加以升级。"}

    };

}
