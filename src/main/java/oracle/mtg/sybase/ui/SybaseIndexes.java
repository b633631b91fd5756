/*
 * Builds the tree node that lists the indexes of one table, identified by m_parentId, under the
 * object type "I". getAllChildren asks the overridable getIndices for the table's Index records
 * through m_service. It turns each record into a SybaseIndex child that shares this node's
 * integration access and parent id. A failed lookup shows an alert and yields an empty child list.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;
import oracle.mtg.sybase.server.Index;

public class SybaseIndexes extends SybaseAllTreeNode
                           implements MTGAccessibility
{
  /**
   * Static, so each no-argument construction resets the value shared by every instance.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;

  public SybaseIndexes()
  {
    super("I");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_indexes");

    m_accessibleName = m_res.getString("5049");
    m_accessibleDescription = m_res.getString("5050");
  }
 
  /**
   * Used by subclasses to pass their own object type; it registers no help button and sets no
   * accessibility text.
   */
  public SybaseIndexes(String targetType)
  {
    super(targetType);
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
    return m_res.getString("5027");
  }

  protected String secondHeaderName()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE);
  }

  protected void getAllChildren()
  {
    // Dispatched dynamically, so a subclass that overrides getIndices changes where this list
    // comes from.
    Index[] indices = getIndices(m_parentId);
    if (indices == null)
    {
      indices = new Index[0];
    }

    m_children = new SybaseIndex[indices.length];
    for(int i=0; i<indices.length; i++)
    {
      WorkbenchTreeNode child = new SybaseIndex("sm_index", 
          indices[i].id, indices[i].indId, indices[i].name, indices[i].owner,
          indices[i].unique, m_parentId);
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
      indices = m_service.getIndices(parentId);
    }
    catch(MigrationSQLException e)
    {
      issueAlert(e.toString());
    }

    return indices;
  }
}
