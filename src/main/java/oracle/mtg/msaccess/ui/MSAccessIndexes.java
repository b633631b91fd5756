package oracle.mtg.msaccess.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.msaccess.server.Index;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * This class represents the
 *   GUI representation for all indices of a MS Access table
 *
 */

public class MSAccessIndexes extends MSAccessAllTreeNode implements MTGAccessibility {
 // accessible name of this node
 static String m_accessibleName = null;
 // accessible description of this node
 static String m_accessibleDescription  = null;

  public MSAccessIndexes () {
    super("I");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_indexes");
    
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_INDEXS_NAME);
    m_accessibleDescription  = m_res.getString(ResConsts.ACCESSIBILITY_INDEXS_DESCRIPTION);
  }

  /**
   * This constructor adds no help button and sets no accessible strings. MSAccessPrimaryKeys,
   * which calls it, sets its own.
   */
  public MSAccessIndexes (String analytics) {
    super(analytics);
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
    return m_res.getString(ResConsts.INDEXES);
  }

  /**
   * Each child is an MSAccessIndex with the "I" string, this node's parent id and this node's
   * integration access.
   */
  protected void getAllChildren () {
   Index[] indices = getIndices(m_parentId);
   if (indices == null) indices = new Index[0];
   m_children = new MSAccessIndex[indices.length];
    for (int i=0; i<indices.length; i++) {
      WorkbenchTreeNode index 
        = new MSAccessIndex("sm_index", indices[i].id,
                 indices[i].indId, indices[i].name, indices[i].table,
                 indices[i].database, indices[i].unique, m_parentId, "I");
      index.setIntegrationAccess(getIntegrationAccess());
      index.setParentId(m_parentId);
      m_children[i] = index;
    }
  }


  /**
   * Returns null after an alert when the service throws. The alert uses the exception's
   * toString(), not its reason field as the foreign key and column fetches do.
   */
  protected Index[] getIndices (int owner) {
    try {
      return m_service.getIndices(owner);
    } catch (MigrationSQLException msqle) {
      issueAlert(msqle.toString());
    }
    return null;
  }
}
