// Stand-in for the console's database logon dialog (oracle.sysman.vtaGallery.dbConnect): user name,
// password, service, role and "save as preferred credentials", seeded from credentials.
package oracle.sysman.vtaGallery.dbConnect;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtaDbConnectDialog extends BufferedDialog implements ActionListener
{
  private VtaDbConnectDialogCallback m_callback;
  private TextField  m_user = new TextField(20);
  private TextField  m_password = new TextField(20);
  private TextField  m_service = new TextField(20);
  private Choice     m_role = new Choice();
  private Checkbox   m_savePC = new Checkbox("Save as Preferred Credentials");
  private PushButton m_ok = new PushButton("OK");
  private PushButton m_cancel = new PushButton("Cancel");

  public VtaDbConnectDialog(Frame frame, ImageLoader loader, VtaDbConnectDialogCallback callback,
                            String title, VxxTargetCredentials creds, boolean alternateLogin,
                            boolean modal, String message)
  {
    super(frame, modal);
    m_callback = callback;
    setTitle(title != null ? title : "Database Logon");
    setLayout(new BorderLayout());
    m_role.add("NORMAL");
    m_role.add("SYSOPER");
    m_role.add("SYSDBA");
    m_password.setEchoChar('*');
    if (creds != null)
    {
      m_user.setText(creds.username);
      m_password.setText(creds.password);
      m_service.setText(creds.service);
      if (creds.role != null && creds.role.length() > 0)
        m_role.select(creds.role.toUpperCase());
    }
    m_savePC.setEnabled(!alternateLogin);
    Panel fields = new Panel(new GridLayout(5, 2));
    fields.add(new Label("Username:"));
    fields.add(m_user);
    fields.add(new Label("Password:"));
    fields.add(m_password);
    fields.add(new Label("Service:"));
    fields.add(m_service);
    fields.add(new Label("Connect as:"));
    fields.add(m_role);
    fields.add(m_savePC);
    if (message != null)
      add(new Label(message), BorderLayout.NORTH);
    add(fields, BorderLayout.CENTER);
    Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_ok);
    buttons.add(m_cancel);
    add(buttons, BorderLayout.SOUTH);
    m_ok.addActionListener(this);
    m_cancel.addActionListener(this);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        cancel();
      }
    });
    pack();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_ok)
      ok();
    else
      cancel();
  }

  /** OK: the callback decides whether the dialog closes. */
  public void ok()
  {
    if (m_callback.onConnectDialogOk(this))
      close();
  }

  public void cancel()
  {
    m_callback.onConnectDialogCancel(this);
    close();
  }

  /** Disposes the dialog, and an owner never shown (made only to own it) with it. */
  private void close()
  {
    dispose();
    if (getOwner() != null && !getOwner().isVisible())
      getOwner().dispose();
  }

  public String getUsername()
  {
    return m_user.getText();
  }

  public void setUsername(String user)
  {
    m_user.setText(user);
  }

  public String getPassword()
  {
    return m_password.getText();
  }

  public void setPassword(String password)
  {
    m_password.setText(password);
  }

  public String getService()
  {
    return m_service.getText();
  }

  /** The role chosen, empty for a normal logon. */
  public String getRole()
  {
    String r = m_role.getSelectedItem();
    return "NORMAL".equals(r) ? "" : r;
  }

  public boolean getSavePC()
  {
    return m_savePC.getState();
  }
}
