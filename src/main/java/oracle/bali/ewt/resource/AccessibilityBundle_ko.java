/*
 * Supplies Korean display text for keys that name user actions and date and time fields, and
 * ResourceBundle.getBundle picks it through the _ko suffix. The non-ASCII values are written
 * literally, so javac must compile the file in the encoding it was saved in.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Translated resources for ewt package.
 */
public class AccessibilityBundle_ko extends ListResourceBundle
{
  /**
   * Gets contents.
   * @return contents
   */
  public Object[][] getContents()
  {
    // Passes the static table straight to ListResourceBundle, which builds its key lookup from
    // these rows.
    return contents;
  }

  /* Contents */
  static final Object[][] contents =
  {
    {"MONTH", "월"},
    {"SELECT_ALL", "전체 선택"},
    {"DRILL", "드릴"},
    {"INCREMENT", "증가값"},
    {"COMMIT_EDIT", "편집 커밋"},
    {"ACTIVATE", "활성화"},
    {"DECREMENT", "감소값"},
    {"YEAR", "년"},
    {"ZONE_OFFSET", "시간대"},
    {"DAY_OF_WEEK", "요일"},
    {"TOGGLE_DROP_DOWN", "드롭다운 토글"},
    {"SECOND", "초"},
    {"HOUR_OF_DAY", "시"},
    {"MINUTE", "분"},
    {"NAVIGATE_RIGHT", "오른쪽으로 이동"},
    {"EDIT", "편집"},
    {"TOGGLE_EXPAND", "확장 토글"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "일"},
    {"NAVIGATE_LEFT", "왼쪽으로 이동"},
    {"COLLAPSE", "접기"},
    {"TOGGLE_SELECTED", "선택 영역 토글"},
    {"CANCEL_EDIT", "편집 취소"},
    {"MILLISECOND", "1000분의 1초(ms)"},
  };

}
