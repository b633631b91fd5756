/*
 * Supplies Simplified Chinese strings for job-task dialogs, keyed by numeric codes written as
 * strings: task titles with one-line descriptions, field labels, buttons and validation messages.
 * ResourceBundle.getBundle chooses this bundle for the zh_CN locale from the class-name suffix.
 * The inherited getString reads the table returned by getContents and falls back to parent bundles
 * for any key not listed.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys are decimal strings, not ints, so a caller must pass "3003" rather than 3003. The rows are
 * grouped under comments rather than sorted by number, and lookup does not depend on their order.
 */
public class VtcjTasksMsg_zh_CN extends ListResourceBundle implements VtcjTasksMsgID
{
    public Object[][] getContents()
    {
        // The same static array is returned on every call, and ListResourceBundle turns it into
        // its lookup map on first use, so later lookups read that map.
        return contents;
    }

    /**
     * Several codes share one text, e.g. 3001, 3009 and 3022 all map to the parameter label, and
     * 3012 and 3051 both map to the password label, so code must use the specific key its dialog
     * expects. Entries 3072 to 3075 keep a {0} slot that getString returns unfilled, so the caller
     * must put the file name in itself.
     */
    static final Object[][] contents =
    {
//      Messages

        {"2001",                 "未指定消息。"},
        {"2002",                 "未指定口令。"},

//      Titles

        {"3003",                 "运行 OS 命令"},
        {"3004",                 "执行一个 OS 命令"},
        {"3007",                 "广播消息"},
        {"3008",                 "向一个或一组用户广播消息"},
        {"3019",                 "运行 DBA 脚本"},
        {"3020",                 "执行一个能够运行 DBA 级命令的脚本"},
        {"3015",                 "运行 SQL*Plus 脚本"},
        {"3016",                 "执行一个可包含 SQL*Plus 命令的脚本"},
        {"3057",                 "运行 Rman 脚本"},
        {"3058",                 "执行 Rman 脚本"},
        {"3025",                 "运行 TCL 脚本"},
        {"3026",                 "执行一个 TCL 脚本"},
        {"3032",                 "关闭数据库"},
        {"3033",                 "执行数据库关闭操作"},
        {"3045",                 "启动数据库"},
        {"3046",                 "执行数据库启动操作"},
        {"3048",                 "启动监听程序"},
        {"3049",                 "启动 Oracle 网络监听程序"},
        {"3052",                 "关闭监听程序"},
        {"3053",                 "停止 Oracle 网络监听程序"},

//      Labels

        {"3000",                 "命令:"},
        {"3001",                 "参数:"},
        {"3005",                 "消息文本:"},
        {"3009",                 "参数:"},
        {"3010",                 "覆盖首选身份证明:"},
        {"3011",                 "用户名:"},
        {"3012",                 "口令:"},
        {"3013",                 "脚本文本:"},
        {"3017",                 "连接身份:"},
        {"3059",                 "作为 SYSDBA 连接"},
        {"3064",                 "Rman 脚本:"},
        {"3060",                 "更多身份证明..."},
        {"3061",                 "使用恢复目录:"},
        {"3062",                 "使用辅助数据库:"},
        {"3063",                 "服务:"},
        {"3065",                 "确定"},
        {"3066",                 "取消"},
        {"3067",                 "关闭"},

//      Messages
        {"3068",                 "指定身份证明"},
        {"3069",                 "如果正在使用恢复目录, 请指定恢复目录数据库的身份证明。如果正在执行表空间时间点恢复 (TSPITR), 请指定辅助数据库的身份证明。"},
        {"3070",                 "导入"},
        {"3071",                 "导入文件"},
        {"3072",                 "文件: {0} 未找到。"},
        {"3073",                 "对于以下文件没有读取权限: {0}。"},
        {"3074",                 "文件: {0} 是系统文件或目录。"},
        {"3075",                 "文件: {0} 是无效文件类型。"},
        {"3022",                 "参数:"},
        {"3023",                 "TCL 脚本:"},
        {"3024",                 "未指定任何 TCL 脚本"},
        {"3002",                 "未指定任何命令"},
        {"3014",                 "未指定任何脚本"},
        {"3027",                 "未指定任何用户名"},
        {"3028",                 "未指定任何口令"},
        {"3054",                 "将显示的消息:"},
        {"3055",                 "暂停作业"},
        {"3056",                 "暂停整个作业"},
        {"3029",                 "模式:"},
        {"3030",                 "立即"},
        {"3031",                 "中止"},
        {"3034",                 "装载:"},
        {"3035",                 "启动:"},
        {"3036",                 "参数文件:"},
        {"3037",                 "限制连接"},
        {"3038",                 "强制启动"},
        {"3039",                 "正常"},
        {"3040",                 "专用"},
        {"3041",                 "并行"},
        {"3042",                 "启动例程, 装载并打开数据库"},
        {"3043",                 "启动例程并装载数据库"},
        {"3044",                 "仅启动例程"},
        {"3047",                 "启动监听程序"},
        {"3050",                 "覆盖默认口令"},
        {"3051",                 "口令:"},
    };
}
