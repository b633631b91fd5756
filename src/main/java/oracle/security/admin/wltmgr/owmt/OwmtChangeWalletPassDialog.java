/*
 * Four label-and-field rows built with addRow, the first one read-only. After the dialog closes
 * with OK, the caller reads the three password fields through getters that trim them.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Asks for the wallet's old password and the new one twice; the wallet owner is shown, not edited.
 */
public class OwmtChangeWalletPassDialog extends OwmtBaseDialog
{
  private LWTextField m_userField;
  private LWPasswordField m_oldField;
  private LWPasswordField m_newField;
  private LWPasswordField m_confField;

  public OwmtChangeWalletPassDialog(BufferedFrame frame, String title)
  {
    super(frame, title);
  }

  protected EwtContainer createControlPanel()
  {
    setSize(400, 200);
    EwtContainer c = new EwtContainer();
    c.setLayout(new GridBagLayout());
    m_userField = new LWTextField();
    m_userField.setEditable(false);
    m_oldField = new LWPasswordField();
    m_newField = new LWPasswordField();
    m_confField = new LWPasswordField();
    addRow(c, owmMsgBundle.getMessage("1015", false), m_userField);
    addRow(c, owmMsgBundle.getMessage("1004", false), m_oldField);
    addRow(c, owmMsgBundle.getMessage("1005", false), m_newField);
    addRow(c, owmMsgBundle.getMessage("1006", false), m_confField);
    return c;
  }

  /** A label and its field on one row of the grid. */
  static void addRow(EwtContainer c, String label, java.awt.Component field)
  {
    // Also used by the other dialogs and by the preferences page; the container must already use a
    // GridBagLayout, or the cast below throws ClassCastException.
    LWLabel l = new LWLabel(label);
    GridBagConstraints gbc = new GridBagConstraints();
    // The label keeps to the left with a 20-pixel outer margin and keeps its natural width.
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)c.getLayout()).setConstraints(l, gbc);
    c.add(l);
    gbc = new GridBagConstraints();
    // REMAINDER ends the row at the field, and weightx 1 with HORIZONTAL fill gives the field all
    // the spare width, so the fields line up in one column.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0D;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 5, 20);
    ((GridBagLayout)c.getLayout()).setConstraints(field, gbc);
    c.add(field);
    l.setLabelFor(field);
  }

  public void setUserName(String userName) { m_userField.setText(userName); }
  /**
   * Trimmed, so spaces typed at either end of a password are dropped: " a b " gives "a b".
   */
  public String getOldPasswd() { return m_oldField.getText().trim(); }
  /**
   * Nothing here compares this value with getConfNewPasswd.
   */
  public String getNewPasswd() { return m_newField.getText().trim(); }
  public String getConfNewPasswd() { return m_confField.getText().trim(); }

  public void windowOpened(java.awt.event.WindowEvent e) { m_oldField.requestFocus(); }
}
