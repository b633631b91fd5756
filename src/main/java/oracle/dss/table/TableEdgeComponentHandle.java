/*
 * Wraps a table header cell component in an EdgeComponentHandle; the edge and depth constructor
 * builds the TableEdgeComponentInfo itself, so both constructors hand a location object to the
 * superclass.
 */
package oracle.dss.table;

import oracle.dss.dataView.EdgeComponentHandle;

/**
 * The handle of a table header cell (edge 0 column header, edge 1 row header; depth is the
 * column or row).
 */
public class TableEdgeComponentHandle extends EdgeComponentHandle
{
  public TableEdgeComponentHandle(int id, String name, Object component, int edge, int depth)
  {
    super(id, name, component, new TableEdgeComponentInfo(edge, depth));
  }

  public TableEdgeComponentHandle(int id, String name, Object component, TableEdgeComponentInfo info)
  {
    super(id, name, component, info);
  }
}
