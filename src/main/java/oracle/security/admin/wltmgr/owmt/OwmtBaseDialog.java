/*
 * Builds the window in its constructor from two hooks, createControlPanel and createButtonPanel,
 * and ends every close in onConfirm or onCancel. Those two methods set m_canceled and hide the
 * dialog. A caller shows the dialog and then reads isCanceled and the subclass's getters.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Modal dialog of the wallet manager: the subclass's controls (createControlPanel, built with the
 * dialog) above OK and Cancel; isCanceled tells how it was last closed.
 */
public abstract class OwmtBaseDialog extends BufferedDialog implements ActionListener, WindowListener
{
  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
  static { owmMsgBundle.setPackage("oracle.security.resources"); }
  protected String m_nslString;
  protected LWButton confirmButton;
  protected LWButton cancelButton;
  /**
   * Stays true until OK is pressed; show resets it, so a dialog shown again starts out as
   * cancelled.
   */
  private boolean m_canceled = true;

  public OwmtBaseDialog(BufferedFrame frame, String title)
  {
    super(frame, title, true);
    setLayout(new BorderLayout());
    // The hooks run here, inside the constructor, before any subclass field initializers; a
    // subclass field set in createControlPanel must therefore have no initializer, or it would be
    // reset afterwards.
    add(createControlPanel(), BorderLayout.CENTER);
    add(createButtonPanel(), BorderLayout.SOUTH);
    addWindowListener(this);
  }

  protected abstract EwtContainer createControlPanel();

  protected EwtContainer createButtonPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    confirmButton = new LWButton(owmMsgBundle.getMessage("1000", false));
    cancelButton = new LWButton(owmMsgBundle.getMessage("1001", false));
    confirmButton.addActionListener(this);
    cancelButton.addActionListener(this);
    panel.add(confirmButton);
    panel.add(cancelButton);
    return panel;
  }

  /** A "Browse..." button; the dialog listens to it itself. */
  protected LWButton createBrowseButton()
  {
    return new LWButton(owmMsgBundle.getMessage("1002", false));
  }

  /** Lets the user pick a directory (by a file in it) and puts its path into the field. */
  protected void onBrowse(LWTextField field)
  {
    // A null owner frame is passed when the owner is not a Frame.
    FileDialog fd = new FileDialog(getOwner() instanceof java.awt.Frame ? (java.awt.Frame)getOwner() : null,
                                   owmMsgBundle.getMessage("1003", false), FileDialog.LOAD);
    String text = field.getText().trim();
    // Only a non-empty field sets the starting directory.
    if (text.length() > 0)
      fd.setDirectory(text);
    fd.setVisible(true);
    if (fd.getDirectory() != null)
      field.setText(new File(fd.getDirectory()).getPath());
  }

  public void show()
  {
    m_canceled = true;
    super.show();
  }

  /** Text of the dialog for screen readers, kept out of sight. */
  protected void setHiddenStatusText(String text)
  {
    getAccessibleContext().setAccessibleDescription(text);
  }

  public boolean isCanceled()
  {
    return m_canceled;
  }

  protected void onConfirm()
  {
    m_canceled = false;
    setVisible(false);
  }

  protected void onCancel()
  {
    m_canceled = true;
    setVisible(false);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Events from any other source are ignored here.
    if (e.getSource() == confirmButton)
      onConfirm();
    else if (e.getSource() == cancelButton)
      onCancel();
  }

  /**
   * Closing the window from its frame counts as Cancel.
   */
  public void windowClosing(WindowEvent e) { onCancel(); }
  /**
   * Left empty; subclasses override it to put the focus in their first field.
   */
  public void windowOpened(WindowEvent e) { }
  public void windowClosed(WindowEvent e) { }
  public void windowIconified(WindowEvent e) { }
  public void windowDeiconified(WindowEvent e) { }
  public void windowActivated(WindowEvent e) { }
  public void windowDeactivated(WindowEvent e) { }
}
