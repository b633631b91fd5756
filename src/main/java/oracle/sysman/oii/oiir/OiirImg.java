/*
 * Maps the image IDs declared in OiirImgID, which are numeric strings such as WASHSCREEN = "1500",
 * to absolute resource paths of GIF and JPEG files under /oracle/sysman/oii/oiir/images. As a
 * ListResourceBundle, the class has getContents called by the ResourceBundle machinery, which
 * turns each key and value row into a lookup entry. A caller holding an ID constant therefore gets
 * back the path string for that image. Adding an image means adding an ID to the interface and a
 * matching row here.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * The image resource paths for OiirImg
 */
public class OiirImg
   extends ListResourceBundle
   implements OiirImgID
{
	/**
	 * Hands back the static table itself rather than a copy. ListResourceBundle reads it when the
	 * bundle is first searched and builds its own map from the pairs; a null key or value causes a
	 * NullPointerException at that point.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row holds one key and then one value, and the order of rows does not affect lookup.
	 * Different keys may share a file: ANIMATED_CHECKMARK ("2221") and TOOL_RUNNING ("2241") both
	 * give tool1.gif, and STATIC_CHECKMARK ("2222") and TOOL_SUCCEEDED ("2243") both give
	 * tool3.gif. PROGRESS_BG sits between PROGRESS_3 and PROGRESS_4 because its ID, "2204", falls
	 * between theirs.
	 */
	static final Object[][] contents = 
		{
			{ WASHSCREEN, "/oracle/sysman/oii/oiir/images/wash.gif" },
			{ INST_ICON, "/oracle/sysman/oii/oiir/images/instIcon.gif" },
			{ CREDITS, "/oracle/sysman/oii/oiir/images/credits.gif" },
			{ WIZARD_BG, "/oracle/sysman/oii/oiir/images/bg.jpg" },
			{ COMP_IMAGE, "/oracle/sysman/oii/oiir/images/compImage.gif" },
			{ COMP_INFO, "/oracle/sysman/oii/oiir/images/compInfo.gif" },
			{ COMP_INFO_OV,
					"/oracle/sysman/oii/oiir/images/compInfo_over.gif" },
			{ NAV_0_0, "/oracle/sysman/oii/oiir/images/nav0_0.gif" },
			{ NAV_0_1, "/oracle/sysman/oii/oiir/images/nav0_1.gif" },
			{ NAV_1_0, "/oracle/sysman/oii/oiir/images/nav1_0.gif" },
			{ NAV_1_1, "/oracle/sysman/oii/oiir/images/nav1_1.gif" },
			{ NAV_2_0, "/oracle/sysman/oii/oiir/images/nav2_0.gif" },
			{ NAV_2_1, "/oracle/sysman/oii/oiir/images/nav2_1.gif" },
			{ PROGRESS_0, "/oracle/sysman/oii/oiir/images/piece0.gif" },
			{ PROGRESS_1, "/oracle/sysman/oii/oiir/images/piece1.gif" },
			{ PROGRESS_2, "/oracle/sysman/oii/oiir/images/piece2.gif" },
			{ PROGRESS_3, "/oracle/sysman/oii/oiir/images/piece3.gif" },
			{ PROGRESS_BG, "/oracle/sysman/oii/oiir/images/progbg.gif" },
			{ PROGRESS_4, "/oracle/sysman/oii/oiir/images/piece4.gif" },
			{ PROGRESS_5, "/oracle/sysman/oii/oiir/images/piece5.gif" },
			{ PROGRESS_6, "/oracle/sysman/oii/oiir/images/piece6.gif" },
			{ PROGRESS_7, "/oracle/sysman/oii/oiir/images/piece7.gif" },
			{ ANIMATED_CHECKMARK, "/oracle/sysman/oii/oiir/images/tool1.gif" },
			{ STATIC_CHECKMARK, "/oracle/sysman/oii/oiir/images/tool3.gif" },
			{ TOOL_PENDING, "/oracle/sysman/oii/oiir/images/tool0.gif" },
			{ TOOL_RUNNING, "/oracle/sysman/oii/oiir/images/tool1.gif" },
			{ TOOL_WAITING, "/oracle/sysman/oii/oiir/images/tool2.gif" },
			{ TOOL_SUCCEEDED, "/oracle/sysman/oii/oiir/images/tool3.gif" },
			{ TOOL_FAILED, "/oracle/sysman/oii/oiir/images/tool4.gif" },
			{ CHECK_0, "/oracle/sysman/oii/oiir/images/check0.gif" },
			{ CHECK_1, "/oracle/sysman/oii/oiir/images/check1.gif" },
			{ CHECK_2, "/oracle/sysman/oii/oiir/images/check2.gif" },
			{ CHECK_3, "/oracle/sysman/oii/oiir/images/check3.gif" },
			{ CHECK_4, "/oracle/sysman/oii/oiir/images/check4.gif" },
			{ CHECK_5, "/oracle/sysman/oii/oiir/images/check5.gif" },
			{ RADIO_0, "/oracle/sysman/oii/oiir/images/radio0.gif" },
			{ RADIO_1, "/oracle/sysman/oii/oiir/images/radio1.gif" },
			{ RADIO_2, "/oracle/sysman/oii/oiir/images/radio2.gif" },
			{ RADIO_3, "/oracle/sysman/oii/oiir/images/radio3.gif" },
			{ STATE_0, "/oracle/sysman/oii/oiir/images/state0.gif" },
			{ STATE_1, "/oracle/sysman/oii/oiir/images/state1.gif" },
			{ STATE_2, "/oracle/sysman/oii/oiir/images/state2.gif" },
			{ STATE_3, "/oracle/sysman/oii/oiir/images/state3.gif" },
			{ STATE_4, "/oracle/sysman/oii/oiir/images/state4.gif" },
			{ TREE_COLLAPSED, "/oracle/sysman/oii/oiir/images/tab0.gif" },
			{ TREE_EXPANDED, "/oracle/sysman/oii/oiir/images/tab1.gif" },
			{ CHOICE_0, "/oracle/sysman/oii/oiir/images/choice.gif" },
			{ CIRC_ARROW, "/oracle/sysman/oii/oiir/images/circarr.gif" },
			{ CIRC_ARROW_OV,
					"/oracle/sysman/oii/oiir/images/circarr_over.gif" },
			{ STOP, "/oracle/sysman/oii/oiir/images/stop.gif" },
			{ ARROW_LEFT, "/oracle/sysman/oii/oiir/images/hand_left.gif" },
			{ INSTALL_AD0, "/oracle/sysman/oii/oiir/images/installAd0.gif" },
			{ INSTALL_AD1, "/oracle/sysman/oii/oiir/images/installAd1.gif" },
			{ SET, "/oracle/sysman/oii/oiir/images/set.gif" },
			{ PUBLISHER, "/oracle/sysman/oii/oiir/images/publisher.gif" },
			{ PROG_TITLE, "/oracle/sysman/oii/oiir/images/prog_title.gif" },
			{ PROG_SKIP, "/oracle/sysman/oii/oiir/images/prog_skip.gif" },
			{ PROG_DONE, "/oracle/sysman/oii/oiir/images/prog_done.gif" },
			{ PROG_POINT, "/oracle/sysman/oii/oiir/images/prog_point.gif" },
			{ PROG_NONE, "/oracle/sysman/oii/oiir/images/prog_none.gif" } };

}
