/*
 * Represents one database chosen for migration as a tree node with database icons, accessibility
 * text and a localized second label for the database id.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migrationUI.MTGAccessibility;

public class SybaseDatabase extends SybaseSingleTreeNode
  implements MTGAccessibility
{
  static String m_accessibleName = null;
  static String m_accessibleDescription = null;
  private boolean m_isLoaded = false;
  private boolean m_isMapped = false;
  
  public SybaseDatabase(String type, String display, int id)
  {
    // The id is passed twice, once as decimal text in the third argument and once as the numeric
    // id, and the parent id is fixed at 0; a database with id 7 gets the text "7" and parent 0.
    super(type, display, Integer.toString(id), id, 0, "DB");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_DATABASE_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_DATABASE_DESCRIPTION);
  }

  public String getImageFile() {
    return "images/database_B.gif";
  }
  
  public String getIconFile() {
    return "images/database.gif";
  }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel()
  {
    return true;
  }
  
  protected String getSecondLabelName()
  {
    return m_res.getString(ResConsts.DATABASE_ID) + ":";
  }
}
