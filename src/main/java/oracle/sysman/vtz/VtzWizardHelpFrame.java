/*
 * Builds a 250 by 200 help window from a wizard page's help title, heading and text, and shows it
 * at once. The text sits above an OK button. The button's clicks go only to the caller's listener.
 */
package oracle.sysman.vtz;

import java.awt.GridLayout;
import java.awt.event.ActionListener;

import oracle.ewt.button.EwtButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtx.VtxTextCanvas;

public class VtzWizardHelpFrame extends BufferedFrame
{
  private final int HelpWidth = 250;
  private final int HelpHeight = 200;


  public VtzWizardHelpFrame(ActionListener al, VtzBaseWizardPage basePage)
	{
		super();

		setLayout(new GridLayout(2, 1));
		setTitle(basePage.helpTitle);

    VtxTextCanvas vtc = new VtxTextCanvas(basePage.helpInfoTitle, basePage.helpString);

    add(vtc);

    EwtButton helpOK = new EwtButton ("OK");

    helpOK.addActionListener (al);
		add (helpOK);

		setSize(HelpWidth, HelpHeight);
		show();
	}
}
