/*
 * Represents one foreign key in the tree: besides icons and accessibility text, it keeps the names
 * of the referencing and referenced tables and shows them in a bottom panel of labelled text
 * fields.
 */
package oracle.mtg.sybase.ui;

import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.mtg.migrationUI.MTGAccessibility;

public class SybaseForeignKey extends SybaseSingleTreeNode
  implements ResConsts, MTGAccessibility
{
  static String m_accessibleName = null;
  static String m_accessibleDescription = null;
  private String m_fkTable;
  private String m_refTable;

  /**
   * The id arrives second but moves to fourth place in the superclass call, after description and
   * display.
   */
  public SybaseForeignKey(String name, int id, String description, String display, String fkTable, String refTable, int parentId)
  {
    super(name, description, display, id, parentId, "F");
    this.m_fkTable = fkTable;
    this.m_refTable = refTable;
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEY_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION);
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
    return true;
  }
  
  public String getImageFile() {
    return "images/foreignkey_B.gif";
  }

  public String getIconFile() {
    return "images/foreignkey.gif";
  }

  protected String bottomPanelLabel()
  {
    return m_res.getString(ResConsts.FK_DATA);
  }
  
  protected EwtComponent bottomPanel()
  {
    // Keys are the localized labels with a colon and values are the table names; Hashtable throws
    // NullPointerException on a null value, so both table names must be set, and if the two labels
    // were equal the second entry would replace the first.
    Hashtable lfs = new Hashtable();
    lfs.put(m_res.getString(ResConsts.TABLE_NAME)+":", m_fkTable);
    lfs.put(m_res.getString(ResConsts.REFERENCED_TABLE)+":", m_refTable);
    
    return textFieldPanel(lfs);
  }
}
