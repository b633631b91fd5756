/*
 * Builds the list node for the foreign keys of one parent: on request it fetches them from the
 * service by m_parentId and wraps each in a SybaseForeignKey that carries its table and referenced
 * table names.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;
import oracle.mtg.sybase.server.ForeignKey;

public class SybaseForeignKeys extends SybaseAllTreeNode
  implements MTGAccessibility
{
  static String m_accessibleName = null;
  static String m_accessibleDescription = null;

  public SybaseForeignKeys()
  {
    super("F");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_fornkeys");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEYS_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION);
  }

  public String getAccessibleName() {
    return m_accessibleName;
  }

  public String getAccessibleDescription() {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel()
  {
    return false;
  }

  protected String getAllLabel()
  {
    return m_res.getString(FKS);
  }

  protected void getAllChildren()
  {
    try
    {
      ForeignKey[] foreignKeys = m_service.getForeignKeys(m_parentId);
      m_children = new SybaseForeignKey[foreignKeys.length];

      for (int i = 0; i < foreignKeys.length; i++)
      {
        // The argument order puts the key's name in the description position and its owner in the
        // display position of SybaseForeignKey's constructor, and the runtime type
        // SybaseForeignKey[] of the array accepts only such nodes.
        WorkbenchTreeNode foreignKeyNode = new SybaseForeignKey("sm_fornkey", foreignKeys[i].id, foreignKeys[i].name, foreignKeys[i].owner, foreignKeys[i].fkTable, foreignKeys[i].referencedTable, m_parentId);
        foreignKeyNode.setIntegrationAccess(getIntegrationAccess());
        foreignKeyNode.setParentId(m_parentId);
        m_children[i] = foreignKeyNode;
      }
    }
    catch (MigrationSQLException e)
    {
      // If getForeignKeys throws, m_children is left unchanged and only the exception's reason
      // field is shown, with no localized prefix.
      issueAlert(e.reason);
    }
  }
}
