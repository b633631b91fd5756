/*
 * One editable name row built with addRow; the caller shows the dialog, checks isCanceled and then
 * reads getUserName.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Asks for a directory user name (the login dialog's name lookup).
 */
public class OwmtGetUserNameDialog extends OwmtBaseDialog
{
  private LWTextField m_nameField;

  public OwmtGetUserNameDialog(BufferedFrame frame, String title)
  {
    super(frame, title);
  }

  protected EwtContainer createControlPanel()
  {
    setSize(400, 120);
    EwtContainer c = new EwtContainer();
    c.setLayout(new GridBagLayout());
    m_nameField = new LWTextField();
    OwmtChangeWalletPassDialog.addRow(c, owmMsgBundle.getMessage("1015", false), m_nameField);
    return c;
  }

  /**
   * Trimmed; a blank entry gives an empty string, not null.
   */
  public String getUserName() { return m_nameField.getText().trim(); }

  /**
   * Puts the cursor in the name field as soon as the dialog opens.
   */
  public void windowOpened(java.awt.event.WindowEvent e) { m_nameField.requestFocus(); }
}
