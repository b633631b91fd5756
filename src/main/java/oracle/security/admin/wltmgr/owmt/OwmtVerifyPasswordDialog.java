/*
 * A dialog with a read-only user name field and a password field whose caption the caller
 * supplies. createControlPanel sets the dialog's size and builds the grid. setCaption, setUserName
 * and setPassword fill the widgets, getPassword returns the trimmed entry, and opening the window
 * moves focus to the password field. These methods use fields created in createControlPanel, so
 * they must be called after it has run.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class OwmtVerifyPasswordDialog extends OwmtBaseDialog
{
  private LWLabel m_userLabel;
  private LWTextField m_userField;
  private LWLabel m_passLabel;
  private LWPasswordField m_passField;

  public OwmtVerifyPasswordDialog(BufferedFrame frame, String title)
  {
    super(frame, title);
  }

  protected EwtContainer createControlPanel()
  {
    // Fixes the dialog at 300 by 110 pixels.
    setSize(300, 110);
    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());

    this.m_nslString = owmMsgBundle.getMessage("1015", false);
    this.m_userLabel = new LWLabel(this.m_nslString, 1);
    GridBagConstraints constraints = new GridBagConstraints();
    // gridx 0 puts the label in the first column; anchor 10 is CENTER and fill 2 is HORIZONTAL.
    constraints.gridx = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 1.0D;
    constraints.anchor = 10;
    constraints.fill = 2;
    constraints.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)container.getLayout()).setConstraints(this.m_userLabel, constraints);

    this.m_userField = new LWTextField();
    this.m_userField.setEditable(false);
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.weighty = 1.0D;
    constraints.anchor = 10;
    constraints.fill = 2;
    // gridwidth REMAINDER ends the user name row, so the password label starts a new row.
    constraints.gridwidth = 0;
    constraints.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)container.getLayout()).setConstraints(this.m_userField, constraints);
    this.m_userLabel.setLabelFor(this.m_userField);

    // Starts with an empty caption, which setCaption replaces.
    this.m_passLabel = new LWLabel("", 1);
    constraints = new GridBagConstraints();
    constraints.gridx = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 1.0D;
    constraints.anchor = 10;
    constraints.fill = 2;
    constraints.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)container.getLayout()).setConstraints(this.m_passLabel, constraints);
    container.add(this.m_passLabel);

    this.m_passField = new LWPasswordField();
    constraints = new GridBagConstraints();
    constraints.weightx = 1.0D;
    constraints.weighty = 1.0D;
    constraints.anchor = 10;
    constraints.fill = 2;
    constraints.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)container.getLayout()).setConstraints(this.m_passField, constraints);
    container.add(this.m_passField);
    this.m_passLabel.setLabelFor(this.m_passField);

    return container;
  }

  public void setCaption(String caption)
  {
    this.m_passLabel.setText(caption);
  }

  public void setUserName(String userName)
  {
    this.m_userField.setText(userName);
  }

  public void setPassword(String password)
  {
    this.m_passField.setText(password);
  }

  /**
   * Strips leading and trailing whitespace, so "  abc " comes back as "abc".
   */
  public String getPassword()
  {
    return this.m_passField.getText().trim();
  }

  /**
   * Puts focus on the password field when the window opens, since the user name field cannot be
   * edited.
   */
  public void windowOpened(WindowEvent event)
  {
    this.m_passField.requestFocus();
  }
}
