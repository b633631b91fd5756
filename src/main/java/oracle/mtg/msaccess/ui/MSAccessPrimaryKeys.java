package oracle.mtg.msaccess.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.msaccess.server.Index;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * This class represents the
 *   GUI representation for all primary keys of a MS Access table
 *
 */

public class MSAccessPrimaryKeys extends MSAccessIndexes implements MTGAccessibility {
 // accessible name of this node
 static String m_accessibleName = null;
 // accessible description of this node
 static String m_accessibleDescription  = null;


  /**
   * The superclass constructor used here sets no help button and no accessible strings, so both
   * are set below.
   */
  public MSAccessPrimaryKeys () {
    super("PRIMKEY");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_primkeys");
    
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_PRIMARY_KEYS_NAME);
    m_accessibleDescription  = m_res.getString(ResConsts.ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION);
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
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.PKS);
  }

  protected void getAllChildren () {
    Index[] indices = getIndices(m_parentId);
    if (indices == null) {
      indices = new Index[0];
    }
    // The array type is MSAccessIndex[], and MSAccessPrimaryKey is a subclass, so storing the new
    // nodes succeeds.
    m_children = new MSAccessIndex[indices.length];
    for (int i=0; i<indices.length; i++) {
      // The whole Index record is passed, and the primary key constructor reads its fields.
      WorkbenchTreeNode pk = new MSAccessPrimaryKey("sm_primkey", indices[i], m_parentId);
      pk.setIntegrationAccess(getIntegrationAccess());
      pk.setParentId(m_parentId);
      m_children[i] = pk;
    }
  }

  /**
   * Overrides the fetch so that getAllChildren asks the service for primary keys instead of
   * indices. It returns null after an alert on failure.
   */
  protected Index[] getIndices (int owner) {
    try {
      return m_service.getPrimaryKeys(owner);
    } catch (MigrationSQLException msqle) {
      issueAlert(msqle.toString());
    }
    return null;
  }
}
