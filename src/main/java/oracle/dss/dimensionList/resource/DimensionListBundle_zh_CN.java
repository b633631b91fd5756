package oracle.dss.dimensionList.resource;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese resource bundle for the dimension list panel.  This class contains explicit
 * Simplified Chinese language information.
 */
public class DimensionListBundle_zh_CN extends ListResourceBundle{
    /**
     * The resources for the dimension list panel.
     */
    static final Object[][] resources =
            {
		{"itemsNbr", "成员数"},
        {"items", " 成员"},
        {"item", " 成员"},
        {"of", " 的 "},
        {"collapseAllTip", "隐藏全部"},
        {"expandAllTip", "展开全部"},
        {"findTip", "查找"},
        {"findDlgTitle", "查找成员"},
        {"lblFind", "文本: "},
        {"txtMatchCase", "区分大小写"},
        {"txtSearchDescendants", "搜索子项"},
        {"btnClose", "关闭"},
        {"btnNext", "查找下一个"},
        {"btnHelp", "帮助"},
        {"lblFindMembersThat", "查找成员: "},
        {"findmemContain", "包含"},
        {"findmemExactlyMatch", "完全匹配"},
        {"findmemStartWith", "起始于"},
        {"findmemEndWith", "结束于"},
        {"foundText", " 已找到"},
        {"notFoundText", " 未找到"},
        {"fontName", "对话框"},
        {"selectMember", "选择成员"},
        {"selectMembers", "选择成员"}
    };

    /**
     * Retrieves the resources for the dimension list panel.
     *
     * @return an array of resources
     */
    public Object[][] getContents() {
        // Matched only for Chinese with country CN. Keys must match the base bundle exactly.
        // "item" and "items" share one value, as do "selectMember" and "selectMembers".
        return resources;
    }
}
