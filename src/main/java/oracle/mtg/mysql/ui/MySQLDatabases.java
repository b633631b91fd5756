/*
 * Top-level tree node listing the databases chosen for migration. getAllChildren turns each
 * Database record from the service into a MySQLDatabase child that carries its id, name and path.
 * generalUI lays the list out with the path in a wide second column.
 */
package oracle.mtg.mysql.ui;

import oracle.ewt.EwtContainer;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.mysql.server.Database;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class MySQLDatabases extends MySQLAllTreeNode implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;
  public MySQLDatabases()
  {
    super("DB");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_databases");
    m_accessibleName= m_res.getString(ACCESSIBILITY_DATABASES_NAME);
    m_accessibleDescription=m_res.getString(ACCESSIBILITY_DATABASES_DESCRIPTION);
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
    return false;
  }
  protected void getAllChildren()
  {
    // This call is not wrapped in a try block, unlike in the checks and indexes nodes, so any
    // exception from it reaches the caller of getAllChildren.
    Database[] databases = m_service.getDatabasesToMigrate();
    m_children = new MySQLDatabase[databases.length];
    for ( int i = 0; i < databases.length; i++ )
    {
      WorkbenchTreeNode t = new MySQLDatabase("sm_database",databases[i].id,databases[i].name,databases[i].pathname);
      t.setIntegrationAccess(getIntegrationAccess());
      m_children[i] = t;
    
    }
  }
  
  protected String secondHeaderName()
  {
    return m_res.getString(DATABASE_PATH);
  }
  protected String getAllLabel()
  {
  return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASES);
}
  
  public EwtContainer generalUI()
  {
    EwtContainer c = super.generalUI();
    // The widths are set after super.generalUI has built the table: 140 for the name column and
    // 1000 for the path column.
    setSpreadTableColumnWidth(0, 140);
    setSpreadTableColumnWidth(1, 1000);
    return c;
  }
  
}
