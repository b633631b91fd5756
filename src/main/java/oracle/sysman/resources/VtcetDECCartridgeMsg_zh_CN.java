/*
 * Supplies Simplified Chinese text for a Tru64 monitoring cartridge as a Java ListResourceBundle.
 * The bundle machinery calls getContents, which returns the static contents table of string-key
 * and text pairs.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtcetDECCartridgeMsg_zh_CN extends ListResourceBundle implements VtcetDECCartridgeMsgID
{
	/**
	 * A public no-argument constructor lets ResourceBundle.getBundle create the bundle
	 * reflectively.
	 */
	public VtcetDECCartridgeMsg_zh_CN()
	{
	}
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, from which ListResourceBundle builds its key
		// lookup.
		return contents;
	}
	/**
	 * Metric keys come in groups sharing a prefix, whose final two digits pick the text. For
	 * example, 070901 gives the short name, 070902 the description, 070905 the cleared-event text,
	 * 070906 the target type, and 070907 the name tagged with the Tru64 target. Entries 10000004
	 * and 10000005 hold placeholders {0} to {2} for the caller to fill.
	 */
	static final Object contents[][] = { 
		{ "10000000", "Tru64" }, 
		{ "10000008", "例程" }, 
		{ "10000001", "警告阈值" }, 
		{ "10000002", "严重阈值" }, 
		{ "10000003", "发生次数" }, 

		{ "10000004", "{0}: {1} 的当前值为 {2}。" }, 
		{ "10000005", "{0}: {1} 的当前值为 {2}。" }, 

		{ "10000100", "" }, 
		{ "10000101", "" }, 
		{ "10000102", "" }, 
		{ "10000103", "" }, 
		{ "10000104", "" }, 
		{ "10000105", "文件系统名" }, 
		{ "10000106", "" }, 
		{ "10000107", "进程" }, 

		{ "050101", "空间占用量 (KB)" }, 
		{ "050102",
			"已分配给现有文件的空间量 (KB)。" }, 
		{ "050105",
			"空间占用量 (KB) 事件已清除。" }, 
		{ "050106",
			"文件系统" }, 
		{ "050107",
			"空间占用量 (KB) (Tru64 文件系统)" }, 

		{ "050201", "空间可用量 (KB)" }, 
		{ "050202",
			"未经授权的用户在创建新文件时可以使用的空间量 (KB)。" }, 
		{ "050205",
			"空间可用量 (KB) 事件已清除。" }, 
		{ "050206",
			"文件系统" }, 
		{ "050207",
			"空间可用量 (KB) (Tru64 文件系统)" }, 
		{ "050301", "利用率" }, 
		{ "050302",
			"正常情况下当前分配给文件系统上所有文件的可用空间百分比。" }, 
		{ "050305",
			"利用率事件已清除。" }, 
		{ "050306",
			"文件系统" }, 
		{ "050307",
			"利用率 (Tru64 文件系统)" }, 
		{ "070401", "线程数" }, 
		{ "070402",
			"进程中的 LWP 数。" }, 
		{ "070405",
			"线程数事件已清除。" }, 
		{ "070406",
			"进程" }, 
		{ "070407",
			"线程数 (Tru64 进程)" }, 
		{ "070501", "用户时间百分比" }, 
		{ "070502",
			"用户级 CPU 时间" }, 
		{ "070505",
			"用户时间百分比事件已清除。" }, 
		{ "070506",
			"进程" }, 
		{ "070507",
			"用户时间百分比 (Tru64 进程)" }, 
		{ "070601", "系统时间百分比" }, 
		{ "070602",
			"系统调用 CPU 时间" }, 
		{ "070605",
			"系统时间百分比事件已清除。" }, 
		{ "070606",
			"进程" }, 
		{ "070607",
			"系统时间百分比 (Tru64 进程)" }, 

		{ "070801", "虚拟大小 (KB)" }, 
		{ "070802",
			"虚拟内存中的进程总大小 (KB)。" }, 
		{ "070805",
			"虚拟大小 (KB) 事件已清除。" }, 
		{ "070806",
			"进程" }, 
		{ "070807",
			"虚拟大小 (KB) (Tru64 进程)" }, 
		{ "070901", "驻留大小 (KB)" }, 
		{ "070902",
			"进程的驻留集大小 (KB)。" }, 
		{ "070905",
			"驻留大小 (KB) 事件已清除。" }, 
		{ "070906",
			"进程" }, 
		{ "070907",
			"驻留大小 (KB) (Tru64 进程)" }, 
		{ "071001", "内存占用百分比" }, 
		{ "071002",
			"进程的驻留集大小与计算机的物理内存的比率, 用百分比来表示。" }, 
		{ "071005",
			"内存占用百分比事件已清除。" }, 
		{ "071006",
			"进程" }, 
		{ "071007",
			"内存占用百分比 (Tru64 进程)" }
	};
}
