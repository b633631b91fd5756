/*
 * Supplies the Simplified Chinese message texts for cluster database configuration errors and for
 * the srvconfig command's usage, status and export output. The texts are keyed by numeric strings.
 * When ResourceBundle.getBundle is asked for the base name oracle.ops.mgmt.resources.PrkrMsg with
 * a zh_CN locale, it selects this class by its suffix. Placeholders such as {0} and {1} mark where
 * arguments go when a caller formats the text.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Only the key and text pairs are shown here. Any message not defined in this table falls back to
 * the parent bundle of the locale chain.
 */
public class PrkrMsg_zh_CN  extends ListResourceBundle implements PrkrMsgID
{
  /**
   * ListResourceBundle calls this lazily, on first lookup, to build its key-to-text map, so later
   * lookups do not scan the array.
   */
  public Object[][] getContents() { return contents; }
  
  static final Object[][] contents = new Object[][]
  {
    { "1023", "文件 {0} 不存在" },
    { "1024", "文件 {0} 没有 {1} 权限" },
    { "1025", "文件 {0} 不包含属性 {1}" },
    { "1026", "未在文件 {1} 中设置属性 {0}" },
    { "1001", "集群数据库 {0} 不存在" },
    { "1002", "已存在集群数据库 {0}" },
    { "1003", "例程 {0} 不存在" },
    { "1004", "已存在例程 {0}" },
    { "1057", "环境变量不存在" },
    { "1005", "无法添加集群数据库 {0} 的配置, {1}" },
    { "1006", "无法删除集群数据库 {0} 的配置, {1}" },
    { "1007", "无法获取集群数据库 {0} 的配置, {1}" },
    { "1008", "无法将节点 {1} 上的例程 {0} 添加到集群数据库 {2}, {3}" },
    { "1009", "无法将例程 {0} 从集群数据库 {1} 中删除, {2}" },
    { "1010", "无法将例程 {0} 移到集群数据库 {2} 的节点 {1}, {3}" },
    { "1011", "无法将集群数据库 {2} 的例程 {0} 重命名为例程 {1}, {3}" },
    { "1012", "将集群数据库 {1} 的配置串行化时出现错误 {0}" },
    { "1013", "对集群数据库 {1} 的配置解除串行化时出现错误 {0}" },
    { "1014", "将目录串行化时出现错误 {0}" },
    { "1015", "对目录解除串行化时出现错误 {0}" },
    { "1016", "无法读取集群数据库 {0} 的配置, {1}, {2}" },
    { "1017", "无法写入集群数据库 {0} 的配置, {1}, {2}" },
    { "1018", "无法读取目录, {0}, {1}" },
    { "1019", "无法写入目录, {0}, {1}" },
    { "1020", "无法读取版本信息, {0}, {1}" },
    { "1021", "无法写入版本信息, {0}, {1}" },
    { "1028", "原始设备 {0} 无效\n[提示: 用 \"srvconfig\" 工具对原始设备进行初始化]" },
    { "1022", "原始设备 {0} 包含不兼容版本, {1} != {2}" },
    { "1027", "无法检索集群数据库列表" },
    { "1029", "用法:srvconfig [options]\n\n其中的选项包括:" },
    { "1030", "\t-help        显示命令行帮助消息" },
    { "1031", "\t-?           与 -help 选项作用相同" },
    { "1032", "\t-init        对配置原始设备进行初始化" },
    { "1033", "\t-init -f     对配置原始设备强制进行初始化" },
    { "1034", "\t-exp < file>  将配置原始设备的内容导出到给定的文本文件" },
    { "1035", "\t-imp < file>  将给定文本文件的内容导入到配置原始设备" },
    { "1036", "\t-conv < file> 将给定配置文件的内容转换为 9.0 样式的配置" },
    { "1037", "\t-version     显示原始设备的版本信息" },
    { "1038", "为 -init 选项指定的参数 {0} 无效" },
    { "1039", "指定的选项 {0} 无效" },
    { "1055", "为 {1} 选项指定的附加参数 {0} 无效" },
    { "1040", "{0} 选项的 < file> 参数缺失" },
    { "1045", "原始设备版本 \"{0}\"" },
    { "1041", "srvconfig 已成功对原始设备 \"{0}\" 进行了初始化" },
    { "1043", "srvconfig 已成功将集群数据库配置导出到文件 \"{0}\"" },
    { "1042", "srvconfig 已成功从文件 \"{0}\" 导入集群数据库 {1} 的配置" },
    { "1044", "srvconfig 已成功转换集群数据库 \"{0}\" 的配置" },
    { "1046", "srvconfig 检测到有效的原始设备 \"{0}\"\n[提示: 请指定 -init -f 选项以强制对其进行初始化]" },
    { "1047", "原始设备 {0} 正被节点 {1} 上的守护程序使用" },
    { "1048", "# 请不要编辑此文件 - 它是由 \"srvconfig\" 生成的" },
    { "1049", "\n########## 以下是集群数据库 \"{0}\" 的配置 ##########\n" },
    { "1050", "无法在 {1} 目录中创建文件 {0}, 请检查权限和其他项。" },
    { "1051", "文件 {0} 不包含数据库名 {1} 的条目" },
    { "1052", "文件名 {0} 不符合 <cluster database name>.conf 的形式" },
    { "1053", "node_list = {1} 中指定的范围 {0} 无效" },
    { "1054", "inst_oracle_sid = {1} 中指定的参数 {0} 无效" },
    { "1056", "注册表条目 {0} 无效, 其格式应为 {1}" },
  };
}
