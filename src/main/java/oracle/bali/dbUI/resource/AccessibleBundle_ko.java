/*
 * Supplies Korean accessibility texts for the keys the other locale bundles define, picked by the
 * _ko suffix when a Korean locale is requested. The inherited ListResourceBundle logic reads
 * getContents once on first lookup, builds its key index from it, and defers unknown keys to the
 * parent bundle.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class AccessibleBundle_ko
  extends ListResourceBundle
{
  /**
   * The bundle loader needs this public no-argument constructor to instantiate the class.
   */
  public AccessibleBundle_ko() 
  { 
  }

  /**
   * Every row must stay a two-element key and text pair with a non-null key and value, or building
   * the lookup index fails at the first access.
   */
  static final Object[][] contents =
  {
    { "REMOVE_OR",               "OR 조건 제거" },
    { "TOGGLE_EXPANDED",         "확장 영역 토글" },
    { "TABLECOMPONENT.COLUMN_NAME",            "열 이름 열" },
    { "TOGGLE_MINIMIZE",      "최소화 토글" },
    { "SCHEMA_VIEWER_NAME",      "데이터베이스 탐색" },
    { "TABLECOMPONENT.P_U",                    "{0}: 기본 키, 유형: {1}" },
    { "VIEWBUILDER.GREATER",     "보다 큼" },
    { "TOGGLE_SELECT",           "선택 영역 토글" },
    { "REMOVE_AND",              "AND 조건 제거" },
    { "CREATE_OR",               "새 OR 조건 생성" },
    { "TABLECOMPONENT.COLUMN_NAME_DESC",       "공간을 눌러 열 이름별로 정렬" },
    { "TABLECOMPONENT.UNIQUE_KEY",             "고유 키 열" },
    { "TABLECOMPONENT.ALL_COLUMNS",            "모든 열이 선택됨" },
    { "VIEWBUILDER.LESS",        "보다 작음" },
    { "TABLECOMPONENT.U",                      "{0}: 고유 키, 유형: {1}" },
    { "VIEWBUILDER.NOT_EQUAL",   "같지 않음" },
    { "SCHEMAVIEWER.SCHEMA",     "스키마" },
    { "TABLECOMPONENT.S",                      "{0}: 선택됨, 유형: {1}" },
    { "TABLECOMPONENT.S_P_U",                  "{0}: 선택됨/기본 키, 고유 키 유형: {1}" },
    { "TABLECOMPONENT.PRIMARY_KEY_DESC",       "공간을 눌러 기본 키별로 정렬" },
    { "PERFORM_NOT",             "부울 NOT 수행" },
    { "TABLECOMPONENT.P",                      "{0}: 기본 키, 유형: {1}" },
    { "TABLECOMPONENT.PRIMARY_KEY",            "기본 키 열" },
    { "TABLECOMPONENT.ALL_COLUMNS_DESC",       "공간을 눌러 모든 열의 선택 해제" },
    { "CHANGE_TO_OR",            "AND 조건을 OR 조건으로 변경" },
    { "SCHEMAVIEWER.TABLE",      "테이블" },
    { "CREATE_AND",              "새 AND 조건 생성" },
    { "TABLECOMPONENT.NONE",                   "{0} 유형: {1}" },
    { "ROOT",                    "루트 구성 요소" },
    { "TABLECOMPONENT.S_U",                    "{0}: 선택됨, 고유 키 유형: {1}" },
    { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC",   "공간을 눌러 모든 열 선택" },
    { "TABLECOMPONENT.S_P",                    "{0}: 선택됨, 기본 키 유형: {1}" },
    { "VIEWBUILDER.LESSEQUAL",   "작거나 같음" },
    { "TABLECOMPONENT.NOT_ALL_COLUMNS",        "모든 열이 선택되지는 않음" },
    { "SCHEMAVIEWER.DATABASE",   "데이터베이스" },
    { "CHANGE_TO_AND",           "OR 조건을 AND 조건으로 변경" },
    { "DELETE",                  "조건 삭제" },
    { "VIEWBUILDER_CANVAS_NAME", "ViewBuilder 캔버스" },
    { "CLOSE_COMPONENT",         "구성 요소 닫기" },
    { "SCHEMAVIEWER.COLUMN",     "열" },
    { "ADD_CONSTRAINT",          "새 조건 추가" },
    { "TABLECOMPONENT.UNIQUE_KEY_DESC",        "공간을 눌러 고유 키별로 정렬" },
    { "SIMPLIFY",                "조건 레이아웃 단순화" },
    { "VIEWBUILDER.GREATEREQUAL","크거나 같음" },
    { "VIEWBUILDER.EQUAL",       "같음" },
    { "REMOVE_NOT",              "NOT 조건 제거" },
  };

  /**
   * Returns the one static array on every call.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
