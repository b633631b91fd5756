package oracle.sysman.viw.viwCM;

import java.awt.Container;
import java.awt.FlowLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAboutDialog;

public abstract class ViwAboutDialog extends VtxAboutDialog
{

	public ViwAboutDialog(BufferedFrame frame, String title)
	{
		super(frame, null);
		String messages[] = getMessageList();
		setMessageList(messages);
	}

	protected abstract String getAppName();

	protected abstract String getBuildVersion();

	protected abstract String getCopyright();

	protected abstract String getAppVersion();

	private String[] getMessageList()
	{
		MessageBundle messagebundle = new MessageBundle("Vtx");
		return new String[] {
			getAppName(), getAppVersion(), getBuildVersion(), getCopyright(), messagebundle.getMessage("3005", false)
		};
	}

	private static String concatMessageList(String messages[])
	{
		String text = "";
		// Each entry is prefixed with a newline, so {"A","B"} gives "\nA\nB" and an empty array
		// gives "".
		for(int i = 0; i < messages.length; i++)
			text = (new StringBuffer(String.valueOf(text))).append("\n").append(messages[i]).toString();

		return text;
	}

	protected void setMessageList(String messages[])
	{
		String text = concatMessageList(messages);
		LWLabel lwlabel = new LWLabel(text, 3);
		EwtComponent ewtcomponent = new EwtComponent();
		ewtcomponent.setBorderPainter(new FixedBorderPainter(0, 50, 0, 50));
		((Container) ewtcomponent).setLayout(new FlowLayout());
		((Container) ewtcomponent).add(lwlabel);
		// The label sits in a flow-layout container with a fixed border.
		setMessageComponent(ewtcomponent);
	}
}
