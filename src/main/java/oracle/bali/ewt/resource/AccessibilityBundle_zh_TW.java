/*
 * Provides Traditional Chinese labels for the accessibility keys and is selected by getBundle for
 * the zh_TW locale.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class AccessibilityBundle_zh_TW extends ListResourceBundle
{

   public AccessibilityBundle_zh_TW()
   {
   }

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The row order does not matter for lookups. The literal characters require the source to be
    * compiled with a matching encoding, or the stored strings change.
    */
   static final Object contents[][] = {
          {
           "MONTH", "月"
          }, {
       "SELECT_ALL", "全選"
       }, {
      "DRILL", "展開"
      }, {
        "INCREMENT", "遞增"
      },{
      "COMMIT_EDIT", "確認編輯"
      },{
      "ACTIVATE", "啟用"
      },{
      "DECREMENT", "遞減"
      },{
      "YEAR","年"
      },{
      "ZONE_OFFSET", "時區"
      }, {
      "DAY_OF_WEEK", "星期"
      }, {
      "TOGGLE_DROP_DOWN", "切換下拉"
      },{
      "SECOND", "秒"
      }, {
      "HOUR_OF_DAY", "時"
      }, {
      "MINUTE", "分"
      }, {
      "NAVIGATE_RIGHT", "向右尋索"
      }, {
      "EDIT", "編輯"
      }, {
      "TOGGLE_EXPAND", "切換展開"
      }, {
      "AM_PM", "AM/PM"
      }, {
      "DAY_OF_MONTH", "日"
      }, {
      "NAVIGATE_LEFT", "向左尋索"
      }, {
      "COLLAPSE", "隱藏"
      }, {
      "TOGGLE_SELECTED", "切換已選取"
      }, {
      "CANCEL_EDIT", "取消編輯"
      }, {
     "MILLISECOND", "毫秒"
      }
   };

}
