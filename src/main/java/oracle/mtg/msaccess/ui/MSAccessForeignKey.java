package oracle.mtg.msaccess.ui;

import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.mtg.migrationUI.MTGAccessibility;

/**
 * This class represents the
 *   GUI representation for a single MS Access foreign key
 *
 */

public class MSAccessForeignKey extends MSAccessSingleTreeNode implements ResConsts,
  MTGAccessibility {
  private String _fkTable;
  private String _refTable;
 // accessible name of this node
 static String m_accessibleName = null;
 // accessible description of this node
 static String m_accessibleDescription  = null;

  /**
   * The fixed "FORNKEY" string goes to the superclass with parentId. fkTable and refTable are kept
   * only for the bottom panel.
   */
  public MSAccessForeignKey (String helpId, int id, String name, String owner,
    String fkTable, String refTable, int parentId) {
    super(helpId, name, owner, id, parentId, "FORNKEY");
    _fkTable  = fkTable;
    _refTable = refTable;
    
    // These fields are static, so each constructor call rewrites the strings returned by all
    // foreign key nodes.
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEY_NAME);
    m_accessibleDescription  = m_res.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION);
  }

  public String getImageFile() {
    return "images/foreignkey_B.gif";
  }

  public String getIconFile() {
    return "images/foreignkey.gif";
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
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.FK_DATA);
  }

  protected EwtComponent bottomPanel() {
    // The keys are localized labels, and the panel shows the referencing and the referenced table.
    // Hashtable does not keep insertion order, and put throws NullPointerException if either table
    // name is null.
    Hashtable main = new Hashtable();
    main.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_NAME), _fkTable);
    main.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.REFERENCED_TABLE), _refTable);
    return textFieldPanel(main);
  }
  
  protected String getSecondLabelName () {
   return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE);
  } 
  
}
