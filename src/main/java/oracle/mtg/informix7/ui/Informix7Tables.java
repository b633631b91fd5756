package oracle.mtg.informix7.ui;

import oracle.mtg.informix7.server.Table;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * The class used to represent Tables in the migration UI tree.
 *
 */

public class Informix7Tables extends Informix7AllTreeNode
  implements MTGAccessibility
{
 /** Accessible name of object. */
  static String m_accessibleName;
  /** Accessible description of object. */
  static String m_accessibleDescription;

 /**
   * Constructs an Informix7Tables object.
   */
  public Informix7Tables()
  {
    super("U");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_tables");

    // These fields are static and shared by all instances; each constructor writes the same
    // resource strings again.
    m_accessibleName =
      m_res.getString(ResConsts.ACCESSIBILITY_TABLES_NAME);
    m_accessibleDescription =
      m_res.getString(ResConsts.ACCESSIBILITY_TABLES_DESCRIPTION);
  }

  /**
   * Gets the accessible name of this object.
   * @return  accessible name
   */
  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  /**
   * Gets the accessible description of this object.
   * @return  accessible description
   */
  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  /**
   * Gets the AccName relation that is used by accessibility software
   * as the name of this object. This method should return <code>false</code>
   * if this is not a RelationMember.
   * @return accessible name relation
   */
  public boolean getNodeLabel()
  {
    // This returns false for the folder node, while the single table nodes return true.
    return false;
  }

  /**
   *  The method used to get a label for the node.
   *
   *  @return  the node's label
   */
  protected String getAllLabel()
  {
    return m_res.getString(ResConsts.TABLES);
  }

  /**
   * Called before the node is selected. Retrieves all the tables for the
   * database.
   */
  protected void getAllChildren()
  {
    //get the data for the table
    try
    {
      // On failure the alert is shown and m_children keeps whatever it held before.
      Table[] tables = super.m_service.getTables(m_parentId);
      // There is one child per returned table, so an empty result gives an empty array.
      m_children = new Informix7Table[ tables.length];
      for(int i = 0; i < tables.length; ++i)
      {
        WorkbenchTreeNode table =
          new Informix7Table("sm_table", tables[i].name,
            tables[i].owner, tables[i].id, m_parentId);
        // Children need the integration access when their UI is shown, for example to build the
        // primary key page.
        table.setIntegrationAccess(getIntegrationAccess());
        table.setParentId(m_parentId);
        m_children[i] = table;
      }
    }
    catch(MigrationSQLException mse)
    {
      issueAlert(
       m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_TABLES) + "\n" +
        mse.toString());
    }
   }
}
