package oracle.dss.dimensionList.resource;

import java.util.ListResourceBundle;

/** This class is the default resource bundle for the dimension list
 * panel. It extends 'ListResourceBundle' and stores the information
 * of the toolbar button tip strings, status bar messages, and panel
 * button lables. This is the default class and does not contain any
 * language-specific information.
 */
public class DimensionListBundle extends ListResourceBundle{

	/**
	 * The resources for dimension list panel.
	 */
	static final Object[][] resources =
	{
		{"itemsNbr", "# members"},
		{"items", " members"},
		{"item", " member"},
		{"of", " of "},
		{"collapseAllTip", "Collapse All"},
		{"expandAllTip", "Expand All"},
		{"findTip", "Find"},
		{"findDlgTitle", "Find Members"},
		{"lblFind", "Text: "},
		{"txtMatchCase", "Match case"},
		{"txtSearchDescendants", "Search descendants"},
		{"btnClose", "Close"},
		{"btnNext", "Find Next"},
		{"btnHelp", "Help"},
		{"lblFindMembersThat", "Find members that: "},
		{"findmemContain", "Contain"},
		{"findmemExactlyMatch", "Exactly match"},
		{"findmemStartWith", "Start with"},
		{"findmemEndWith", "End with"},
		{"foundText", " Found"},
		{"notFoundText", " Not Found"},
		{"fontName", "Dialog"},
		{"selectMember", "Select member"},
		{"selectMembers", "Select members"}
	};

	/**
	 * Gets the resources of dimensin list panel
	 *
	 * @return an array of resources
	 */
	public Object[][] getContents() {
		// Base bundle. Its values are the fallback for locales with no class of their own or a
		// missing key. Localized bundles must use these exact key strings. Leading spaces in
		// values are part of the text. ListResourceBundle reads this shared array into its lookup
		// table.
		return resources;
	}
}
