/*
 * Tree node for one source database, shown with database icons and a second label for its path.
 */
package oracle.mtg.mysql.ui;

import oracle.mtg.migrationUI.MTGAccessibility;

public class MySQLDatabase extends MySQLSingleTreeNode implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;
  private boolean m_isLoaded = false;
  private boolean m_isMapped = false;
  
  public MySQLDatabase(String type, int id,String name, String path)
  {
    // The fixed type "DB" and 0 fill the remaining superclass arguments, and the shared static
    // accessibility strings are reset by every instance.
    super(type, name,path,id,0, "DB");
    m_accessibleName = m_res.getString(ACCESSIBILITY_DATABASE_NAME);
    m_accessibleDescription = m_res.getString(ACCESSIBILITY_DATABASE_DESCRIPTION);
  }
  

  protected String getSecondLabelName() {
    // Adds a colon to the same DATABASE_PATH text that MySQLDatabases uses without one as a column
    // header.
    return m_res.getString(DATABASE_PATH) + ":" ;
  }

  @Override
  public String getImageFile()
  {
    return "images/database_B.gif";
  }

  @Override
  public String getIconFile()
  {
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


}
