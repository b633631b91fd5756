/*
 * Tree node that lists the users of one database, m_parentId. It asks m_service for User records
 * and wraps each one in an Informix7User child that shares this node's integration access. The
 * second table column is headed with the system privileges label.
 */
package oracle.mtg.informix7.ui;

import oracle.mtg.informix7.server.User;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;

public class Informix7Users extends Informix7AllTreeNode
  implements MTGAccessibility
{

  static String m_accessibleName;
  static String m_accessibleDescription;
  
  
  public Informix7Users()
  {
    super("USER");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_users");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_LOGINS_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_LOGINS_DESCRIPTION);
  }
	
	public void popupMenu(Tree tree, TreeItem item, int x, int y)
	{
	}
	
	
	protected String getAllLabel()
	{
		return m_res.getString(ResConsts.USERS);
	}
	
	
	protected String secondHeaderName()
	{
		return m_res.getString(ResConsts.SYSPRIVS);
	}
	
	
	protected void getAllChildren()
	{
		try
		{
			User[] users = m_service.getUsers(m_parentId);
			m_children = new Informix7User[users.length];
			
			for(int ctr = 0; ctr < users.length; ctr++)
			{
				// The user's type field goes into the constructor slot named pword, and userid
				// becomes the node id.
				Informix7User child = new Informix7User("sm_user", users[ctr].username, users[ctr].type, users[ctr].userid, m_parentId);
				child.setIntegrationAccess(getIntegrationAccess());
				m_children[ctr] = child;
			}
		}
		catch(MigrationSQLException e)
			{
				// On failure m_children is not reassigned, and only the exception's reason is
				// shown.
				issueAlert(e.reason);
			}

	}

  public String getAccessibleName()
  {
    return  m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return  m_accessibleDescription;
  }

  public boolean getNodeLabel()
  {
    return false;
  }
}
