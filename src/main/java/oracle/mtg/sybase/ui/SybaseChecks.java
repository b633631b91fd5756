/*
 * Builds the list node for the check constraints of one parent: when children are requested it
 * asks the service for the checks under m_parentId and wraps each in a SybaseCheck that carries
 * this node's integration access and parent id.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;
import oracle.mtg.sybase.server.Check;

public class SybaseChecks extends SybaseAllTreeNode
  implements MTGAccessibility
{
  static String m_accessibleName = null;
  static String m_accessibleDescription = null;

  public SybaseChecks()
  {
    super("C");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_checks");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_CHECKS_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_CHECKS_DESCRIPTION);
  }

  public String getAccessibleName() {
    return m_accessibleName;
  }

  public String getAccessibleDescription() {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel()
  {
    return false;
  }

  protected String getAllLabel()
  {
    return m_res.getString(ResConsts.CHECKS);
  }

  protected void getAllChildren()
  {
    try
    {
      Check[] checks = m_service.getChecks(m_parentId);

      // The array's runtime type is SybaseCheck[], so storing any other node type in it would
      // throw ArrayStoreException; an empty result gives an empty array.
      m_children = new SybaseCheck[checks.length];

      for (int i = 0; i < checks.length; i++)
      {
        WorkbenchTreeNode check = new SybaseCheck("sm_check", checks[i].name, checks[i].owner, checks[i].id, m_parentId);
        check.setIntegrationAccess(getIntegrationAccess());
        check.setParentId(m_parentId);
        m_children[i] = check;
      }
    }
    catch (MigrationSQLException e)
    {
      // If getChecks throws, m_children is left unchanged and the user sees the localized failure
      // text with the exception on a second line.
      issueAlert(m_res.getString(ResConsts.FAILED_TO_GET_CHECKS)+"\n"+e.toString());
    }
  }
}
