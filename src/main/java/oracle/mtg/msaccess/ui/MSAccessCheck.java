package oracle.mtg.msaccess.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.msaccess.server.Check;

// this represents a node on the tree                                                          
public class MSAccessCheck extends MSAccessSingleTextTreeNode implements MTGAccessibility
{             
  public MSAccessCheck(String label, String name,  String table, String database, int id, int parentId)
  {  
    // The object type "CHECK" matches the one MSAccessChecks uses for removal.
    super(label, name, table, database, id, parentId, "CHECK"); 
    // These accessible strings are static, so every construction reloads the same two keys into
    // fields shared by all instances.
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_CHECK_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_CHECK_DESCRIPTION); 
  }//MSAccessCheck
  
  public MSAccessCheck(Check check, int parentId, UIIntegration integration)
  {
    // This constructor passes an empty label, while MSAccessChecks passes "sm_validation".
    this("", check.name, check.table, check.database, check.id, parentId);
    super.setIntegrationAccess(integration);
  } // MSAccessCheck
  
  public String getIconFile()
  { 
    return "images/constraint.gif";
  }//getIconFile
  
  public String getImageFile()
  {
    return "images/constraint_B.gif";   
  }//getImageFile

  public String getAccessibleName()
  { 
    return m_accessibleName;
  }//getAccessibleName

  /**
   * Get Accessible Description.
   * @return String  
   */
  public String getAccessibleDescription()
  { 
    return m_accessibleDescription;
  }//getAccessibleDescription
  
  public boolean getNodeLabel()
  {
      return true;
  }//getNodeLabel
  
  /**
   * Get Label for UI.
   * @return String       Label for the UI
   */
  protected String bottomPanelLabel()
  {
    return m_res.getString(ResConsts.VALIDATION_RULE_DETAILS);
  } // bottomPanelLabel
  
  /** Get the text of this SQL object
   * @return String
   */
  protected String getText()
  {
    // The SQL text is fetched once and cached through setText. On MigrationSQLException an alert
    // is shown and the text is not set, so the next call fetches again.
    if ( super.getText() == null )
      try
      {
        this.setText(super.m_service.getSQLText(super.getDbId(),super.getId()));
      }
      catch (MigrationSQLException e)
      {
        this.issueAlert(e.toString());
      }
    
    return super.getText();
  } // getText
  
  static String  m_accessibleName;
  static String  m_accessibleDescription; 
} // MSAccessCheck
