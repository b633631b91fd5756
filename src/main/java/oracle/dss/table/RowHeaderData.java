/*
 * Sizes the row header model from the extent of edge 1, adding its items once at construction and
 * always reporting zero columns.
 */
package oracle.dss.table;

import java.io.Serializable;

import oracle.dss.util.EdgeOutOfRangeException;

/**
 * The model of a table's row header: one item for each row of the row edge.
 */
public class RowHeaderData
  extends HeaderData
  implements Serializable
{
  RowHeaderData(Table table)
  {
    super(table);
    addItems(0, getRowCount());
  }

  protected boolean isRowHeader()
  {
    return true;
  }

  public int getRowCount()
  {
    try
    {
      // Edge 1 is the row edge.
      return super.dataAccess.getEdgeExtent(1);
    }
    catch (EdgeOutOfRangeException e)
    {
      // A missing row edge reads as 0 rows, so construction gets a count of 0 instead of failing.
      return 0;
    }
  }

  public int getColumnCount()
  {
    return 0;
  }

  /** A row header cell is built from the depth argument, which is the row. */
  protected Object calculateCell(int index)
  {
    return calculateCell(0, index);
  }
}
