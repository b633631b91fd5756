/*
 * Builds the list node of databases to migrate: on request it reads the database attributes from
 * the service and turns each into a SybaseDatabase that shares this node's integration access.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class SybaseDatabases extends SybaseAllTreeNode
  implements MTGAccessibility
{
  static String m_accessibleName = null;
  static String m_accessibleDescription = null;

  public SybaseDatabases()
  {
    super("DB");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_databases");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_DATABASES_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_DATABASES_DESCRIPTION);
   
  }

  public String getAccessibleName() {
    return m_accessibleName;
  }

  public String getAccessibleDescription() {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel()
  {
    return false;
  }
  
  protected String getAllLabel()
  {
    return m_res.getString(DATABASES);
  }

  protected void getAllChildren()
  {
    // Each attribute's value becomes the node's display text and its id the node id; no parent id
    // is set here because SybaseDatabase fixes it at 0, and an empty result gives an empty
    // children array.
    Attribute[] databases = m_service.getDatabasesToMigrate();
    m_children = new SybaseDatabase[databases.length];
  
    for (int i = 0; i < databases.length; i++)
    {
      WorkbenchTreeNode database = new SybaseDatabase("sm_database", databases[i].value, databases[i].id);
      database.setIntegrationAccess(getIntegrationAccess());
      m_children[i] = database;
    }
    
  }
  
  /**
   * Gives the same localized database id label, with a trailing colon, that SybaseDatabase shows.
   */
  protected String secondHeaderName()
  {
    return m_res.getString(DATABASE_ID) + ":";
  }
}
