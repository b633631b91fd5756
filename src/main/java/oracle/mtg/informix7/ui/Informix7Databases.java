package oracle.mtg.informix7.ui;

import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.TreeNode;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/** This class extends Informix7AllTreeNode representing a tree
  * element for the top of the database tree structure. It contains
  * a list of all databases to migrate as drawn from
  * the service method getDatabasesToMigrate().
  */
public class Informix7Databases extends Informix7AllTreeNode
        implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;
  
  /** Standard constructor
    */
  public Informix7Databases()
  {
    // "DB" is the object type that remove() passes to the service.
    super("DB");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_databases");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_DATABASES_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_DATABASES_DESCRIPTION);    
  }

    /** Returns the accessible name of the UI item 
       * @return String.
       */
      public String getAccessibleName(){
         return m_accessibleName;
      }
      /** Returns the accessible description of the UI item
       * @return String.
       */
      public String getAccessibleDescription(){
         return m_accessibleDescription;
      }
      
      /**Returns false to indicate that this property sheet will not have a
       *node identifier which appears above the tabbed
       *panes.
       */
        public boolean getNodeLabel()
        {
          return false;
        }

  /**
   * This method returns the language-specific string for
   * the tree node description.
   */
  protected String getAllLabel()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASES);
  }

  /** This retrieves the children in the model browser for
    * the database container, one Informix7Database node for
    * each database to migrate.
    */
  protected void getAllChildren()
  {

    // One Informix7Database node is built per attribute; value becomes the name and id the
    // database id.
    Attribute[]      databases     = super.m_service.getDatabasesToMigrate();

    // The runtime array type is Informix7Database[], so only Informix7Database nodes can be stored
    // in it without an ArrayStoreException.
    m_children = (TreeNode[])new Informix7Database[databases.length];

    for (int i = 0; i < databases.length; i++)
    {
      WorkbenchTreeNode n = new Informix7Database("sm_database", databases[i].value,databases[i].id);

      // Unlike the check nodes, no parent id is set on these children.
      n.setIntegrationAccess(getIntegrationAccess());
      m_children[i] = n;
    }
  }

  /** This method returns the name of the second column
    * which will appear in the property sheet panel worksheet
    * when used as a container for all Informix databases.
    */
  protected String secondHeaderName()
  {
    // Column heading for the id text that each Informix7Database node shows.
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE_ID) + ":";
  }
}
