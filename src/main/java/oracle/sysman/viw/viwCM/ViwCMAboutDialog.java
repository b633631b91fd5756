/*
 * Supplies the about dialog's strings from ViwCMUtil and the "Vtx" message bundle.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAboutDialog;

public class ViwCMAboutDialog extends ViwAboutDialog
{

	/**
	 * Static, so the bundle already exists when the superclass constructor calls the getters.
	 */
	private static MessageBundle vtxmsgBdl = new MessageBundle("Vtx");

	public ViwCMAboutDialog(BufferedFrame bufferedframe)
	{
		super(bufferedframe, ViwCMUtil.getMessage("3144"));
	}

	protected String getAppName()
	{
		return ViwCMUtil.getMessage("3000");
	}

	protected String getAppVersion()
	{
		// Joins the version label, one space and VtxAboutDialog.getVersion().
		return (new StringBuffer(String.valueOf(vtxmsgBdl.getMessage("3002", false)))).append(" ").append(VtxAboutDialog.getVersion()).toString();
	}

	protected String getBuildVersion()
	{
		return ViwCMUtil.getMessage("3147");
	}

	protected String getCopyright()
	{
		return vtxmsgBdl.getMessage("3004");
	}

}
