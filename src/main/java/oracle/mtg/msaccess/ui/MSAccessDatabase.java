/*
 * Tree node for one database in the migration workbench. It passes its name, path and id to the
 * single-node base with a parent id of 0 and the type "DB", supplies its own icon files and
 * accessibility text, and labels the second column as the database path.
 */
package oracle.mtg.msaccess.ui;

import oracle.mtg.migrationUI.MTGAccessibility;

public class MSAccessDatabase extends MSAccessSingleTreeNode implements MTGAccessibility
{        
  public MSAccessDatabase(String label, int id, String name, String path)
  {   
    super(label, name, path, id, 0, "DB"); 
    // The accessibility strings are static fields, so every construction rereads the same two keys
    // and overwrites the values shared by all database nodes.
    m_accessibleName        = m_res.getString(ResConsts.ACCESSIBILITY_DATABASE_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_DATABASE_DESCRIPTION);
  }//MSAccessDatabase
  
  public String getImageFile()  
  {  
    return "images/database_B.gif";  
  }//getImageFile

  public String getIconFile()  
  {    
    return "images/database.gif";  
  }//getIconFile

  public String getAccessibleName()  
  {   
    return m_accessibleName;  
  }//getAccessibleName
  
  public String getAccessibleDescription()  
  {   
    return m_accessibleDescription;  
  }//getAccessibleDescription
     
  public boolean getNodeLabel()
  {
     return true;
  }
  
  /**
   * @return  String label of second column
   */ 
  protected String getSecondLabelName()
  {        
    return m_res.getString(ResConsts.DATABASE_PATH);
  } // getSecondLabelName
  
  static String  m_accessibleName;
  static String  m_accessibleDescription;
    
  private boolean            m_isLoaded  = false;
  private boolean            m_isMapped  = false;

} // MSAccessDatabase
