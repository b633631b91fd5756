/*
 * A one-button dialog: two centred labels from the message bundle, with Cancel taken out of the
 * base button row.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;

/**
 * About box of the wallet manager: product name and version.
 */
public class OwmtAboutBox extends OwmtBaseDialog
{
  public OwmtAboutBox(BufferedFrame frame, String title)
  {
    super(frame, title);
  }

  protected EwtContainer createControlPanel()
  {
    // Runs from the base constructor while the dialog is being built, so the size is set before
    // the panels are added.
    setSize(360, 150);
    EwtContainer c = new EwtContainer();
    c.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    // REMAINDER ends the row after each label, so the two labels stack vertically.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(5, 20, 5, 20);
    LWLabel name = new LWLabel(owmMsgBundle.getMessage("1008", false));
    ((GridBagLayout)c.getLayout()).setConstraints(name, gbc);
    c.add(name);
    LWLabel version = new LWLabel(owmMsgBundle.getMessage("1009", false));
    ((GridBagLayout)c.getLayout()).setConstraints(version, gbc);
    c.add(version);
    return c;
  }

  protected EwtContainer createButtonPanel()
  {
    EwtContainer p = super.createButtonPanel();
    // Only OK is left; closing the window still goes through onCancel, so isCanceled stays true in
    // that case.
    p.remove(cancelButton);
    return p;
  }
}
