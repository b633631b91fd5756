/*
 * Supplies Simplified Chinese (zh_CN) texts as a ListResourceBundle. A static two-column table
 * maps five-digit string keys to short UI labels and titles (the 00xxx keys) and to longer error
 * messages (the 20xxx keys). The ResourceBundle machinery calls getContents once, turns the rows
 * into a lookup map, and answers getString or getObject by key. Most error texts contain numbered
 * placeholders from {0} to {2}, which callers must fill in with values such as host and service
 * names. Four public icon path constants sit beside the table and are read as plain fields rather
 * than through key lookup.
 */
package oracle.olap.express.Instance;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_CN locale from its name suffix. A key not
 * listed in the table, such as 20010, is looked for in the parent bundles. If no bundle in the
 * chain has it, getString throws MissingResourceException.
 */
public class InstanceMsg_zh_CN extends ListResourceBundle implements
		InstanceMsgID {
	/**
	 * The path begins with a slash, so Class.getResource resolves it from the classpath root
	 * rather than from this class's package. Because it is a static field and not a table row, it
	 * has the same value under every locale that reads it from this class.
	 */
	static public final String EXPRESS_SERVER_ICON_PATH = "/oracle/olap/express/XpInsMgr/images/XpiExpressServer.gif";
	/**
	 * Like the field above, this is an absolute resource path held as a constant, outside the
	 * keyed table, so no getString call will find it.
	 */
	static public final String EXPRESS_DBADMIN_APPICON = "/oracle/olap/express/XpInsMgr/images/XpiDBAdminApplication.gif";
	/**
	 * This is another absolute image path in the same images directory. Renaming or moving that
	 * file means changing this literal, because nothing here checks that the file exists.
	 */
	static public final String EXPRESS_XPINSMGR_APPICON = "/oracle/olap/express/XpInsMgr/images/XpiExpressAppL.gif";
	/**
	 * The last icon constant follows the same rules as the three above: an absolute path, a plain
	 * field rather than a bundle entry, and no existence check.
	 */
	static public final String EXPRESS_PALETTE_ICON = "/oracle/olap/express/XpInsMgr/images/XpiExpressPalette.gif";

	/**
	 * Each row must be exactly {key, value}, and neither may be null. ListResourceBundle reads
	 * column 0 as the String key and column 1 as the value. A null in either column throws
	 * NullPointerException the first time the bundle is queried. If a key appears twice, the later
	 * row replaces the earlier one in the lookup map. Row order has no effect on lookup, which is
	 * why 00109 can come before 00107. Each long message is joined from literal pieces into one
	 * constant string, with blank lines (two newlines) between the headline, cause and action
	 * sections. For example, 20002 carries placeholders {0}, {1} and {2}, so its caller has to
	 * supply three arguments. Any argument left unsubstituted shows up as the literal brace text.
	 */
	static final Object[][] contents = {
			{ "00001", "确定" },
			{ "00002", "取消" },
			{ "00003", "帮助(&H)" },
			{ "00100", "用户 ID:" },
			{ "00101", "口令:" },
			{ "00102", "确认口令:" },
			{ "00103", "域:" },
			{ "00104", "Express Server" },
			{ "00105", "Express Server" },
			{ "00106", "Oracle Express 管理员" },
			{ "00109",
					"Oracle OLAP Service Instance Manager" },
			{ "00107",
					"Oracle Express Instance Manager" },
			{
					"00108",
					"Express Server 应用程序" },
			{ "00200", "验证" },
			{ "00201", "用户 ID(&U):" },
			{ "00202", "口令(&P):" },
			{ "00203", "域(&D):" },
			{ "00204", "服务(&S):" },
			{ "00205", "数据库验证" },
			{ "00206", "DB 代理用户 ID(&U):" },
			{ "00207", "DB 代理口令(&P):" },
			{ "00208", "DB 代理服务(&S):" },
			{ "00301", "Oracle Express 代理" },
			{ "00302", "Oracle OLAP 服务代理" },
			{ "00303", "Oracle Express Server" },
			{ "00304", "Oracle OLAP 服务" },
			{ "00305",
					"Oracle Express Instance Manager" },
			{ "00306",
					"Oracle OLAP Service Instance Manager" },
			{ "00307", "express.sh" },
			{ "00308", "olap.sh" },
			{ "00401", "例程管理权限" },
			{ "00402", "OLAP 服务管理权限" },
			{
					"20001",
					"无法连接到 {1}。\n"
							+ "\n"
							+ "原因: "
							+ "试图连接 {0} 上的 {1} 失败。"
							+ "\n"
							+ "\n"
							+ "操作: 检查 {1} 是否正在 {0} 上运行。如果主机采用基于 "
							+ "Windows NT 的平台, 则可以使用 Windows NT 服务管理器"
							+ "来查看 {1} 服务是否正在运行。如果主机采用基于 UNIX "
							+ "的平台, 则检查是否运行了 {2} 脚本。" },
			{
					"20002",
					"无法在主机 {0} 上找到 {1} {2}。" + "\n" + "\n" + "原因: "
							+ "主机 {1} 上的 {2} 无法找到 {0}。" + "\n" + "\n"
							+ "操作: 确保主机 {1} 上具备 {0}。" },
			{
					"20003",
					"未知错误:+[{0}]" + "\n" + "\n" + "原因: 遇到意外的错误。"
							+ "\n" + "\n" + "操作: 重新启动 OLAP Service "
							+ "Environment, 然后重试" },
			{
					"20004",
					"主机 {0} 上的 {1} 没有响应 (没有实施)。"
							+ "\n"
							+ "\n"
							+ "原因: "
							+ "主机 {0} 上的 {1} 未作响应。"
							+ "\n"
							+ "\n"
							+ "操作: 重新启动主机 {0} 上的 {1}, 然后再次尝试发现并"
							+ "修复此问题。" },
			{
					"20005",
					"主机 {0} 上的 {1} 没有响应 (未知)。"
							+ "\n"
							+ "\n"
							+ "原因: "
							+ "主机 {0} 上的 {1} 未作响应。"
							+ "\n"
							+ "\n"
							+ "操作: 重新启动主机 {0} 上的 {1}, 然后再次尝试发现并"
							+ "修复此问题。" },
			{
					"20006",
					"{0} 上的 {1} 没有响应 (排列错误)。" + "\n" + "\n"
							+ "原因: " + "主机 {0} 上的 {1} 未作响应。" + "\n"
							+ "\n" + "操作: 重新启动主机 {0} 上的 {1}, 然后再次"
							+ "尝试发现并修复此问题。" },
			{ "20007", "没有用于所选服务的现有会话。" },
			{ "20008", "代理错误 = {0}" },
			{
					"20009",
					"用户帐户不存在或口令无效。\n"
							+ "\n"
							+ "原因: "
							+ "输入的用户/口令组合无效。"
							+ "\n"
							+ "\n"
							+ "操作: 确保用户 ID 帐户存在并且您输入的口令正确无误。" },
			{
					"20012",
					"无法完成验证 – 超时。\n" + "\n" + "原因: "
							+ "等待 {0} 响应时验证超时。\n" + "\n"
							+ "原因: 确保 {0} 服务正在运行。要检查该服务是否正在 "
							+ "Windows NT 上运行或要启动该服务, 请使用 Windows NT "
							+ "服务管理器。若是在 UNIX 上, 则运行 {1} 脚本。" },
			{
					"20013",
					"主机 {0} 上的 {1} 没有响应。" + "\n" + "\n" + "原因: 主机 "
							+ "{0} 上的 {1} 没有响应, 可能是未运行。"
							+ "\n"
							+ "\n"
							+ "操作: 确保主机 {0} 上的 {1} 正在运行。要检查该服务"
							+ "是否正在 Windows NT 上运行或要启动该服务, 请使用 "
							+ "Windows NT 服务管理器。若是在 UNIX 上, 则运行 {2} "
							+ "脚本。如果该脚本正在运行, 则重新启动 {1}。" },
			{
					"20014",
					"服务 {0} 已在运行。" + "\n" + "\n" + "原因: 试图启动"
							+ "正在运行的服务 {1}。" + "\n" + "\n" + "操作: 要"
							+ "启动或停止服务, 可在“OSIM 导航”窗口中选择相应"
							+ "服务, 选择位于该服务条目之下的例程, 然后在“例程"
							+ "状态”页上选择适当的“启动”选项。" },
			{
					"20015",
					"用户的权限不足以管理此服务。" + "\n" + "{0}" + "\n" + "\n"
							+ "原因: " + "当前用户在 NT 平台上不具有以下权限。"
							+ "\n" + "1.作为操作系统的一部分" + "\n" + "2.增加限额。"
							+ "\n" + "3.替换进程级的标记。" + "\n" + "\n"
							+ "操作: 使用 NT 平台上的用户管理器工具来给用户分"
							+ "配上述三种权限。" },
			{ "20016",
					"数据库验证失败。"+ "\n" + "\n" + "原因: {0} " + "\n"
							+ "\n" + "操作: 请验证用户名, 口令和服务是否正确。" },
			{
					"20017",
					"该应用程序要求您登录时使用"
							+ "已被授予 'SELECT_CATALOG_ROLE' 角色的用户 ID。\n" + "\n"
							+ "原因: 只有被授予 'SELECT_CATALOG_ROLE' 角色的"
							+ "用户 ID 才能登录到该应用程序。\n" + "\n"
							+ "操作: 将 'SELECT_CATALOG_ROLE' 授予用户 ID。" },
			{
					"20018",
					"用于此操作的权限不正确。" + "\n" + "\n" + "原因: 登录所用"
							+ "的数据库用户 ID 不具备执行此操作所需的权限。" + "\n" + "\n"
							+ "操作: 作为具备以下权限之一的数据库用户来进行登录: "
							+ "{0}。要分配适当权限, 可使用 OLAP Services Instance"
							+ " Manager 的“安全”功能。" },
			{
					"20019",
					"用于此操作的权限不正确。" + "\n" + "\n" + "原因: 登录所用"
							+ "的数据库用户 ID 不具备执行此操作所需的权限。" + "\n" + "\n"
							+ "操作: 作为具备以下权限之一的数据库用户来进行登录: "
							+ "{0}。要分配适当权限, 可使用 OLAP Services Instance"
							+ " Manager 的“安全”功能。" },
			{
					"20020",
					"所具有的权限不足以执行此操作。"
							+ "\n" + "\n" + "原因: 登录所用的数据库用户"
							+ " ID 不具备删除服务所需的权限。"
							+ "\n" + "\n" + "操作: 使用 OESDBA "
							+ "用户身份证明登录, 然后重试此操作。" },
			{ "20021", "无法找到该节点。" + "\n"
					+ "\n" + "原因: 已安装 Visibroker for Java 3.3 库文件, "
					+ "但此版本的 {0} Instance Manager 需要使用 Visibroker "
					+ "for Java 3.4 版本的库文件。\n" + "\n" + "操作:"
					+ "卸载 {0} Instance Manager 和 Visibroker for Java 3.3"
					+ ", 然后再重新安装 {0} Instance Manager 和 Visibroker "
					+ "for Java 3.4。" }, 
					
			{ "20022",
					"无法完成验证 – 超时。" + "\n" + "\n" + "原因: 等待数据库作出"
							+ "响应时验证超时。" + "\n" + "\n" + "操作: 确保数据库"
							+ "和监听程序正在运行。" }, 
					
			{ "20023",
					"验证失败。\n" + "\n" + "原因: "
							+ "试图验证身份证明时 OLAP Services Authentication "
							+ "提供程序运行的内存不足。\n" + "\n" + "操作: "
							+ "请为 {0} 重新启动 OLAP Service Environment。" },
			{ "20024",
					"验证失败。\n" + "\n" + "原因: OLAP Services "
							+ "Authentication 提供程序过期。\n" + "\n"
							+ "操作: 请在 olap.key 中或 Windows NT 注册表中检查"
							+ "用于 OLAP 服务 {0} 的关键字 "
							+ "Security\\AuthenticationProviderPath。" },
			{
					"20025",
					"验证失败。\n"
							+ "\n"
							+ "原因: " + "提供的身份证明不充分。\n" + "\n"
							+ "操作: 请确保用于登录到 OSIM 的用户 ID 已设置了"
							+ "代理连接。使用下面的 SQL 查询可完成此操作: "
							+ "alter user <client_userid> grant connect "
							+ "through <server_userid> - 其中, client_userid "
							+ "是用于登录到 OSIM 的用户 ID, server_userid 是"
							+ "位于 olap.key 中或 Windows NT 注册表中用于 OLAP"
							+ " 服务 {0} 的关键字 Security\\OlapProxyUID。" },
			{
					"20026",
					"验证失败。\n" + "\n" + "原因: 试图验证提供的身份证明时"
							+ "检测到验证失败。\n" + "\n"
							+ "操作: 确保用于登录到 OSIM 的用户 ID 已设置了"
							+ "代理连接。使用下面的 SQL 查询可完成此操作: "
							+ "alter user <client_userid> grant connect "
							+ "through <server_userid> - 其中, client_userid "
							+ "是用于登录到 OSIM 的用户 ID, server_userid 是"
							+ "位于 olap.key 中或 Windows NT 注册表中用于 OLAP"
							+ " 服务 {0} 的关键字 Security\\OlapProxyUID。" },
			{
					"20027",
					"验证失败。\n" + "\n" + "原因: OLAP Services "
							+ "Authentication 提供程序的路径名无效。\n" + "\n"
							+ "操作: 请检查 olap.key 中或 Windows NT "
							+ "注册表中用于OLAP 服务 {0} 的关键字 "
							+ "Security\\OlapProxyUID。" },
			{ "20028",
					"验证失败。\n" + "\n" + "原因: OLAP Services "
							+ "Authentication 提供程序无效或可能已损坏。\n"
							+ "\n" + "操作: 请检查位于 olap.key 中或 "
							+ "Windows NT 注册表中用于 OLAP 服务 {0} 的关键字 "
							+ "Security\\AuthenticationProviderPath。" },
			{
					"20029",
					"验证失败。\n"
							+ "\n"
							+ "原因: 访问提供程序缺少注册表参数。\n"
							+ "\n"
							+ "操作: 请参阅 OLAP 服务代理日志 OLAPServicesAgent.log 中说明的"
							+ "缺失参数, 该日志位于 ORACLE 主目录中用于 "
							+ "OLAP 服务 {0} 的 olap\\log 目录下。" },
			{
					"20030",
					"验证失败。\n"
							+ "\n"
							+ "原因: 提供的属性值有误。\n"
							+ "\n"
							+ "操作: 有关详细信息, 请参阅 OLAP 服务代理"
							+ "日志 OLAPServicesAgent.log, 该日志位于 ORACLE 主目录中用于 OLAP "
							+ "服务 {0} 的 olap\\log 目录下。" },
			{
					"20031",
					"验证失败。\n" + "\n" + "原因: 提供的身份证明不匹配。\n"
							+ "\n" + "操作: 请确保用于登录到 OSIM 的用户 "
							+ "ID 已设置了代理连接。使用下面的 SQL 查询可完成"
							+ "此操作: alter user <client_userid> grant "
							+ "connect through <server_userid> - 其中, "
							+ "client_userid 是用于登录到 OSIM 的用户 ID, "
							+ "server_userid 是位于 olap.key 中或 Windows "
							+ "NT 注册表中用于 OLAP 服务 {0} 的关键字 "
							+ "Security\\OlapProxyUID。" }, 
					
			{
					"20032",
					"验证失败。\n" + "\n" + "原因: 内部访问提供程序出错。\n"
							+ "\n" + "操作: 有关详细信息, 请参阅 OLAP 服务"
							+ "代理日志 OLAPServicesAgent.log, 该日志位于 ORACLE 主目录中用于 "
							+ "OLAP 服务 {0} 的 olap\\log 目录下。" },
			{
					"20033",
					"验证失败。\n" + "\n" + "原因: 传递给访问提供"
							+ "程序的句柄无效。\n" + "\n" + "操作: 有关"
							+ "详细信息, 请参阅 OLAP 服务代理日志 OLAPServicesAgent.log, "
							+ "该日志位于 ORACLE 主目录中用于 OLAP 服务 "
							+ "{0} 的 olap\\log 目录下。" },
			{
					"20034",
					"验证失败。\n"
							+ "\n"
							+ "原因: 传递给访问提供程序的参数无效。\n"
							+ "\n"
							+ "操作: 有关详细信息, 请参阅 OLAP 服务代理日志 OLAPServicesAgent.log, "
							+ "该日志位于 ORACLE 主目录中用于 OLAP 服务 {0} 的 "
							+ "olap\\log 目录下。" },
			{ "20035",
					"验证失败。\n" + "\n" + "原因: 访问提供程序遇到了不"
							+ "受支持的操作。\n" + "\n" + "操作: 有关详细"
							+ "信息, 请参阅 OLAP 服务代理日志 OLAPServicesAgent.log, 该日志"
							+ "位于 ORACLE 主目录中用于 OLAP 服务 {0} 的 "
							+ "olap\\log 目录下。" },
			{
					"20036",
					"验证失败。\n"
							+ "\n"
							+ "原因: 提供的用户身份证明不具备运行 OSIM 所需的权限。\n"
							+ "\n"
							+ "操作: 请确保用于登录到 OSIM 的用户 ID 已设置了代理连接。"
							+ "使用下面的 SQL 查询可完成此操作: "
							+ "alter user <client_userid> grant connect "
							+ "through <server_userid> - 其中, client_userid "
							+ "是用于登录到 OSIM 的用户 ID, server_userid 是"
							+ "位于 olap.key 中或 Windows NT 注册表中用于 OLAP "
							+ "服务 {0} 的关键字 Security\\OlapProxyUID。" },
			{ "20037",
					"验证失败。\n" + "\n" + "原因: 访问提供"
							+ "程序返回了失败代码。\n" + "\n" + "操作: "
							+ "有关详细信息, 请参阅 OLAP 服务代理日志 "
							+ "OLAPServicesAgent.log, 该日志位于 ORACLE 主目录中用于 OLAP "
							+ "服务 {0} 的 olap\\log 目录下。" },
			{
					"20038",
					"OSIM 和 OLAP 服务代理的版本不兼容。" + "\n" + "\n"
							+ "原因: 当前连接版本 {0} 的 OLAP 服务代理来"
							+ "管理主机 {1} 上的 OLAP 服务。" + "\n" + "\n"
							+ "操作: 您必须升级到 OSIM 版本 {2} 或更高版本"
							+ "来管理该主机上的 OLAP 服务。" },
			{
					"20039",
					"OSIM 和 OLAP 服务代理的版本有些不兼容。管理该主机的 "
							+ "OLAP 服务时可能会遇到一些问题, 因为 OLAP 服务代理的"
							+ "版本比较新。" + "\n" + "\n" + "原因: 当前连接版本 {0}"
							+ " 的 OLAP 服务代理来管理主机 {1} 上的 OLAP 服务。"
							+ "\n" + "\n" + "操作: 您应当使用 OSIM 版本 {2} "
							+ "或更高版本来管理该主机上的 OLAP 服务。" + "\n" + "\n"
							+ "是否要继续?" }, };

	/**
	 * ListResourceBundle requires this override. It calls the method lazily on the first key
	 * lookup and caches the map it builds from the result. Later calls to getString therefore
	 * never come back here.
	 */
	@Override
	public Object[][] getContents() {
		// This returns the shared static array itself, so every instance and caller sees the same
		// rows. The table must be treated as read-only. An edit made after the first lookup would
		// not reach the cached map anyway, but it would change what later getContents callers see.
		return contents;
	}

}
