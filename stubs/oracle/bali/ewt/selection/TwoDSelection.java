// Stand-in for oracle.bali.ewt.selection.TwoDSelection of the Swing toolkit: an immutable grid
// selection made of whole columns, whole rows and blocks of cells.
package oracle.bali.ewt.selection;

public class TwoDSelection implements java.io.Serializable
{
  public TwoDSelection()
  {
    this(null, null, null);
  }

  /** The single cell. */
  public TwoDSelection(int column, int row)
  {
    this(null, null, new CellRange[] { new CellRange(new Cell(column, row), new Cell(column, row)) });
  }

  /** A whole row (isRow) or a whole column. */
  public TwoDSelection(int index, boolean isRow)
  {
    this(isRow ? null : new OneDSelection(index), isRow ? new OneDSelection(index) : null, null);
  }

  /** Whole columns, whole rows and one cell. */
  public TwoDSelection(OneDSelection columns, OneDSelection rows, int column, int row)
  {
    this(columns, rows, new CellRange[] { new CellRange(new Cell(column, row), new Cell(column, row)) });
  }

  public TwoDSelection(OneDSelection columns, OneDSelection rows, CellRange[] cells)
  {
    _columns = (columns == null) ? _EMPTY : columns;
    _rows = (rows == null) ? _EMPTY : rows;
    _cells = (cells == null) ? new CellRange[0] : cells;
  }

  public static TwoDSelection getEmptySelection() { return _sEmpty; }

  public OneDSelection getColumnSelection() { return _columns; }

  public OneDSelection getRowSelection() { return _rows; }

  public CellRange[] getCellRanges() { return (CellRange[])_cells.clone(); }

  public boolean isEmpty()
  {
    return _columns.isEmpty() && _rows.isEmpty() && _cells.length == 0;
  }

  public boolean contains(int column, int row)
  {
    if (_columns.contains(column) || _rows.contains(row))
      return true;
    for (int i = 0; i < _cells.length; i++)
      if (_cells[i].contains(column, row)) return true;
    return false;
  }

  public boolean containsCell(int column, int row) { return contains(column, row); }

  /** The one selected cell when the selection is exactly one cell, else null. */
  public Cell getSingleCell()
  {
    if (!_columns.isEmpty() || !_rows.isEmpty() || _cells.length != 1)
      return null;
    Cell lo = (Cell)_cells[0].getLowerLimit();
    return lo.equals(_cells[0].getUpperLimit()) ? lo : null;
  }

  /** This selection plus another one. */
  public TwoDSelection add(TwoDSelection other)
  {
    CellRange[] cells = new CellRange[_cells.length + other._cells.length];
    System.arraycopy(_cells, 0, cells, 0, _cells.length);
    System.arraycopy(other._cells, 0, cells, _cells.length, other._cells.length);
    return new TwoDSelection(_columns.add(other._columns), _rows.add(other._rows), cells);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof TwoDSelection)) return false;
    TwoDSelection s = (TwoDSelection)o;
    return s._columns.equals(_columns) && s._rows.equals(_rows) && java.util.Arrays.equals(s._cells, _cells);
  }

  public int hashCode() { return _columns.hashCode() ^ _rows.hashCode() ^ _cells.length; }

  private static final OneDSelection _EMPTY = new OneDSelection();
  private static final TwoDSelection _sEmpty = new TwoDSelection();

  private final OneDSelection _columns;
  private final OneDSelection _rows;
  private final CellRange[] _cells;
}
