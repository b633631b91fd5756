/*
 * Supplies Simplified Chinese display text for outline screens as a ListResourceBundle, mapping
 * the string keys "3000" to "3058" to labels, dialog titles and button captions. ResourceBundle
 * lookup for the zh_CN locale picks this class by its name suffix. getContents then hands the
 * table to the base class, which builds its key map on the first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVtoMsg_zh_CN extends ListResourceBundle implements OutlineVtoMsgID {

   /**
    * ListResourceBundle calls this when it first fills its lookup map, rather than callers using
    * it directly, and it returns the static table itself.
    */
   public Object[][] getContents() {
     return contents;
   }

   /**
    * Each row is a key and its text. Keys are strings, so a lookup must use the exact form, such
    * as "3001". Labels ending in ": " carry their own colon and space.
    */
   static final Object[][] contents = 
   {
		   {"3000", 					"1.0"},
		   {"3001", 					"大纲"},
		   {"3002", 					"一般信息"},
		   {"3003", 					"名称: "},
		   {"3004", 					"类别: "},
		   {"3005", 					"SQL 文本: "},
		   {"3006", 					"高级"},
		   {"3007", 					"QBC 节点数: "},
		   {"3008", 					"优化: 基于成本"},
		   {"3009", 					"优化: 基于规则"},
		   {"3010", 					"该大纲使用星型转换"},
		   {"3011", 					"要在大纲生成之前执行的 SQL 文本: "},
		   {"3012", 					"要在大纲重新生成之前执行的 SQL 文本: "},
		   {"3013", 					"确定"},
		   {"3014", 					"帮助"},
		   {"3015", 					"取消"},
		   {"3016", 					"要使用的索引: "},
		   {"3017", 					"“查找索引”对话框"},
		   {"3018", 					"索引"},
		   {"3019", 					"用于“提示”"},
		   {"3020", 					"表索引"},
		   {"3021", 					"访问方法: "},
		   {"3022", 					"表名: "},
		   {"3023", 					"表别名: "},
		   {"3024", 					"表方案: "},
		   {"3025", 					"“访问方法”对话框"},
		   {"3026", 					"索引: "},
		   {"3027", 					"查找..."},
		   {"3028", 					"优化程序成本估计: "},
		   {"3029", 					"成本: "},
		   {"3030", 					"基数: "},
		   {"3031", 					"字节: "},
		   {"3032", 					"推入联接谓词"},
		   {"3033", 					"“查找索引”对话框"},
		   {"3034", 					"“查找项目”对话框"},
		   {"3035", 					"“访问方法”对话框"},
		   {"3036", 					"联接方法: "},
		   {"3037", 					"分布方法: "},
		   {"3038", 					"未知联接"},
		   {"3039", 					"无分布"},
		   {"3040", 					"未知分布"},
		   {"3041", 					"交换联接输入"},
		   {"3042", 					"查找已命名的项目: "},
		   {"3043", 					"联接谓词: "},
		   {"3044", 					"缩小"},
		   {"3045", 					"放大"},
		   {"3046", 					"取消缩放"},
		   {"3047", 					"查找..."},
		   {"3048", 					"隐藏所选项"},
		   {"3049", 					"展开所选项"},
		   {"3050", 					"垂直树布局"},
		   {"3051", 					"水平树布局"},
		   {"3052", 					"联接顺序布局"},
		   {"3053", 					"隐藏全部级别"},
		   {"3054", 					"展开全部级别"},
		   {"3055", 					"要展开的级数: "},
		   {"3056", 					"设置展开级别..."},
		   {"3057", 					"“展开”对话框"},
		   {"3058", 					"大纲已经使用"},
   };

}
