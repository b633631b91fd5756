/*
 * Groups the check constraints of one parent object in the tree. getAllChildren asks the MySQL
 * service for the checks of m_parentId and wraps each one in a MySQLCheck that shares this node's
 * integration access and parent id. The "CHECK" type passed to the superclass is the type that
 * remove uses to delete them.
 */
package oracle.mtg.mysql.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.mysql.server.Check;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class MySQLChecks extends MySQLAllTreeNode implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;
  
  public MySQLChecks()
    {
      super("CHECK");
      addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_validations");
      m_accessibleName = m_res.getString(ACCESSIBILITY_CHECKS_NAME);
      m_accessibleDescription = m_res.getString(ACCESSIBILITY_CHECKS_DESCRIPTION);
    }


  
  protected void getAllChildren()
  {
    try
    {
      // If this call throws, m_children is not reassigned and keeps whatever it held before, and
      // the user sees an alert.
      Check[] Checks = m_service.getChecks(m_parentId);
      m_children = new MySQLCheck[Checks.length];
      for ( int i = 0; i < Checks.length; i++ )
      {
        // Unlike the Check-based constructor, this passes "sm_validation" as the dependent schema
        // name instead of an empty string.
        WorkbenchTreeNode v = new MySQLCheck("sm_validation",Checks[i].name,Checks[i].table,Checks[i].database,Checks[i].id,m_parentId);
        v.setIntegrationAccess(getIntegrationAccess());
        v.setParentId(m_parentId);
        m_children[i] = v;
      }
    }
    catch (MigrationSQLException e)
    {
      issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_CHECKS) + "\n" + e.toString());
    }
  }

  

  protected String getAllLabel()
  {
    return m_res.getString(CHECKS);
  }
  
  public boolean getNodeLabel()
  {
    return false;
  }
  public String getAccessibleName()
  {
    return m_accessibleName;
  }
  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }
}
