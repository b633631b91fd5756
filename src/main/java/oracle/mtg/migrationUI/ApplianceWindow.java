/*
 * Reuses the login dialog's user, password and service fields to connect directly to a destination
 * database. It then turns the same dialog into a tablespace picker, and the name chosen is passed
 * to the model's useTablespace.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.ewt.lwAWT.LWChoice;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * The tablespace discoverer: logs in to the destination database, lists its tablespaces and puts
 * the Oracle model's tables, indexes and users into the one chosen.
 */
public class ApplianceWindow extends LoginDialog
{
  private OracleModelImpl m_oracleModel;
  private LWChoice        m_tablespaces;

  public ApplianceWindow(DatabaseAccess da, boolean modal, boolean quiet, OracleModelImpl om)
  {
    super(da, modal, quiet);
    m_oracleModel = om;
    setTitle(AccessUtils.getUnannotatedLabel(res.getString(APPLIANCE)));
  }

  /** First OK: log in and list the tablespaces; second OK: use the chosen one. */
  protected void _okPressed()
  {
    // A non-null list means the login has already succeeded. With no tablespace selected, as when
    // the list is empty, the dialog just closes.
    if (m_tablespaces != null)
    {
      if (m_tablespaces.getSelectedItem() != null)
        m_oracleModel.useTablespace(m_tablespaces.getSelectedItem());
      setVisible(false);
      return;
    }
    try
    {
      // The service text is appended to the thin-driver URL prefix and the password is used
      // untrimmed. On a SQLException the list stays null, so the next OK tries the login again.
      Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@" + m_service.getText().trim(),
                                                    m_user.getText().trim(), m_password.getText());
      Statement s = conn.createStatement();
      ResultSet rs = s.executeQuery("SELECT tablespace_name FROM user_tablespaces ORDER BY 1");
      m_tablespaces = new LWChoice();
      while (rs.next())
        m_tablespaces.add(rs.getString(1));
      rs.close();
      s.close();
      conn.close();
      add(m_tablespaces, BorderLayout.NORTH);
      validate();
    }
    catch (SQLException e)
    {
      _message(e.getMessage());
    }
  }
}
