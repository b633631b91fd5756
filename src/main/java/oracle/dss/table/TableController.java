/*
 * Extends the grid view controller with a cell-selection switch and a replaceable
 * TableSizingManager; cloneForNewView takes the target table and returns a plain Object the caller
 * must cast.
 */
package oracle.dss.table;

import oracle.dss.gridView.GridViewController;

/**
 * The controller of a table view: grid view selection plus the table's sizing manager.
 */
public interface TableController extends GridViewController
{
  public void setSelectingCells(boolean b);

  public TableSizingManager getTableSizingManager();

  public void setTableSizingManager(TableSizingManager sizingMgr);

  /** A controller like this one for the copy of a table. */
  public Object cloneForNewView(Table table);
}
