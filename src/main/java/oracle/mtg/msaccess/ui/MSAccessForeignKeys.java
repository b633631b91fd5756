package oracle.mtg.msaccess.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.msaccess.server.ForeignKey;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * This class represents the
 *   GUI representation for all foreign keys of a MS Access table
 *
 */

public class MSAccessForeignKeys extends MSAccessAllTreeNode implements MTGAccessibility {
 // accessible name of this node
 static String m_accessibleName = null;
 // accessible description of this node
 static String m_accessibleDescription  = null;

  public MSAccessForeignKeys () {
    super("FORNKEY");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_relations");

    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEYS_NAME);
    m_accessibleDescription  = m_res.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION);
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
    return m_res.getString(ResConsts.FKS);
  }

  protected String secondHeaderName () {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE);
  }

  /**
   * On a MigrationSQLException only an alert is shown.
   */
  protected void getAllChildren () {
   try {
    // If getForeignKeys throws, m_children is not reassigned and keeps whatever it held before.
    ForeignKey[] fks = m_service.getForeignKeys(m_parentId);
    m_children = new MSAccessForeignKey[fks.length];
    for (int i=0; i<fks.length; i++) {
      WorkbenchTreeNode fk 
        = new MSAccessForeignKey("sm_relation", fks[i].id, fks[i].name, fks[i].owner,
           fks[i].fkTable, fks[i].refTable, m_parentId);
      fk.setIntegrationAccess(getIntegrationAccess());
      // The parent id reaches each child twice: through the constructor and again through
      // setParentId.
      fk.setParentId(m_parentId);
      m_children[i] = fk;
    }
   } catch (MigrationSQLException msqle) {
     issueAlert(msqle.reason);
   }
  }

}
