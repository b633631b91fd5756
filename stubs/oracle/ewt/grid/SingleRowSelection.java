// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): at most one selected row; selection changes fire the grid's row events.
package oracle.ewt.grid;

import java.util.TreeSet;

public class SingleRowSelection implements GridSelection
{
  public void setParent(Grid grid)
  {
    _grid = grid;
  }

  public Grid getParent()
  {
    return _grid;
  }

  protected boolean isMultiple()
  {
    return false;
  }

  public boolean isRowSelected(int row)
  {
    return _rows.contains(Integer.valueOf(row));
  }

  /** Selects or deselects a row; a listener of the "-ing" event may veto it. */
  public void setRowSelected(int row, boolean selected)
  {
    if (selected == isRowSelected(row))
      return;
    if (selected && !isMultiple())
      deselectAll();
    int before = selected ? GridEvent.ROW_SELECTING : GridEvent.ROW_DESELECTING;
    if (_grid != null && !_grid.fireRowEvent(before, row))
      return;
    if (selected)
      _rows.add(Integer.valueOf(row));
    else
      _rows.remove(Integer.valueOf(row));
    if (_grid != null)
    {
      _grid.fireRowEvent(selected ? GridEvent.ROW_SELECTED : GridEvent.ROW_DESELECTED, row);
      _grid.repaint();
    }
  }

  public boolean isCellSelected(int column, int row)
  {
    return isRowSelected(row);
  }

  public void setCellSelected(int column, int row, boolean selected)
  {
    setRowSelected(row, selected);
  }

  public int[] getSelectedRows()
  {
    int[] r = new int[_rows.size()];
    int i = 0;
    for (Integer n : _rows)
      r[i++] = n.intValue();
    return r;
  }

  public Cell[] getSelectedCells()
  {
    int cols = (_grid == null) ? 1 : Math.max(1, _grid.getColumnCount());
    int[] rows = getSelectedRows();
    Cell[] c = new Cell[rows.length * cols];
    for (int i = 0; i < rows.length; i++)
      for (int j = 0; j < cols; j++)
        c[i * cols + j] = new Cell(j, rows[i]);
    return c;
  }

  public boolean isSomethingSelected()
  {
    return !_rows.isEmpty();
  }

  public void deselectAll()
  {
    int[] rows = getSelectedRows();
    for (int i = 0; i < rows.length; i++)
      setRowSelected(rows[i], false);
  }

  /** Keeps selected rows on their data when rows are inserted or removed before them. */
  public void rowsAdded(int start, int count)
  {
    TreeSet<Integer> n = new TreeSet<Integer>();
    for (Integer r : _rows)
      n.add(Integer.valueOf(r.intValue() >= start ? r.intValue() + count : r.intValue()));
    _rows = n;
  }

  public void rowsRemoved(int start, int count)
  {
    TreeSet<Integer> n = new TreeSet<Integer>();
    for (Integer r : _rows)
      if (r.intValue() < start)
        n.add(r);
      else if (r.intValue() >= start + count)
        n.add(Integer.valueOf(r.intValue() - count));
    _rows = n;
  }

  private Grid _grid;
  private TreeSet<Integer> _rows = new TreeSet<Integer>();
}
