// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): at most one selected cell.
package oracle.ewt.grid;

public class SingleSelection extends SingleRowSelection
{
  public boolean isCellSelected(int column, int row)
  {
    return _cell != null && _cell.column == column && _cell.row == row;
  }

  public void setCellSelected(int column, int row, boolean selected)
  {
    if (selected)
    {
      if (!isMultiple())
        _cells.clear();
      _cells.add(new Cell(column, row));
    }
    else
      _cells.remove(new Cell(column, row));
    _cell = selected ? new Cell(column, row) : null;
    super.setRowSelected(row, selected);
  }

  public Cell[] getSelectedCells()
  {
    return (Cell[])_cells.toArray(new Cell[_cells.size()]);
  }

  public void deselectAll()
  {
    _cells.clear();
    _cell = null;
    super.deselectAll();
  }

  private Cell _cell;
  private java.util.LinkedHashSet _cells = new java.util.LinkedHashSet();
}
