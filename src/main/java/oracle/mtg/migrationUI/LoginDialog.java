/*
 * Collects a user name, password and service, points DatabaseAccess at that repository login and
 * probes it for MTG_VERSION. When the probe fails, the repository is created on the same
 * connection, after a yes/no question unless the dialog is quiet. OK runs login and closes only on
 * success, Cancel closes with m_ok false, and run shows the dialog and reports m_ok. The fields
 * and _okPressed are protected, so ApplianceWindow reuses the form for another login.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.mtg.migrationServer.CreateRepository;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;

/**
 * Logs in to the repository: user name, password and service. A repository that has no workbench
 * tables yet is created (after asking).
 */
public class LoginDialog extends BufferedDialog implements ResConsts
{
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  protected DatabaseAccess  m_dbAccess;
  protected LWTextField     m_user = new LWTextField();
  protected LWPasswordField m_password = new LWPasswordField();
  protected LWTextField     m_service = new LWTextField();
  private   boolean         m_askCreate;
  private   boolean         m_ok;

  /**
   * @param modal whether run() blocks until the dialog is closed
   * @param quiet whether a missing repository is created without asking
   */
  public LoginDialog(DatabaseAccess da, boolean modal, boolean quiet)
  {
    // Before the application frame exists, a new Frame is made to parent the dialog.
    super(MigrationApp.APP_FRAME == null ? new Frame() : MigrationApp.APP_FRAME,
          AccessUtils.getUnannotatedLabel(res.getString(PRODUCT_NAME)), modal);
    m_dbAccess = da;
    m_askCreate = !quiet;
    EwtContainer fields = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    fields.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    _row(fields, gbl, gbc, 0, USERNAME, m_user);
    _row(fields, gbl, gbc, 1, PASSWORD, m_password);
    _row(fields, gbl, gbc, 2, NET8_ALIAS, m_service);
    setLayout(new BorderLayout());
    add(fields, BorderLayout.CENTER);
    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    PushButton ok = new PushButton(AccessUtils.getUnannotatedLabel(res.getString(SHORTCUTOK)));
    PushButton cancel = new PushButton(AccessUtils.getUnannotatedLabel(res.getString(SHORTCUTCANCEL)));
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { _okPressed(); }
    });
    cancel.addActionListener(new ActionListener() {
      // Cancel clears m_ok before hiding, so run returns false.
      public void actionPerformed(ActionEvent e) { m_ok = false; setVisible(false); }
    });
    buttons.add(ok);
    buttons.add(cancel);
    add(buttons, BorderLayout.SOUTH);
    setSize(360, 180);
  }

  /** Shows the dialog; @return whether the login succeeded */
  public boolean run()
  {
    // For a modal dialog setVisible blocks until OK or Cancel hides it; the dialog is then
    // disposed and m_ok read. A non-modal dialog returns at once with m_ok as it stands.
    setVisible(true);
    dispose();
    return m_ok;
  }

  /** Logs in and makes sure the repository exists; @return false (with a message) on failure */
  boolean login(String user, String password, String service)
  {
    Connection conn = null;
    try
    {
      // The new login is set before the connection is requested.
      m_dbAccess.setRepositoryLogin(user, password, service);
      conn = m_dbAccess.getRepositoryConnection();
      if (!_repositoryExists(conn))
      {
        // Declining the question returns false with no message; the finally block still releases
        // the connection.
        if (m_askCreate && !_ask(res.getString(CREATING_REPOSITORY) + "?"))
          return false;
        new CreateRepository().create(conn);
      }
      // brings the plug-ins of $ORACLE_HOME/Omwb/plugins into the repository (installed databases)
      if (m_dbAccess instanceof ServiceAccess)
        ((ServiceAccess)m_dbAccess).getProjectService().getDatabases();
      return true;
    }
    catch (SQLException | oracle.mtg.migration.MigrationSQLException e)
    {
      _message(e.getMessage());
      return false;
    }
    finally
    {
      if (conn != null)
        m_dbAccess.releaseRepositoryConnection(conn);
    }
  }

  protected void _okPressed()
  {
    // A blank user name is refused before any connection is tried. User and service are trimmed;
    // the password is passed exactly as typed.
    if (m_user.getText().trim().length() == 0)
    {
      _message(res.getString(ENTER_USERNAME));
      return;
    }
    m_ok = login(m_user.getText().trim(), m_password.getText(), m_service.getText().trim());
    if (m_ok)
      setVisible(false);
  }

  private static boolean _repositoryExists(Connection conn)
  {
    // Any SQLException from the probe query, not only a missing table, counts as no repository.
    try
    {
      Statement s = conn.createStatement();
      s.executeQuery("SELECT COUNT(*) FROM MTG_VERSION").close();
      s.close();
      return true;
    }
    catch (SQLException e)
    {
      return false;
    }
  }

  private boolean _ask(String question)
  {
    // runAlert returns the pressed button; only BUTTON_YES answers true.
    Alert alert = new Alert(this, question, Alert.TYPE_QUESTION, Alert.BUTTON_YES | Alert.BUTTON_NO);
    boolean yes = alert.runAlert() == Alert.BUTTON_YES;
    alert.dispose();
    return yes;
  }

  protected void _message(String text)
  {
    Alert alert = new Alert(this, text, Alert.TYPE_ERROR, Alert.BUTTON_OK);
    alert.runAlert();
    alert.dispose();
  }

  private static void _row(EwtContainer panel, GridBagLayout gbl, GridBagConstraints gbc, int y,
                           String key, java.awt.Component field)
  {
    // setLabelFor ties the label to its field. The label column takes no spare width, and the
    // field column, with weight 100, takes all of it.
    LWLabel label = new LWLabel(AccessUtils.getUnannotatedLabel(res.getString(key)));
    label.setLabelFor(field);
    GridBagHelper.buildConstraints(gbc, 0, y, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.WEST);
    gbl.setConstraints(label, gbc);
    panel.add(label);
    GridBagHelper.buildConstraints(gbc, 1, y, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.WEST);
    gbl.setConstraints(field, gbc);
    panel.add(field);
  }
}
