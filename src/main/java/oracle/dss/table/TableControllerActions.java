/*
 * Adds one callback taking the same source, row count and fetch increment that an
 * IncrementalFetchEvent holds.
 */
package oracle.dss.table;

import oracle.dss.gridView.GridViewControllerActions;

/**
 * The actions a table's controller asks of its model: the grid view ones and incremental fetch.
 */
public interface TableControllerActions extends GridViewControllerActions
{
  public boolean incrementalFetchGestureHappened(Object source, int rowCount, int fetchIncrement);
}
