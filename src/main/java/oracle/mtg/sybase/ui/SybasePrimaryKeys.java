/*
 * Lists the primary keys and unique constraints of one table by reusing the index-list node with
 * object type "K". It overrides both the child builder and the lookup: getIndices asks m_service
 * for the primary keys of table m_parentId. Each returned Index becomes a SybasePrimaryKey child
 * that shares this node's integration access and parent id. A failed lookup shows an alert and
 * leaves an empty list.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;
import oracle.mtg.sybase.server.Index;

public class SybasePrimaryKeys extends SybaseIndexes
                               implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;

  public SybasePrimaryKeys()
  {
    super("K");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_primkeys");

    m_accessibleName = m_res.getString("5057");
    m_accessibleDescription = m_res.getString("5058");
  }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel() { return false; }

  protected String getAllLabel()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.PKS);
  }

  protected void getAllChildren()
  {
    Index[] indices = getIndices(m_parentId);
    if (indices == null) indices = new Index[0];

    // Typed as SybaseIndex, which can hold SybasePrimaryKey children because that class extends
    // SybaseIndex.
    m_children = new SybaseIndex[indices.length];
    for(int i=0; i<indices.length; i++)
    {
      WorkbenchTreeNode child = 
        new SybasePrimaryKey("sm_primkey", indices[i], m_parentId);
      child.setIntegrationAccess(getIntegrationAccess());
      child.setParentId(m_parentId);
      m_children[i] = child;
    }
  }  

  protected Index[] getIndices(int parentId)
  {
    Index[] indices = null;

    try
    {
      indices = m_service.getPrimaryKeys(parentId);
    }
    catch(MigrationSQLException e)
    {
      issueAlert(e.toString());
    }

    return indices;
  }
}
