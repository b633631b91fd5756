package oracle.mtg.msaccess.ui;

import oracle.ewt.EwtContainer;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.msaccess.server.Database;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * This class represents the
 *   GUI representation for all databases
 *
 */

public class MSAccessDatabases extends MSAccessAllTreeNode implements MTGAccessibility {

  // accessible name of this node
 static String m_accessibleName = null;
 // accessible description of this node
 static String m_accessibleDescription  = null;

  /**
   * The accessible strings are static, so each new MSAccessDatabases overwrites the values that
   * every instance returns.
   */
  public MSAccessDatabases () {
    super("DB");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_databases");
    
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_DATABASES_NAME);
    m_accessibleDescription  = m_res.getString(ResConsts.ACCESSIBILITY_DATABASES_DESCRIPTION);
  }



  /**
   * Get the accessible name for this object
   */
 public String getAccessibleName(){
    return m_accessibleName;
  }
  
  /**
    * Get the accessible description for this object
    */
  public String getAccessibleDescription(){
    return m_accessibleDescription;
  }
    
  /** 
   * @return true if the node label is bold
   */
  public boolean getNodeLabel() {
    return false;
  }
  
  protected String getAllLabel () {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASES);
  }

  protected void getAllChildren () {
    // Children are rebuilt from the service on every call. No MigrationSQLException is caught
    // here, unlike the other folder nodes.
    Database[] databases = m_service.getDatabasesToMigrate();
    // The array's runtime type is MSAccessDatabase[], so storing any other node type in it would
    // throw ArrayStoreException.
    m_children = new MSAccessDatabase[databases.length];
    for (int i=0; i<databases.length; i++) {
      WorkbenchTreeNode database = new MSAccessDatabase("sm_database",
                                       databases[i].id, databases[i].name,
                                       databases[i].pathname);
      // Each child takes this node's integration access before it is stored.
      database.setIntegrationAccess(getIntegrationAccess());
      m_children[i] = database;
    }
  }

  protected String secondHeaderName () {
    return m_res.getString(ResConsts.DATABASE_PATH);
  }

  public EwtContainer generalUI() {
    EwtContainer panel = super.generalUI();
    // Widths are set only after super.generalUI() has built the panel: 140 for column 0 and 1000
    // for column 1.
    setSpreadTableColumnWidth(0, 140);
    setSpreadTableColumnWidth(1, 1000);
    return panel;
  }
}
