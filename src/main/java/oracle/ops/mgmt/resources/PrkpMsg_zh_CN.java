/*
 * Supplies the Simplified Chinese text for PRKP message codes, which ResourceBundle.getBundle
 * selects for a zh_CN locale and then looks up by numeric string key.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Messages for the PRKP component.
 *
 */
public class PrkpMsg_zh_CN extends ListResourceBundle implements PrkpMsgID
{

    /**
     * ListResourceBundle reads this once, on the first lookup, to fill its key map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Arguments bind by index, not position, so a translation may reorder them: in 1014 the
     * database {2} appears before the instance {1}.
     */
    static final Object[][] contents =
    {
        { "1000", 
                "无法检索集群数据库 {0} 的配置" },
        { "1001",
                "在节点 {1} 上启动例程 {0} 时出错" },
        { "1002",
                "在节点 {1} 上停止例程 {0} 时出错" },
        { "1003",
                "启动操作部分失败" },
        { "1004",
                "关闭操作部分失败" },
        { "1005",
                "无法启动集群数据库 {0}" },
        { "1006",
                "无法关闭集群数据库 {0}" },
        { "1007",
                "无法启动与集群数据库 {0} 的所有例程相关联的所有监听程序" },
        { "1009",
                "无法停止与集群数据库 {0} 的所有例程相关联的所有监听程序" },
        { "1008",
                "无法启动与节点 {1} 上的例程 {0} 相关联的监听程序" },
        { "1010",
                "无法停止与节点 {1} 上的例程 {0} 相关联的所有监听程序" },
        { "1011",
                "无法获取与节点 {1} 上的例程 {0} 相关联的所有监听程序" },
        { "1011",
                "无法获取与节点 {1} 上的例程 {0} 相关联的监听程序状态" },
        { "1012",
                "为集群数据库 {1} 设置的环境变量 {0} 无效" },
        { "1013",
                "{0}: 未定义集群数据库 {1} 的环境变量" },

        { "1014",
                "{0}: 未定义集群数据库 {2} 的例程 {1} 的环境变量" },
        { "1015",
                "{0}: 未定义的环境变量" } };

}
