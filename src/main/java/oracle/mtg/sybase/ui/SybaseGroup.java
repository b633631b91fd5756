/*
 * Tree node for one group within a database. Its children are built on demand from the users the
 * service returns for the database id and group id. Removing the node removes those users one by
 * one, then refreshes both models.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.sybase.server.User;

/** A group of a database (parent id): lists the users whose gid is the group's uid. */
public class SybaseGroup extends SybaseAllTreeNode implements MTGAccessibility
{
  /**
   * These are static, so every construction rewrites them with the same resource texts and all
   * groups share them.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;

  private String m_name;
  private int m_gid;

  public SybaseGroup(String name, int gid)
  {
    super("USER");
    m_name = name;
    m_gid = gid;
    m_accessibleName = m_res.getString(ACCESSIBILITY_GROUP_NAME);
    m_accessibleDescription = m_res.getString(ACCESSIBILITY_GROUP_DESCRIPTION);
  }

  protected String getAllLabel()
  {
    return m_name;
  }

  protected void getAllChildren()
  {
    try
    {
      User[] users = m_service.getUsers(m_parentId, m_gid);
      // On a lookup error an alert shows and m_children keeps its earlier value, because it is
      // assigned only after getUsers returns.
      m_children = new SybaseUser[users.length];
      for (int i = 0; i < users.length; i++)
      {
        SybaseUser user = new SybaseUser("sm_user", users[i].username, users[i].uid, users[i].login, m_gid, m_parentId);
        user.setIntegrationAccess(getIntegrationAccess());
        user.setParentId(m_parentId);
        m_children[i] = user;
      }
    }
    catch (MigrationSQLException e)
    {
      issueAlert(e.reason);
    }
  }

  /** Removes the users of this group only. */
  public void remove(Tree parent, TreeItem sel)
  {
    instantiateService();
    // The children are fetched again so that the removal uses the current user list.
    getAllChildren();
    for (int i = 0; i < m_children.length; i++)
      m_service.removeSchemaObject(((SybaseUser) m_children[i]).getId(), "USER", m_parentId, 0);
    getIntegrationAccess().refreshSourceModel();
    getIntegrationAccess().refreshOracleModel();
  }

  public String getAccessibleName() { return m_accessibleName + m_name; }
  public String getAccessibleDescription() { return m_accessibleDescription + m_name; }
  public boolean getNodeLabel() { return true; }
}
