// Stand-in for oracle.bali.ewt.pivot.PivotTableSelection of the Swing toolkit: the selections of
// the data grid and of the column and row pivot headers.
package oracle.bali.ewt.pivot;

import oracle.bali.ewt.selection.TwoDSelection;

public class PivotTableSelection implements java.io.Serializable
{
  public PivotTableSelection(TwoDSelection grid, TwoDSelection columnHeader, TwoDSelection rowHeader)
  {
    _grid = (grid == null) ? TwoDSelection.getEmptySelection() : grid;
    _column = (columnHeader == null) ? TwoDSelection.getEmptySelection() : columnHeader;
    _row = (rowHeader == null) ? TwoDSelection.getEmptySelection() : rowHeader;
  }

  public TwoDSelection getGridSelection() { return _grid; }
  public TwoDSelection getColumnHeaderSelection() { return _column; }
  public TwoDSelection getRowHeaderSelection() { return _row; }

  public boolean isEmpty() { return _grid.isEmpty() && _column.isEmpty() && _row.isEmpty(); }

  public boolean equals(Object o)
  {
    if (!(o instanceof PivotTableSelection)) return false;
    PivotTableSelection s = (PivotTableSelection)o;
    return s._grid.equals(_grid) && s._column.equals(_column) && s._row.equals(_row);
  }

  public int hashCode() { return _grid.hashCode(); }

  private final TwoDSelection _grid;
  private final TwoDSelection _column;
  private final TwoDSelection _row;
}
