/*
 * Dialog with one text row for a whole distinguished name; the key size is a plain value set with
 * setKeySize and read back with getKeySize, and it is never shown.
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
 * Certificate request subject given as one distinguished name, for names the field-by-field
 * dialog cannot express; the key size chosen there is carried along.
 */
public class OwmtAdvDnDialog extends OwmtBaseDialog
{
  /**
   * Assigned in createControlPanel, which the base constructor calls; because it has no
   * initializer, it keeps that value once the subclass's own field setup runs.
   */
  private LWTextField m_dnField;
  private int m_keySize;

  public OwmtAdvDnDialog(BufferedFrame frame, String title)
  {
    super(frame, title);
  }

  protected EwtContainer createControlPanel()
  {
    setSize(450, 130);
    EwtContainer c = new EwtContainer();
    c.setLayout(new GridBagLayout());
    m_dnField = new LWTextField();
    OwmtChangeWalletPassDialog.addRow(c, owmMsgBundle.getMessage("1007", false), m_dnField);
    return c;
  }

  public void setKeySize(int keySize) { m_keySize = keySize; }
  public int getKeySize() { return m_keySize; }
  public void setDn(String dn) { m_dnField.setText(dn == null ? "" : dn); }
  /**
   * Trimmed, so a blank entry gives an empty string.
   */
  public String getDn() { return m_dnField.getText().trim(); }

  public void windowOpened(java.awt.event.WindowEvent e) { m_dnField.requestFocus(); }
}
