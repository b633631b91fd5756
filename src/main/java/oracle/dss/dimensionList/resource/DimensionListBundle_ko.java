package oracle.dss.dimensionList.resource;

import java.util.ListResourceBundle;

/**
 * Korean resource bundle for the dimension list panel.  This class contains explicit
 * Korean language information.
 */
public class DimensionListBundle_ko extends ListResourceBundle{
    /**
     * The resources for the dimension list panel.
     */
    static final Object[][] resources =
            {
		{"itemsNbr", "요소 수"},
        {"items", " 요소"},
        {"item", " 요소"},
        {"of", " / "},
        {"collapseAllTip", "모두 축소"},
        {"expandAllTip", "모두 확장"},
        {"findTip", "찾기"},
        {"findDlgTitle", "요소 찾기"},
        {"lblFind", "텍스트: "},
        {"txtMatchCase", "대소문자 일치"},
        {"txtSearchDescendants", "종속 항목 검색"},
        {"btnClose", "닫기"},
        {"btnNext", "다음 찾기"},
        {"btnHelp", "도움말"},
        {"lblFindMembersThat", "다음 요소 찾기: "},
        {"findmemContain", "포함"},
        {"findmemExactlyMatch", "정확히 일치"},
        {"findmemStartWith", "다음으로 시작"},
        {"findmemEndWith", "다음으로 종료"},
        {"foundText", " 찾음"},
        {"notFoundText", " 찾을 수 없음"},
        {"fontName", "대화상자"},
        {"selectMember", "요소 선택"},
        {"selectMembers", "요소 선택"}
    };

    /**
     * Retrieves the resources for the dimension list panel.
     *
     * @return an array of resources
     */
    public Object[][] getContents() {
        // Matched for any Korean locale by language alone. Keys must match the base bundle
        // exactly. "item" and "items" share one value, as do "selectMember" and "selectMembers".
        return resources;
    }
}
