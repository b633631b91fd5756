package oracle.mtg.msaccess.ui;

import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.msaccess.server.Index;

/**
 * This class represents the
 *   GUI representation for a MS Access primary key
 *
 */

public class MSAccessPrimaryKey extends MSAccessIndex implements MTGAccessibility {
// accessible name of this node
 static String m_accessibleName = null;
// accessible description of this node
 static String m_accessibleDescription  = null;

  /**
   * "PRIMKEY" is fixed here, so every primary key node passes it to MSAccessIndex whatever helpId
   * it gets.
   */
  public MSAccessPrimaryKey (String analytics, Index index, int parentId) {
    super(analytics, index.id, index.indId, index.name, index.table,
         index.database, index.unique, parentId, "PRIMKEY");
         
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_PRIMARY_KEY_NAME);
    m_accessibleDescription  = m_res.getString(ResConsts.ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION);
  }
  

  /**
   * This constructor sets its own integration access, since no folder loop sets it for nodes built
   * this way.
   */
  public MSAccessPrimaryKey (Index index, int parentId, UIIntegration uii) {
    this("", index, parentId);
    setIntegrationAccess(uii);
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
    return true;
  }

   protected String bottomPanelLabel () {
    // An indId of exactly 1 selects the PK_DATA label, and any other value selects UC_DATA.
    return ((getIndId() == 1) 
            ? m_res.getString(oracle.mtg.plugin.ui.ResConsts.PK_DATA) 
            : m_res.getString(oracle.mtg.plugin.ui.ResConsts.UC_DATA));
  }

  /**
   * Returning true hides the Unique indicator and marks the column fetch as a primary key request.
   */
  protected boolean isPrimaryKey () {
    return true;
  }

  public String getImageFile() {
    return "images/primarykey_B.gif";
  }

  public String getIconFile() {
    return "images/primarykey.gif";
  }

}
