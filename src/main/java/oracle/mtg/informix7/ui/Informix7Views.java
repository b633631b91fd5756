/*
 * Tree node that lists every view of one database, m_parentId, as Informix7View children and
 * carries a database-level Parse Options page. Apply, revert and hide go only to that page's
 * Informix7ParsePrefs, so addPages must create it before any of them is called.
 */
package oracle.mtg.informix7.ui;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.informix7.server.View;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;

public class Informix7Views extends Informix7AllTreeNode
  implements MTGAccessibility
{

	/**
	 * Static and reloaded by each construction, so all instances share them.
	 */
	static String m_accessibleName;
	static String m_accessibleDescription;
  	private Informix7ParsePrefs m_parseOptions;


	public Informix7Views()
{
  	super("V");
  	addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_views");
		m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_VIEWS_NAME);
		m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_VIEWS_DESCRIPTION);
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


	protected String getAllLabel()
	{
		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.VIEWS);
	}

	protected void getAllChildren()
 	{
 		try
 		{
 			View[] views = m_service.getViews(m_parentId);
 			m_children = new Informix7View[views.length];

 			for(int ctr = 0; ctr < views.length; ctr++)
 			{
 				// Each child gets the shared help topic "sm_view", and the view's owner goes into
 				// the slot named pword.
 				Informix7View child = new Informix7View("sm_view", views[ctr].id, views[ctr].name, views[ctr].owner, m_parentId);
 				child.setIntegrationAccess(getIntegrationAccess());
 				m_children[ctr] = child;
 			}
 		}
 		catch(MigrationSQLException e)
 		{
 			// The translated failure text and the exception appear on separate lines, and
 			// m_children is not reassigned.
 			issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_VIEWS) + "\n" + e.toString());
 		}
 	}

  public void addPages(TabPanel folder)
{
  super.addPages(folder);
  // Uses m_parentId as the database id, so these options cover the whole database rather than a
  // single view.
  m_parseOptions = new Informix7ParsePrefs(this, getIntegrationAccess(), m_parentId, "V");
  AccessUtils.processMnemonic(folder.addPage(m_res.getString(ResConsts.PARSE_OPTIONS), m_parseOptions.getUI()));
}

public boolean userInterfaceBeingHidden()
{
  return m_parseOptions.userInterfaceBeingHidden();
}

public void apply()
{
  m_parseOptions.apply();
}

public void revert()
{
  m_parseOptions.revert();
}
}
