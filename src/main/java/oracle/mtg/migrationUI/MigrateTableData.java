/*
 * Worker that moves one table's data. run hands the node's id to the data mover service. If a
 * MigrationSQLException escapes, it raises an alert titled with the product name that shows the
 * exception's reason field.
 */
package oracle.mtg.migrationUI;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.plugin.ui.MigrateTableDataNode;
import oracle.mtg.plugin.ui.TreeNode;

/** Moves the data of the table of a selected Oracle model node, on a worker. */
public class MigrateTableData implements Runnable
{
  private MigrateTableDataNode m_node;

  public MigrateTableData(MigrateTableDataNode node)
  {
    m_node = node;
  }

  public void run()
  {
    try
    {
      // The node must also be a plug-in TreeNode to reach its id; otherwise the cast throws a
      // ClassCastException, which this method does not catch.
      MigrationApp.APP.getDataMoverService().migrateSingleTableData(((TreeNode)m_node).getId());
    }
    catch (MigrationSQLException e)
    {
      new RunAlertTask(MigrationApp.APP_FRAME, MigrationUI.res.getString(ResConsts.PRODUCT_NAME),
                       e.reason);
    }
  }
}
