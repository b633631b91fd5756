/*
 * Provides Simplified Chinese labels for the accessibility keys and is selected by getBundle for
 * the zh_CN locale.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class AccessibilityBundle_zh_CN extends ListResourceBundle
{

   public AccessibilityBundle_zh_CN()
   {
   }

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Values are stored as literal Han characters, so the source file must be compiled with a
    * matching encoding. The pairs follow the same {key, value} shape as the other locale tables.
    */
   static final Object contents[][] = {
         {
       "MONTH", "月"
       }, {
     "SELECT_ALL", "全选"
    }, {
    "DRILL", "钻探"
    }, {
      "INCREMENT", "增加"
    },{
    "COMMIT_EDIT", "提交编辑"
    }, {
    "ACTIVATE", "激活"
    },{
    "DECREMENT", "减少"
    },{
    "YEAR","年"
    },{
    "ZONE_OFFSET", "时区"
    }, {
    "DAY_OF_WEEK", "一周中的某日"
    }, {
    "TOGGLE_DROP_DOWN", "下拉切换"
    },{
    "SECOND", "秒"
    }, {
    "HOUR_OF_DAY", "时"
    }, {
    "MINUTE", "分"
    }, {
    "NAVIGATE_RIGHT", "定位右边"
    }, {
    "EDIT", "编辑"
    }, {
    "TOGGLE_EXPAND", "展开切换"
    }, {
    "AM_PM", "AM/PM"
    }, {
    "DAY_OF_MONTH", "日"
    }, {
    "NAVIGATE_LEFT", "定位左边"
    }, {
    "COLLAPSE", "隐藏"
    }, {
    "TOGGLE_SELECTED", "选定的切换"
    }, {
    "CANCEL_EDIT", "取消编辑"
    }, {
     "MILLISECOND", "毫秒"
    }
   };

}
