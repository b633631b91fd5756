/*
 * Supplies Simplified Chinese text for the tablespace conversion wizard as a Java resource bundle,
 * pairing each numeric string key with the text for that key. Standard ResourceBundle lookup picks
 * this class for the zh_CN locale and reads the table through getContents. Data flows one way,
 * from the static array into the bundle's own lookup map, and no other state is kept.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle supplies lookup, key enumeration and fallback to a parent bundle,
 * so the subclass only provides the key/value table. A key absent here is searched for in the
 * parent bundle of the locale chain.
 */
public class VdktMigMsg_zh_CN extends ListResourceBundle
  implements VdktMigMsgID
{
  /**
   * ListResourceBundle calls this on the first lookup and copies the pairs into its own map. Every
   * key must be a String, and a null key or value makes loading fail with an exception.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every call sees the same table.
    return contents;
  }

   /**
    * Each row is a two-element {key, text} pair, and the keys are all distinct; a repeated key
    * would overwrite the earlier row when the map is built. Not every value is plain display text.
    * 3125 uses MessageFormat placeholders {0} and {1}, and 3109 and 3111 are written in
    * SimpleDateFormat pattern letters. The rows 3045, 3046, 3180 and 6002 hold names rather than
    * sentences.
    */
   static final Object[][] contents =
   {
     // text for labels, buttons, etc

     // Tablespace Convert Wizard
     { "3001"                , "表空间转换向导" },

     { "3006"                , "欢迎使用" },
     { "3007"                , "下次显示本页" },

     { "3008"                , 
       "在 Oracle8i 之前, 所有的表空间都创建为字典管理类型。字典管理表空间依赖 SQL 字典表来跟踪空间利用率。从 Oracle8i 开始, 可以创建本地管理的表空间。这种表空间使用位图 (而不是数据字典表) 来跟踪已用空间和空闲空间。\n"
       + "\n"
       + "Oracle 建议您使用本地管理的表空间, 因为它们具有以下优点:" 
     },  
     { "3009"                , 
       "     - 改善性能\n"
       + "     - 简化空间分配\n"
       + "     - 减少用户对于数据字典的依赖" 
     },

     { "3010"                , 
       "将表空间转换为本地管理可能耗费较长时间并影响对象可用性。因此, 可以立即执行表空间转换, 也可以将转换安排在稍后的非高峰时间执行, 以便获得最大的对象可用性。 " 
     },      
          
     { "3020"                , "本地管理表空间选项" },
     { "3021"                , 
       "使用本地管理的表空间有两个选项。可以让 Oracle 为您自动管理区, 也可以指定用特定大小的统一区来管理表空间。" 
     },
     { "3022"                , "要执行哪种类型的区分配? " },
     { "3023"                , "自动分配" },
     { "3024"                , "统一大小" },
     
     { "3025"                , 
       "如果希望 Oracle 为您自动管理区, 请选择该选项。如果预计表空间将包含不同大小的对象, 这些对象需要不同的区大小, 或者在很大程度上控制空间的分配和回收对您而言并不重要, 则该选项是最佳选择。" 
     },
     { "3026"                , 
       "如果要准确控制空间利用率, 请使用该选项, 这样就可以准确预测要为一个或多个对象分配的空间以及区的数量和大小。" 
     },

     { "3030"                , "暂存表空间" },
     { "3031"                , 
         "表空间的转换在数据库内部执行, 需要足够的空闲空间, 因为在转换过程中表空间中的对象将被移到暂存表空间中。"
     },
     { "3032"                , "哪个表空间具有足够的空闲空间? " },   
   
     { "3040"                , "效果报告和作业概要" },
     { "3041"                , 
       "生成和查看效果报告和作业概要。"
     },
     { "3042"                , "效果报告" },
     { "3043"                , "作业概要" },
     { "3044"                , "正在生成..." },
     
     { "3045"                , "TbspConvertImpactRpt.html" },
     { "3046"                , "TbspConvertScript.html" },
     
     
     // progress window
     { "3080"                , "表空间转换向导: 正在运行" },
     { "3081"                , "生成效果概要和作业脚本" },
     { "3082"                , "正在取消..." },

     // process complete and progress control
     { "3084"                , "处理完成。" },
     { "3085"                , "处理失败。" },
     { "3086"                , "处理已被用户取消。" },
     { "3087"                , "处理被强制终止。" },
     { "3088"                , "取消" },
     { "3089"                , "关闭" },
     { "3090"                , "显示详细资料" },
     { "3091"                , "隐藏详细资料" },
     
     // scheduling
     { "3100"                , "调度" },
     { "3101"                , 
       "输入要提交的作业的调度信息, 然后按“完成”, 查看表空间转换概要。" 
     },

     { "3102"                , "为该作业指定名称和说明。" },     
     { "3103"                , "名称:  " },
     { "3104"                , "说明:  " },

     { "3105"              , "希望何时调度该作业? " },
     { "3106"              , "立即执行" },
     { "3107"              , "稍后提交" },
     { "3108"              , "日期: " },
     { "3109"              , "M/d/yyyy" },
     { "3110"              , "时间:" },
     { "3111"              , "h:mm a" },
     { "3112"              , "您必须指定一个有效的作业名。" },
    
     
     { "3120"                , "概要" },
     { "3121"                , "一般信息" },     
     { "3122"                , "表空间:" },
     { "3123"                , "区分配选项:" },
     { "3124"                , "自动分配" },
     { "3125"                , "统一大小 {0} {1}" },
     { "3126"                , "暂存表空间:" },

     { "3127"                , "作业信息" },
     { "3128"                , "名称:" },
     { "3129"                , "说明: " },
     { "3130"                , "目标:" },
     { "3131"                , "调度:" },
     { "3132"                , "立即提交作业" },
     { "3133"                , "稍后提交作业" },
     { "3134"                , "日期:" },
     { "3135"                , "时间:" },     

	 // plan associated with jobs
     { "3180"                , "TbspConvertPlan" },
     { "3181"                , "由表空间转换向导生成的计划。" },

    // errors and confirmations
    { "5001"                , "生成效果概要和作业脚本时出错。  " },
    { "5002"                , "是否继续? " },
    { "5003"                , "效果概要和作业脚本尚未生成。继续前请按“生成”按钮, 生成效果报告和作业脚本。" },    
    { "5004"                , "生成新的效果概要和作业脚本将清除现有数据。是否确实要生成新的效果概要和作业脚本? " },
    { "5005"                , "没有可用作暂存表空间的表空间。要进行转换, 请至少取消选择一个表空间。" },   

    // jst wizard title
    {"6000"                 , "Oracle 重组向导帮助"  },
    {"6002"                 , "vdktrew" }
};    
}
