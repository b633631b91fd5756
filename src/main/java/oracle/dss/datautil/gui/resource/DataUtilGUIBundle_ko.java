/*
 * Supplies Korean text for the datautil GUI as key/value pairs. ResourceBundle.getBundle picks
 * this class for a Korean locale by its _ko name suffix, and ListResourceBundle reads the
 * resources table through getContents on the first lookup. Callers fetch strings by English keys,
 * which match across the locale variants. Templates such as qdrEachMember and builderStepTitle
 * keep numbered {n} placeholders for the caller to fill, and the & markers stay in the text
 * unchanged.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * Localized resources
 * in Korean
 */

public class DataUtilGUIBundle_ko extends ListResourceBundle {
  //Constants
  static final Object[][] resources = new Object[][] {
    { "moreItem", "자세히..." },
    { "qualifyItem", "간단히..." },

    // Standard buttons
    { "OK", "확인" },
    { "Apply", "적용(&A)" },
    { "Cancel", "취소" },
    { "Help", "도움말(&H)" },
    { "Close", "닫기" },
    { "Next", "다음" },
    { "Back", "뒤로" },
    { "Finish", "완료" },
    { "Rename", "이름 바꾸기..." },
    { "Edit", "편집..." },
    { "Move", "이동..." },
    { "Copy", "복사..." },
    { "Delete", "삭제" },
    { "Close", "닫기" },
    { "Yes", "예" },
    { "No", "아니오" },
    { "Sort", "정렬(&R)" },
    { "Save", "저장(&S)" },

    { "Move Up", "위로 이동" },
    { "Move Down", "아래로 이동" },

    // Transfer buttons
    { "TooltipAdd", "선택된 항목 추가" },
    { "TooltipAddAll", "모든 항목 추가" },
    { "TooltipRemove", "선택된 항목 제거" },
    { "TooltipRemoveAll", "모든 항목 제거" },
    
    // Transfer field labels
    { "Available", "사용 가능(&V):" },
    { "Selected", "선택됨(&E):" },
    
    { "aggregateMethodAverage", "평균" },
    { "aggregateMethodCount", "개수" },
    { "aggregateMethodMaximum", "최대값" },
    { "aggregateMethodMinimum", "최소값" },
    { "aggregateMethodPercentTotal", "총 비율" },
    { "aggregateMethodSum", "합계" },
    { "aggregateDefault", "측정 단위에 대해 기본 합계 방법 사용" },
    { "aggregateMethod", "합계 방법:" },
    { "aggregateItems", "항목 더하기 및 빼기" },
    { "AggregateDialogItems", "합계에 포함할 항목 선택:" },
    { "AggregateDialogRule", "이러한 항목을 합계하고자 하는 방법 선택:" },

    { "WELCOMEDONTSHOW", "이 페이지를 다시 표시하지 않음" },
    { "qdrDimensionColumn", "차원" },
    { "qdrMemberColumn", "요소" },
    { "qdrEachMember", "각 {0}" },

    // Builder titles with step number and step name
    { "builderStepTitle", "{0}, 단계 {1}/{2}: {3}" },
    // Builder titles without step number
    { "builderNonStepTitle", "{0}: {1}" },

    { "selectMeasure", "측정 단위 선택" },

    { "expand", "트리의 모든 항목 확장" },
    { "collapse", "트리의 모든 항목 축소" },
    { "find", "트리의 항목 검색" }
  };
  
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle copies the pairs into
   * its own lookup map once, so Close, which is listed twice, ends up as one entry with the same
   * text either way.
   */
  public Object[][] getContents() { return resources; }
}
