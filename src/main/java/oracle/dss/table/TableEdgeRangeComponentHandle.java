/*
 * Groups several table header locations under one handle of the range superclass.
 */
package oracle.dss.table;

import oracle.dss.dataView.EdgeRangeComponentHandle;

/**
 * The handle of several table header cells; its location list is a TableEdgeComponentInfo[].
 */
public class TableEdgeRangeComponentHandle extends EdgeRangeComponentHandle
{
  public TableEdgeRangeComponentHandle(int id, String name, Object component, TableEdgeComponentInfo[] locations)
  {
    // A null list becomes an empty array, so the superclass always receives an array.
    super(id, name, component, locations != null ? locations : new TableEdgeComponentInfo[0]);
  }
}
