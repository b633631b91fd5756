/*
 * Lists all logins of the source server as one tree node. getAllChildren fetches every Login
 * record from m_service and wraps each in a SybaseLogin child. Each child carries the login's
 * name, default database, account date and system user id, plus this node's integration access.
 * instantiateService creates the service lazily and reuses it afterwards, and generalUI renders
 * the children as a header with a table.
 */
package oracle.mtg.sybase.ui;

import java.util.ResourceBundle;

import oracle.ewt.EwtContainer;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;
import oracle.mtg.sybase.server.Login;
import oracle.mtg.sybase.server.SybaseService;
import oracle.mtg.sybase.server.SybaseServiceLocator;

public class SybaseLogins extends WorkbenchAllTreeNode
                          implements SybaseCommonTreeNode, ResConsts,
                                     MTGAccessibility 
{
  private String _objectType=null;
  static ResourceBundle m_res = 
    ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");

  static String m_accessibleName;
  static String m_accessibleDescription;

  public SybaseLogins() 
  {
    _objectType = "L";
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_logins");

    m_accessibleName = m_res.getString("5053");
    m_accessibleDescription = m_res.getString("5054");
  }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel() { return false; }

  protected String getAllLabel()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.LOGINS);
  }

  protected String secondHeaderName()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DEFAULT_DATABASE);
  }

  protected void getAllChildren()
  {
    try
    {
      // Needs m_service set by instantiateService. A MigrationSQLException shows its reason and
      // leaves m_children as it was, since the array is only replaced after the lookup returns.
      Login[] logins = m_service.getLogins();

      m_children = new SybaseLogin[logins.length];
      for(int i=0; i<logins.length; i++)
      {
        WorkbenchTreeNode login = new SybaseLogin("sm_login", logins[i].name,
            logins[i].defaultDB, logins[i].accountDate, logins[i].suid);
        login.setIntegrationAccess(getIntegrationAccess());
        m_children[i] = login;
      }
    } catch(MigrationSQLException e) {
      issueAlert(((MigrationException)e).reason);
    }
  }

  protected SybaseService m_service;

  protected void instantiateService()
  {
    // Only the first successful lookup is kept. If the locator throws, the alert is shown and
    // m_service stays null, so a later call tries again.
    if (m_service == null)
    {
      try
      {
        m_service =
          SybaseServiceLocator.getClientInstance(getIntegrationAccess());
      }
      catch(Exception e) { issueAlert(e.toString()); }
    }
  }

  public EwtContainer generalUI() { return headerAndTable(); }
}
