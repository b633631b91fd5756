/*
 * Holds the Korean strings as a ListResourceBundle whose getContents returns the key/value table
 * below. ResourceBundle.getBundle picks this class for a Korean locale. Any key missing here is
 * looked up in the parent bundle that getBundle chains in, if one exists.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

public class DBUIBundle_ko extends ListResourceBundle
{
  /**
   * MessageFormat matches arguments by index, not by where they appear. TABLE_ALIAS here is
   * "{1}(으)로 {0}", so formatting it with "EMP" and "E" gives "E(으)로 EMP". If a key appeared twice,
   * the base class would keep the later row, because it stores the rows into a map in order.
   */
  static final Object[][] contents = new Object[][]
    {
      {"CONSTRAINTBUILDER", "Where 절 생성(&W)"},
      {"REMOVE_OR",         "OR 제거"},
      {"OK",                "확인"},
      {"TEXT_ENDS_WITH",    "다음으로 마침"},
      {"COLUMNCOMPONENT",   "속성 편집(&A)"},
      {"RESULTS",           "결과 보기(&R)"},
      {"ACTIVATE",          "필터 활성화"},
      {"GREATER_OR_EQUAL",  ">="},
      {"DISPLAYNAME",       "표시 이름"},
      {"REMOVE_AND",        "AND 제거"},
      {"BETWEEN",           "사이"},
      {"VIEWBUILDER",       "열 선택(&C)"},
      {"TABLENAME",         "테이블 이름"},
      {"LESS",              "<"},
      {"WIDTH",             "너비"},
      {"EXPAND",            "확장"},
      {"HEADER.SORT",       "정렬"},
      {"CREATE_OR",         "OR 삽입"},
      {"TEXT_DOES_NOT_CONTAIN", "포함하지 않음"},
      {"NAME",              "이름"},
      {"CREATE_NOT",        "NOT 수행"},
      {"HEADER.MENU_STRING", "{0}에 준한 필터링..."},
      {"NOT_EQUAL",         "\u2260"},
      {"CHANGE_TO_OR",      "OR로 변경"},
      {"TEXT_CONTAINS",     "포함"},
      {"IS_NOT_NULL",       "NULL이 아님"},
      {"HEADER.ASCEND",     "오름차순"},
      {"CANCEL",            "취소"},
      {"DATATYPE",          "데이터 유형"},
      {"EQUAL",             "="},
      {"CREATE_AND",        "AND 삽입"},
      {"NOT_BETWEEN",       "사이 아님"},
      {"FILTER",            "필터:"},
      {"VIEWBUILDER.DELETE_OUTER_JOIN", "{0}에서 다음으로의 외부 조인 제거"},
      {"HIDE_RELATED_TABLES", "관련 테이블 숨기기"},
      {"VIEWBUILDER.CREATE_OUTER_JOIN", "{0}에서 다음으로의 외부 조인 생성"},
      {"DEFAULTVALUE",      "기본값"},
      {"QUERYBUILDER.TABLE_ALIAS", "{1}(으)로 {0}"},
      {"TEXT_DOES_NOT_END_WITH", "다음으로 마치지 않음"},
      {"VISIBLE",           "표시"},
      {"SQL",               "SQL 표시(&Q)"},
      {"VIEWBUILDER.LINK_TO", "다음에 {0} 링크"},
      {"SHOW_RELATED_TABLES", "관련 테이블 표시"},
      {"NULLALLOWED",       "널 허용"},
      {"IS_NULL",           "NULL임"},
      {"CHANGE_TO_AND",     "AND로 변경"},
      {"VIEWBUILDER.DELETE_LINK", "{0}에서 다음으로의 링크 삭제"},
      {"GREATER",           ">"},
      {"DELETE",            "삭제"},
      {"TEXT_DOES_NOT_START_WITH", "다음으로 시작하지 않음"},
      {"COLLAPSE",          "접기"},
      {"ACTIVE",            "필터 활성"},
      {"LESS_OR_EQUAL",     "<="},
      {"AND",               "및"},
      {"ADD_CONSTRAINT",    "조건 추가"},
      {"OPTIONS",           "옵션(&O)"},
      {"TEXT_STARTS_WITH",  "다음으로 시작"},
      {"SIMPLIFY",          "단순화"},
      {"HEADER.DESCEND",    "내림차순"},
    };
  /**
   * The base class calls this when it first needs a key and copies the rows into its own lookup.
   * Changes made to the array after that point are not seen by getString.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
