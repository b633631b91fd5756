/*
 * Supplies Simplified Chinese text for the datautil GUI. ResourceBundle.getBundle chooses this
 * class for a zh_CN locale through its name suffix, and then looks up keys in the table that
 * getContents returns. Placeholders are numbered by argument position. For example,
 * builderStepTitle with the arguments A, 1, 3, B formats as "A, 步骤 1 (共 3 步): B", so the step
 * count is argument {2}, wherever the language places it.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * Localized resources
 * in Simplified Chinese
 */

public class DataUtilGUIBundle_zh_CN extends ListResourceBundle {
  //Constants
  static final Object[][] resources = new Object[][] {
    { "moreItem", "其它..." },
    { "qualifyItem", "限定..." },

    // Standard buttons
    { "OK", "确定" },
    { "Apply", "应用(&A)" },
    { "Cancel", "取消" },
    { "Help", "帮助(&H)" },
    { "Close", "关闭" },
    { "Next", "下一步" },
    { "Back", "上一步" },
    { "Finish", "完成" },

    { "Rename", "重命名..." },
    { "Edit", "编辑..." },
    { "Move", "移动..." },
    { "Copy", "复制..." },
    { "Delete", "删除" },
    { "Close", "关闭" },
    { "Yes", "是" },
    { "No", "否" },
    { "Sort", "排序(&R)" },
    { "Save", "保存(&S)" },

    { "Move Up", "上移" },
    { "Move Down", "下移" },

    // Transfer buttons
    { "TooltipAdd", "添加所选项" },
    { "TooltipAddAll", "添加所有项" },
    { "TooltipRemove", "移去所选项" },
    { "TooltipRemoveAll", "移去所有项" },
    
    // Transfer field labels
    { "Available", "可用(&V):" },
    { "Selected", "已选(&E):" },
    
    { "aggregateMethodAverage", "平均值" },
    { "aggregateMethodCount", "计数" },
    { "aggregateMethodMaximum", "最大值" },
    { "aggregateMethodMinimum", "最小值" },
    { "aggregateMethodPercentTotal", "总数的百分比" },
    { "aggregateMethodSum", "和" },
    { "aggregateDefault", "度量时使用默认聚集方法" },
    { "aggregateMethod", "聚集位置:" },
    { "aggregateItems", "增减项" },
    { "AggregateDialogItems", "选择聚集中要包含的项:" },
    { "AggregateDialogRule", "选择聚集这些项的方式:" },

    { "WELCOMEDONTSHOW", "不再显示此页" },
    { "qdrDimensionColumn", "维" },
    { "qdrMemberColumn", "成员" },
    { "qdrEachMember", "每个 {0}" },

    // Builder titles with step number and step name
    { "builderStepTitle", "{0}, 步骤 {1} (共 {2} 步): {3}" },
    // Builder titles without step number
    { "builderNonStepTitle", "{0}: {1}" },

    { "selectMeasure", "选择度量" },

    { "expand", "展开树中的所有项" },
    { "collapse", "隐藏树中的所有项" },
    { "find", "在树中搜索项" }
  };
  
  /**
   * Exposes the same static array on every call. ListResourceBundle builds its key map from it on
   * first use, so Close, listed twice with identical text, resolves the same either way.
   */
  public Object[][] getContents(){ return resources; }
}
