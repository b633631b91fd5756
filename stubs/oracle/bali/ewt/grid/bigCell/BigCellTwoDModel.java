// Stand-in for oracle.bali.ewt.grid.bigCell.BigCellTwoDModel of the Swing toolkit: a TwoDModel
// whose cells may be covered by big cells. Empty cells are filled on demand by calculateCell.
package oracle.bali.ewt.grid.bigCell;

import oracle.bali.ewt.model.ArrayTwoDModel;

public class BigCellTwoDModel extends ArrayTwoDModel
{
  public BigCellTwoDModel(int columns, int rows)
  {
    super(columns, rows);
  }

  public Object getData(int column, int row)
  {
    Object o = getRealData(column, row);
    if (o == null)
      o = calculateCell(column, row);
    return o;
  }

  /** The stored value, without calculating. */
  public Object getRealData(int column, int row)
  {
    return super.getData(column, row);
  }

  /** Stores the cell over columnCount columns and rowCount rows starting at (column, row). */
  public void storeCell(int column, int columnCount, int row, int rowCount, Object cell)
  {
    if (cell instanceof AbstractBigCell)
      ((AbstractBigCell)cell).setBounds(column, columnCount, row, rowCount);
    for (int c = column; c < column + columnCount && c < getColumnCount(); c++)
      for (int r = row; r < row + rowCount && r < getRowCount(); r++)
        _put(c, r, cell);
    fireModelEvent(2007, column, columnCount, row, rowCount);
  }

  /** Stores plain data as one big cell over the block. */
  public void setBigCellData(int column, int columnCount, int row, int rowCount, Object data)
  {
    storeCell(column, columnCount, row, rowCount, new DataCell(data));
  }

  public void addRows(int count) { addRows(getRowCount(), count); }

  public void removeRows(int count) { removeRows(getRowCount() - count, count); }

  public void addColumns(int count) { addColumns(getColumnCount(), count); }

  public void removeColumns(int count) { removeColumns(getColumnCount() - count, count); }

  /** Removes all stored cells, so they are calculated again. */
  public void clearCells()
  {
    for (int c = 0; c < getColumnCount(); c++)
      for (int r = 0; r < getRowCount(); r++)
        _put(c, r, null);
    fireModelEvent(2007, 0, getColumnCount(), 0, getRowCount());
  }

  /** The value of an empty cell; by default none. */
  protected Object calculateCell(int column, int row)
  {
    return null;
  }

  private void _put(int column, int row, Object o)
  {
    _quiet = true;
    try { super.setData(column, row, o); } finally { _quiet = false; }
  }

  protected void fireModelEvent(int id, int start, int count, int start2, int count2)
  {
    if (!_quiet) super.fireModelEvent(id, start, count, start2, count2);
  }

  private transient boolean _quiet;

  /** A big cell holding plain data; it shows as the data's text. */
  static class DataCell extends AbstractBigCell
  {
    DataCell(Object data) { _data = data; }

    public Object getData() { return _data; }

    public String toString() { return String.valueOf(_data); }

    private final Object _data;
  }
}
