/*
 * Supplies the Simplified Chinese (zh_CN) texts of a tablespace map and tablespace analysis tool
 * through Java's ListResourceBundle lookup. A caller asks the bundle for a numeric string key such
 * as "3014" and gets back the localized string, here "关闭". Keys are grouped by screen area: error
 * messages, menus, table headers, legends, the analysis options dialog and progress messages.
 * Besides translated labels, the table also holds font names, point sizes and column widths as
 * strings, plus a few entries left in English.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_CN locale by its name suffix. Keys not
 * found here are then looked up in the parent bundle, if one exists. The class can also be used
 * wherever a VdktTEMMsgID is expected.
 */
public class VdktTEMMsg_zh_CN extends ListResourceBundle implements VdktTEMMsgID
{
  /**
   * ListResourceBundle calls this lazily on the first lookup and builds its key map from the
   * result. The shared array itself is returned, not a copy, so a caller that writes into it would
   * change the table for every later use.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row is a {key, value} pair. Keys must be unique and non-null, and ListResourceBundle
   * throws NullPointerException on a null key or value. Row order does not affect lookup, which is
   * why "3060" can sit before "3025". Every value is a String, so getString works for all keys,
   * and numeric entries such as "4070" -> "220" or "4030" -> "12" must be parsed by the caller
   * before use as a width or size. Entries "4104" to "4107" are MessageFormat patterns: formatting
   * "4104" with the argument 12 gives "大小 (M): 12". Entries "4157" and "4158" embed \n to break
   * the dialog text over lines. Entries "3015" and "3019" carry an & before the mnemonic letter.
   * Some labels recur under different keys, for example "4115" and "3043", so each screen can
   * change its own text independently.
   */
  static final Object[][] contents = 
  {
    { "1000", 	"由于没有选择表空间, 因此无法启动 Tablespace Map。尝试启动 Tablespace Map 之前, 先在导航树中选择一个表空间。" },
    { "1001", 	"Tablespace Map 初始化失败。请断开连接, 然后重试。" },
    { "1002", 	"权限不足时试图启动 Tablespace Map。启动 Tablespace Map 需要具有 SELECT ANY TABLE 权限。 " },
    { "1003", 	"所选表空间是一个临时的表空间。Tablespace Map 只能用于永久表空间。" },
    { "1004", 	"所选表空间是一个撤消表空间。Tablespace Map 不可用于撤消表空间。" },
    { "1005", 	"所选表空间是一个本地管理的脱机表空间。如果要查看本地管理的表空间的 Tablespace Map, 则该表空间必须是联机的。" },

    // Applet title
    { "3000", 	"Tablespace Map" },   

    // Applet messages
    { "3001", 	"正在收集 Tablespace Map 和段列表数据..." },

    // Print page format items
    { "3010", 	"打印" },
    
    // Segment Footprint dialog
    
    { "3011", 	"表空间概要和映像..." },
    { "3012", 	"表空间分析报告..." },
    { "3013", 	"保存表空间分析报告..." },
    { "3014", 	"关闭" },
    
    { "3015", 	"视图(&V)" },
    { "3016", 	"刷新" },
    { "3017", 	"放大" }, 
    { "3018", 	"缩小" },  
    { "3019", 	"工具(&T)" },
    { "3020", 	"重组表空间..." }, 
    { "3021", 	"重组所选段..." },
    { "3022", 	"合并空闲区" },
    { "3023", 	"表空间分析选项..." },

    // default names for menu options
    { "3060", 	"显示图形映像" }, 
    { "3061", 	"显示表格映像" }, 
    { "3025", 	"Tablespace Map" },  
    { "3026", 	"表空间分析" }, 
    { "3027", 	"表空间分析报告" },  
    { "3028", 	"重组?" },   
    { "3029", 	"分析" },   
    { "3030", 	"类型" },   
    { "3031", 	"段名" },   
    { "3032", 	"区" },   
    { "3033", 	"大小 (块数)" },    
    { "3034", 	"最大区数" },  
    { "3035", 	"下一个 (KB)" },        
    { "3036", 	"增长百分比" },

    // extent table headers
    { "4200", 	"区" },
    { "4201", 	"段名" },
    { "4202", 	"块 ID" },
    { "4203", 	"区 ID" },
    { "4204", 	"区大小" },
    { "4205", 	"文件名" },     

    // drop down menu memory check items
    { "3043", 	"该表空间中没有段。" },
    { "3044", 	"由于没有足够的空闲内存创建映像图象, 因此无法进行缩放。" },
    { "3045", 	"没有足够的空闲内存用来以默认的比例因子创建映像图象。如果使用较小的比例因子, 映像显示中可能会出现黑色或红色块。" },
    { "3046", 	"启动 Reorg Wizard 时不会包括对象。" },
    { "3047", 	"启动 Reorg Wizard 时将包括对象。" },
    { "3048", 	"表空间分析尚未执行。" },
    { "3049", 	"表空间分析未检测到段有问题。" },
    { "3050", 	"段有一个警告状态, 说明存在一个或多个问题。要查看分析结果, 单击“表空间分析报告”标签。" },
    { "3051", 	"段有一个预警状态, 说明存在一个或多个问题。要查看分析结果, 单击“表空间分析报告”标签。" },
    { "3055", 	"段名: " },
    { "3056", 	"块 ID: " },
    { "3057", 	"区 ID: " },
    { "3058", 	"大小 (块数): " },
    { "3059", 	"数据文件: " },
    
    // Tablespace analysis legend items
    { "4220", 	"不选择用于重组" },
    { "4221", 	"选择用于重组" },
    { "4222", 	"尚未执行分析" },
    { "4223", 	"警告" },
    { "4224", 	"预警" },
    { "4225", 	"确定" },
        
    // tablespace analysis object types
    { "4226", 	"高速缓存" },
    { "4227", 	"簇" },
    { "4228", 	"索引" },
    { "4229", 	"索引分区" },
    { "4230", 	"LOB 索引" },
    { "4231", 	"LOB 分区" },
    { "4232", 	"LOB 段" },
    { "4233", 	"回退段" },
    { "4234", 	"表" },
    { "4235", 	"表分区" },  
 
    { "4236", 	"临时" },  
    
    { "4020", 	"Tablespace Map 帮助" },
    { "4022", 	"vdkttem" },
        
    // Screen Web Fonts
    { "4030", 	"12" },
    { "4031", 	"10" },
    { "4032", 	"9" },
    { "4033", 	"Arial" },
    { "4034", 	"表空间概要和映像" },
    
    // Screen I18N Strings
    { "4116", 	"表空间: " },
    { "4041", 	"数据库: " },
    { "4042", 	"本地数据库" },
    { "4043", 	"已生成: " },
    { "4040", 	"状态: " },
    { "4044", 	"联机, 只读" },
    { "4045", 	"联机, 读写" },
    { "4046", 	"脱机" },
    { "4047", 	"目录: " },
    { "4048", 	"临时" },
    { "4049", 	"永久" },
    { "4050", 	"事件记录: " },
    { "4051", 	"启用" },
    { "4052", 	"禁用" },
    { "4053", 	"区管理: " },
    { "4054", 	"字典管理" },
    { "4055", 	"本地管理, 统一分配" },
    { "4056", 	"本地管理, 系统分配" },
    
    { "4060", 	"数据文件名" },  
    { "4062", 	"已占用 (M)" },
    { "4063", 	"大小 (M)" },
    { "4064", 	"占用率" },
    { "4065", 	"表空间总计:"  },
    { "4066", 	"可自动扩充" },
    { "4067",	"是" },
    { "4068",  "否"},
    
    // dataFile list item widths for frame 1
    { "4070", 	"220" },

    
    // segment list widths
    { "4072", 	"65" },
    { "4073", 	"65" },
    { "4074", 	"65" },
    { "4075", 	"65" },
    { "4076", 	"80" },
    { "4077", 	"100" },    
    { "4078", 	"210" },
    { "4079", 	"50" },
    { "4080", 	"70" },
    
    { "4085", 	"" }, 
    
    // frag warning/alert labels
    { "4086", 	"WARNING" },
    { "4087", 	"ALERT" }, 
    
    { "4088", 	"无法对该表空间进行表空间分析。" },
    
    // folder strings
    { "4095", 	"表空间区映像" },
    { "4096", 	"数据文件列表" },
    { "4097", 	"段列表" },      

    // footprint map legend items
    { "4100", 	"已用" },
    { "4101", 	"已选" },
    { "4102", 	"空闲" },
    { "4103", 	"头部" },
    
    // segment info sheet labels
    { "4104", 	"大小 (M): {0}" },
    { "4105", 	"已占用 (M): {0}" },
    { "4106", 	"占用率: {0}" },    
    { "4107", 	"可自动扩充: {0}" },
    { "4108", 	"是" },
    { "4109", 	"否" },
    
    // area for noting where segments are found
    { "4115", 	"该表空间中没有段。" },
    
    // Tablespace Settings dialog
    { "4120", 	"表空间分析选项" },
    { "4121", 	"确定" },
    { "4122", 	"取消" },
    { "4123", 	"重置默认值" },
    { "4124", 	"在当前会话中检查以下问题" },
    { "4126", 	"检测段, 还有" },
    { "4127", 	"个区即达到 MAXEXTENTS" },
    { "4128", 	"检测含有超过" },
    { "4129", 	"% 行链接/移植的段" },
    { "4130", 	"预警" },
    { "4131", 	"检测段, 包含多于" },  
    { "4132", 	"个区" },   
    { "4133", 	"检测由于没有足够的空闲空间而无法扩展的段" }, 
    { "4134", 	"检测包含碎片的索引" },  
    { "4135", 	"警告" },   
    { "4136", 	"检测 SYSTEM 表空间中的用户对象。" },  
    { "4137", 	"检测使用非零 PCTINCREASE 的段" },
    { "4138", 	"以下选项必须包含大于 0 的值:" },        
    { "4139", 	"必须至少选择一个表空间分析选项。" },
    
    // Progress messages
    { "4145", 	"正在刷新: Tablespace Map 和段列表数据" },
    { "4146", 	"正在刷新: " }, 
    { "4147", 	"正在收集: " }, 
    { "4148", 	"使用以前收集的: " }, 
    { "4149", 	"Tablespace Map 和段列表数据" },
    { "4150", 	"行链接数据" }, 
    { "4151", 	"索引碎片数据" }, 
	{ "4152",    "检查空间管理问题" },
	{ "4153",    "生成并装载表空间分析报告" },
    { "4154", 	"Tablespace Map: 正在运行" },
    { "4155", 	"正在取消..." },
    { "4156", 	"处理完成。" },
    { "4157", 	"处理完成。要查看分析结果, \n请单击“表空间分析报告”标签。" },
    { "4158", 	"处理完成。要查看分析结果, 请单击\n“表空间分析报告”标签。有问题的段\n(可以使用 Reorg Wizard 来解决) 也已经\n被选择进行重组。" },
    { "4159", 	"处理失败。" },
    { "4160", 	"处理已被用户取消。" },
    { "4161", 	"处理被强制终止。" },
    { "4162", 	"取消" },
    { "4163", 	"关闭" },
    { "4164", 	"显示详细资料" },
    { "4165", 	"隐藏详细资料" },
    { "4166", 	"生成报告" },
    { "4167", 	"装载报告" }
  };
}
