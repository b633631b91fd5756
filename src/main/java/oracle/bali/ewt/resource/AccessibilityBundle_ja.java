/*
 * Supplies Japanese display text for keys that name user actions and date and time fields, and
 * ResourceBundle.getBundle picks it for the _ja suffix. The values are written as literal
 * characters, so javac must read the file in the encoding it was saved in.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translated resources for ewt package.
 */
public class AccessibilityBundle_ja extends ListResourceBundle
{
  /**
   * Gets contents.
   * @return contents
   */
  public Object[][] getContents()
  {
    // Returns the shared table, so each call yields the same array.
    return contents;
  }

  /* Contents */
  static final Object[][] contents =
  {
    {"MONTH", "月"},
    {"SELECT_ALL", "すべて選択"},
    {"DRILL", "ドリル"},
    {"INCREMENT", "増分"},
    {"COMMIT_EDIT", "編集のコミット"},
    {"ACTIVATE", "アクティブにする"},
    {"DECREMENT", "減分"},
    {"YEAR", "年"},
    {"ZONE_OFFSET", "時間帯"},
    {"DAY_OF_WEEK", "曜日"},
    {"TOGGLE_DROP_DOWN", "ドロップ・ダウン切替え"},
    {"SECOND", "秒"},
    {"HOUR_OF_DAY", "時"},
    {"MINUTE", "分"},
    {"NAVIGATE_RIGHT", "右へナビゲート"},
    {"EDIT", "編集"},
    {"TOGGLE_EXPAND", "拡張切替え"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "日"},
    {"NAVIGATE_LEFT", "左へナビゲート"},
    {"COLLAPSE", "縮小"},
    {"TOGGLE_SELECTED", "選択切替え"},
    {"CANCEL_EDIT", "編集の取消"},
    {"MILLISECOND", "ミリ秒"}
  };

}
