/*
 * Represents one check constraint in the migration tree and shows its validation rule text in the
 * bottom panel. getText fetches the SQL text from the MySQL service on first use and keeps it in
 * the superclass. The second constructor maps a server Check record onto the node fields, passing
 * table as the reference and database as the owner.
 */
package oracle.mtg.mysql.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.mysql.server.Check;

public class MySQLCheck extends MySQLSingleTextTreeNode implements MTGAccessibility
{
  /**
   * These are shared by all instances, and each constructor reassigns them from the same resource
   * keys.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;
  
  public MySQLCheck(String depSchemaName, String name, String reference,String owner, int id, int parentId)
    {
      super(depSchemaName, name, reference,owner, id, parentId, "CHECK" );
      m_accessibleName = m_res.getString(ACCESSIBILITY_CHECK_NAME);
      m_accessibleDescription = m_res.getString(ACCESSIBILITY_CHECK_DESCRIPTION);
    }

  @Override
  public String getIconFile()
  {
    return "images/constraint.gif";
  }

  @Override
  public String getImageFile()
  {
    return "images/constraint_B.gif";
  }

  @Override
  protected String bottomPanelLabel()
  {
    return m_res.getString(VALIDATION_RULE_DETAILS);
  }
  
  protected String getText()
  {
    if (super.getText()== null)
      try
      {
        // The text is fetched only while the stored text is null, so after a failed call the next
        // getText tries again.
        setText(m_service.getSQLText(getDbId(),getId(),getOwner()));
      }
      catch (MigrationSQLException e)
      {
        issueAlert(e.toString());
      }
    return super.getText();
      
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
  
  public MySQLCheck(Check check,int parentId,UIIntegration integration) {
    this("",check.name,check.table,check.database,check.id, parentId);
    this.setIntegrationAccess(integration);
  }
}
