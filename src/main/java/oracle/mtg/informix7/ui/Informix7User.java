/*
 * Tree node for one Informix 7 user, shown with a login label and a bottom panel holding the
 * user's numeric id. The base constructor receives the name, pword, id and database id along with
 * the "USER" code.
 */
package oracle.mtg.informix7.ui;

import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;

public class Informix7User extends Informix7SingleTreeNode
  implements oracle.mtg.informix7.server.ResConsts, MTGAccessibility
{

  static String m_accessibleName;
  static String m_accessibleDescription;
  
  
  public Informix7User(String helpTopic, String name, String pword, int id, int db)
  {
    super(helpTopic, name, pword, id, db, "USER");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_USER_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_USER_DESCRIPTION);
  }
	
	/**
	 * Left empty, so right-clicking a user opens no menu.
	 */
	public void popupMenu(Tree tree, TreeItem item, int x, int y)
	{
	}
	
	
	protected String getSecondLabelName()
	{
		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.LOGIN) + ":";
	}
	
	
	protected String bottomPanelLabel()
	{
		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.USER_DATA);
	}
	
	
	/**
	 * Builds a one-entry map from the translated "User ID:" label to the id as text, which
	 * textFieldPanel turns into the panel's fields.
	 */
	protected EwtComponent bottomPanel()
	{
		Hashtable table = new Hashtable();
		table.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.USER_ID) + ":", String.valueOf(getId()));
		
		return textFieldPanel(table);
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
    return true;
  }

  public String getIconFile()
  {
    return "images/user.gif";
  }

  public String getImageFile()
  {
    return "images/user_B.gif";
  }
}
