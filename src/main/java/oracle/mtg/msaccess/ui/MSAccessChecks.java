package oracle.mtg.msaccess.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.msaccess.server.Check;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * This is the MSAccessChecks class
 */
public class MSAccessChecks extends MSAccessAllTreeNode implements MTGAccessibility
{
  /**
   * Constructs an MSAccessChecks
   */
  public MSAccessChecks()
  {  
    // Children are removed under the type "CHECK", the same type each MSAccessCheck child uses.
    super("CHECK");  
    // "sm_validations" is the help topic for this node.
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_validations");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_CHECKS_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_CHECKS_DESCRIPTION); 
    
  } // MSAccessChecks
  
  /**
   * Get Accessible Name.
   * @return String  
   */
  public String getAccessibleName(){ return m_accessibleName;}
  
  /**
   * Get Accessible Description.
   * @return String  
   */  
  public String getAccessibleDescription(){return m_accessibleDescription;}
  
  /**
   * This returns whether node will be labeled in the tree 
   * for Accessibilty purposes.
   * @return boolean      True if node is to be labeled
   */
  public boolean getNodeLabel(){return false; }
  
  /**
   * Gets the label of this node
   * @return String        Label of this node
   */
  protected String getAllLabel()
  {
    return m_res.getString(ResConsts.CHECKS);
  }
  
  /**
   * Retrieves all the children of the node.
   */
  protected void getAllChildren()
  {
    try
    {
      // Checks are looked up by m_parentId. If the lookup fails, m_children keeps whatever value
      // it held before.
      Check[] entries = super.m_service.getChecks(m_parentId);
      // The array's runtime type is MSAccessCheck[]. Storing any other WorkbenchTreeNode in it
      // would throw ArrayStoreException.
      m_children = new MSAccessCheck[entries.length];
      WorkbenchTreeNode step;
      
      for ( int i=0; i<entries.length; i++ )
      {
        // The parent id is given both in the constructor and again through setParentId.
        step = new MSAccessCheck("sm_validation", entries[i].name, entries[i].table, entries[i].database, entries[i].id, m_parentId);
        step.setIntegrationAccess(this.getIntegrationAccess());
        step.setParentId(m_parentId);
        m_children[i] = step;
      }  
    }
    catch (MigrationSQLException e)
    {     
      // The alert puts the localized failure text first, then the exception on a new line.
      this.issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_CHECKS) + "\n" + e.toString());      
    }
  } // getAllChildren
  
  static String  m_accessibleName;
  static String  m_accessibleDescription; 
  
} // MSAccessChecks
