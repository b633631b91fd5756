/*
 * Groups the indexes of one parent table in the tree. getAllChildren fetches Index records through
 * getIndices and wraps each one in a MySQLIndex with source "I" and this node's integration access
 * and parent id. The "I" object type also tells remove which kind of schema objects to delete.
 */
package oracle.mtg.mysql.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.mysql.server.Index;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class MySQLIndexes extends MySQLAllTreeNode implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;
  public MySQLIndexes()
    {
      super("I");
      addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_indexes");
      m_accessibleName = m_res.getString(ACCESSIBILITY_INDEXS_NAME);
      m_accessibleDescription = m_res.getString(ACCESSIBILITY_INDEXS_DESCRIPTION);
    }
  public MySQLIndexes(String objectType)
  {
    // This constructor sets only the object type. It adds no help button and leaves the static
    // accessibility strings as they are.
    super(objectType);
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
    return false;
  }

  protected void getAllChildren()
  {
    Index[] indices = getIndices(m_parentId);
    if (indices == null)
      indices = new Index[0];
    m_children = new MySQLIndex[indices.length];
    for ( int i = 0; i < indices.length; i++ )
    {
      WorkbenchTreeNode in = new MySQLIndex("sm_index",indices[i].id,indices[i].indId,indices[i].name,indices[i].table,indices[i].database,indices[i].unique,m_parentId,"I");
      in.setIntegrationAccess(getIntegrationAccess());
      in.setParentId(m_parentId);
      m_children[i] = in;
    }
  }

  protected String getAllLabel()
  {
    return m_res.getString(INDEXES);
  }
  
  protected Index[] getIndices(int parentId)
  {
    Index[] indices = null;
    try
    {
      indices = m_service.getIndices(parentId);
    }
    catch (MigrationSQLException e)
    {
      issueAlert(e.toString());
    }
    return indices;
  }
}
