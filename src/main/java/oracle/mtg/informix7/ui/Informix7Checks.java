package oracle.mtg.informix7.ui;

import oracle.mtg.informix7.server.Check;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.TreeNode;

/** This class extends Informix7AllTreeNode representing the parent
  * check tree element for a table.
  * The children contained in this element
  * are the individual checks in the table.
  */
public class Informix7Checks extends Informix7AllTreeNode
        implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;

 public Informix7Checks(){
  // "C" is the object type that remove() passes to the service to drop every check under
  // m_parentId.
  super("C");
  // "sm_checks" is the help topic for this node.
  addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_checks");

  m_accessibleName = m_res.getString(
        ResConsts.ACCESSIBILITY_CHECKS_NAME );
  m_accessibleDescription = m_res.getString(
        ResConsts.ACCESSIBILITY_CHECKS_DESCRIPTION );
}

   /** Returns the accessible name of UI Item
    * @return String.
    */
   public String getAccessibleName()
   {
      return m_accessibleName;
   }
   
   /** Returns the accessible description of UI Item
    * @return String.
    */
    public String getAccessibleDescription()
    {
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
  * Override from parent return the header for this parent node.
  * @return the label for this node.
  */
  protected String getAllLabel()
 {
  return m_res.getString(ResConsts.CHECKS);
 }

 /** Gathers all the children for this tree node and stores them in
   * m_children. This method uses the service method getChecks(parentId)
   * to retrieve the child objects for this parent of type Informix7Check.  If an
    * exception occurs the issueAlert method is called with exception text.
    */
  protected void getAllChildren()
  {
   try {
    Check[]children  = super.m_service.getChecks(m_parentId);
    // One child node per check returned, in the order the service returns them.
    Informix7Check[]oracleChecks = new Informix7Check[children.length];

    for (int i = 0; i < children.length; i++)
    {
     // The node's object type is "sm_check", while the parent group uses "C".
     Informix7Check  c  =  new Informix7Check(
              "sm_check",
              children[i].constrname,
               children[i].owner,
               children[i].constrid,
               m_parentId);
      // set integration access
      c.setIntegrationAccess(getIntegrationAccess());
      // The parent id is passed to the constructor and also set again explicitly.
      c.setParentId(m_parentId);
      oracleChecks[i] = c;
    }
    // The runtime array type stays Informix7Check[], so storing any other TreeNode in m_children
    // later throws ArrayStoreException.
    m_children = (TreeNode[])oracleChecks;
   }
   catch(MigrationSQLException e) {
    // On failure m_children keeps whatever it held before.
    issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_CHECKS) +
      '\n'  +e.toString());
   }
  }
}
