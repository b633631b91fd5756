package oracle.dss.dimensionList.resource;

import java.util.ListResourceBundle;

/**
 * Japanese resource bundle for the dimension list panel.  This class contains explicit
 * Japanese language information.
 */
public class DimensionListBundle_ja extends ListResourceBundle{
    /**
     * The resources for the dimension list panel.
     */
    static final Object[][] resources =
            {
		{"itemsNbr", "# メンバー"},
        {"items", " メンバー"},
        {"item", " メンバー"},
        {"of", " 所有元 "},
        {"collapseAllTip", "すべて閉じる"},
        {"expandAllTip", "すべて開く"},
        {"findTip", "検索"},
        {"findDlgTitle", "メンバーの検索"},
        {"lblFind", "テキスト: "},
        {"txtMatchCase", "大/小文字の一致"},
        {"txtSearchDescendants", "子孫の検索"},
        {"btnClose", "閉じる"},
        {"btnNext", "次を検索"},
        {"btnHelp", "ヘルプ"},
        {"lblFindMembersThat", "メンバーの検索: "},
        {"findmemContain", "含む"},
        {"findmemExactlyMatch", "完全一致"},
        {"findmemStartWith", "初め"},
        {"findmemEndWith", "終わり"},
        {"foundText", " 検索結果"},
        {"notFoundText", " 検索されませんでした"},
        {"fontName", "Dialog"},
        {"selectMember", "メンバーの選択"},
        {"selectMembers", "メンバーの選択"}
    };

    /**
     * Retrieves the resources for the dimension list panel.
     *
     * @return an array of resources
     */
    public Object[][] getContents() {
        // Matched for any Japanese locale by language alone. Keys must match the base bundle
        // exactly. "item" and "items" share one value, as do "selectMember" and "selectMembers".
        return resources;
    }
}
