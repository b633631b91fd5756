/*
 * Builds the folder node that lists the groups of one database. When its children are wanted, it
 * fetches the groups for the database id held in m_parentId from the service. Each group is
 * wrapped in a SybaseGroup child that shares this node's integration access and parent id. A
 * failed fetch raises an alert and leaves the child array as it was.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.sybase.server.Group;

/** Folder node listing the groups of a database; each group lists its users. */
public class SybaseGroups extends SybaseAllTreeNode implements MTGAccessibility
{
  /**
   * Static, so every constructor call overwrites it for all instances, always with the same
   * resource string.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;

  public SybaseGroups()
  {
    super("GROUP");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_groups");
    m_accessibleName = m_res.getString(ACCESSIBILITY_GROUPS_NAME);
    m_accessibleDescription = m_res.getString(ACCESSIBILITY_GROUPS_DESCRIPTION);
  }

  protected String getAllLabel()
  {
    return m_res.getString(ACCESSIBILITY_GROUPS_NAME);
  }

  protected void getAllChildren()
  {
    try
    {
      // m_parentId is passed as the database id; an empty result gives an empty child array, not
      // null.
      Group[] groups = m_service.getGroups(m_parentId);
      m_children = new SybaseGroup[groups.length];
      for (int i = 0; i < groups.length; i++)
      {
        SybaseGroup group = new SybaseGroup(groups[i].name, groups[i].uid);
        // Children get the same integration access so that each can look up its own service
        // client.
        group.setIntegrationAccess(getIntegrationAccess());
        group.setParentId(m_parentId);
        m_children[i] = group;
      }
    }
    catch (MigrationSQLException e)
    {
      issueAlert(e.reason);
    }
  }

  public String getAccessibleName() { return m_accessibleName; }
  public String getAccessibleDescription() { return m_accessibleDescription; }
  public boolean getNodeLabel() { return false; }
}
