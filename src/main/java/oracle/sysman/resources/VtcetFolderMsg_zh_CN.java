/*
 * Supplies Simplified Chinese display names for folder keys. ResourceBundle.getBundle selects this
 * ListResourceBundle for the zh_CN locale by its class-name suffix, and any key missing here is
 * looked up in the parent bundles for less specific locales.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited getObject and getString, which read the table that getContents
 * returns.
 */
public class VtcetFolderMsg_zh_CN extends ListResourceBundle implements VtcetFolderMsgID
{
    public Object[][] getContents()
    {
        // Returns the same static array on every call, and ListResourceBundle builds its lookup
        // map from it once, on first use.
        return contents;
    }
 
    /**
     * Each row is a {key, text} pair whose key must be a non-null String and whose value must be
     * non-null, or loading fails. Operating-system groups list sub-folder keys with a _Cnn suffix
     * before the group's own key, e.g. folder_oracle_HPUX_C00 through _C10 and then
     * folder_oracle_HPUX. Numbers are skipped, so keys cannot be built by counting.
     */
    static final Object[][] contents =
    {
		{ "folder_oracle_additional", "其他" },
		{ "folder_oracle_node_common", "公共" },
		{ "folder_oracle_audit", "审计" },
		{ "folder_oracle_fault", "故障" },
		{ "folder_oracle_perf", "性能" },
		{ "folder_oracle_resource", "资源" },
		{ "folder_oracle_space", "空间" },
		{ "folder_oracle_special","专用"},

		{ "folder_oracle_perf_application","应用程序操作"},
		{ "folder_oracle_perf_instance","例程操作"},
		{ "folder_oracle_perf_transaction","事务处理操作"},
		{ "folder_oracle_perf_wait","等待操作"},

		{ "folder_oracle_special_aq","高级排队"},
		{ "folder_oracle_special_mts","共享服务器"},
		{ "folder_oracle_special_ops","集群数据库"},
		{ "folder_oracle_special_standby","数据防护"},
		{ "folder_oracle_slr", "服务级别"},
		
		{ "folder_oracle_back_compatible_event", "版本 8.1.6 和更早版本代理的测试"},
		{ "folder_oracle_back_compatible_job", "版本 8.1.6 和更早版本代理的任务"},
		
		{ "folder_oracle_AIX_C01", "CPU 使用率" },
		{ "folder_oracle_AIX_C02", "系统" },
		{ "folder_oracle_AIX_C03", "内存/交换空间" },
		{ "folder_oracle_AIX_C04", "I/O" },
		{ "folder_oracle_AIX_C05", "文件系统" },
		{ "folder_oracle_AIX_C06", "网络" },
		{ "folder_oracle_AIX_C07", "进程" },
		{ "folder_oracle_AIX", "IBM AIX" },
		
		{ "folder_oracle_DEC_C05", "文件系统" },
		{ "folder_oracle_DEC_C07", "进程" },
		{ "folder_oracle_DEC", "Tru64" },		
		
		{ "folder_oracle_HPUX_C00", "CPU 使用率" },
		{ "folder_oracle_HPUX_C01", "虚拟内存" },
		{ "folder_oracle_HPUX_C02", "文件系统" },
		{ "folder_oracle_HPUX_C03", "系统" },
		{ "folder_oracle_HPUX_C04", "内存" },
		{ "folder_oracle_HPUX_C05", "进程" },
		{ "folder_oracle_HPUX_C06", "IO" },
		{ "folder_oracle_HPUX_C09", "IPC" },
		{ "folder_oracle_HPUX_C10", "线程" },
		{ "folder_oracle_HPUX", "HP-UX" },
		
		{ "folder_oracle_NT_OS_C00", "系统" },
		{ "folder_oracle_NT_OS_C01", "处理器" },
		{ "folder_oracle_NT_OS_C02", "内存" },
		{ "folder_oracle_NT_OS_C03", "高速缓存" },
		{ "folder_oracle_NT_OS_C04", "物理磁盘" },
		{ "folder_oracle_NT_OS_C05", "逻辑磁盘" },
		{ "folder_oracle_NT_OS_C06", "进程" },
		{ "folder_oracle_NT_OS_C08", "对象" },
		{ "folder_oracle_NT_OS_C09", "分页文件" },
		{ "folder_oracle_NT_OS_C10", "网络接口" },
		{ "folder_oracle_NT_OS", "Windows NT" },

		{ "folder_oracle_SOL_C01", "CPU 使用率" },
		{ "folder_oracle_SOL_C02", "系统" },
		{ "folder_oracle_SOL_C03", "内存/交换空间" },
		{ "folder_oracle_SOL_C04", "I/O" },
		{ "folder_oracle_SOL_C05", "文件系统" },
		{ "folder_oracle_SOL_C06", "网络" },
		{ "folder_oracle_SOL_C07", "进程" },
		{ "folder_oracle_SOL", "Solaris" },
	};

}
