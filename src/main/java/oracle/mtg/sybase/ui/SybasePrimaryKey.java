/*
 * Shows one primary key or unique constraint as an index node with object type "K". Both
 * constructors copy the id, index id, name, owner and uniqueness from an Index record.
 * bottomPanelLabel picks the panel heading from the index id.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.sybase.server.Index;

public class SybasePrimaryKey extends SybaseIndex 
                      implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;

  public SybasePrimaryKey(String targetType, Index index, int parentId)
  {
    super(targetType, index.id, index.indId, index.name, index.owner,
          index.unique, parentId, "K");

    m_accessibleName = m_res.getString("5059");
    m_accessibleDescription = m_res.getString("5060");
  }

  public SybasePrimaryKey(Index index, int parentId,
                          UIIntegration integrationAccess)
  {
    // Delegates with an empty target type, then attaches the given integration access.
    this("", index, parentId);
    setIntegrationAccess(integrationAccess);
    m_accessibleName = m_res.getString("5059");
    m_accessibleDescription = m_res.getString("5060");
  }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel() { return true; }

  protected String bottomPanelLabel()
  {
    // index id 1 is the primary key, others are unique constraints
    if (getIndId() == 1)
    {
      return m_res.getString(oracle.mtg.plugin.ui.ResConsts.PK_DATA);
    }
 
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.UC_DATA);
  }

  /**
   * Returns true for unique constraints too, since this one class serves both kinds.
   */
  protected boolean isPrimaryKey() { return true; }

  public String getImageFile() { return "images/primarykey_B.gif"; }
  public String getIconFile(){ return "images/primarykey.gif"; }

}
