// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a TwoDDataSource kept in arrays, one Vector per row.
package oracle.ewt.dataSource;

import java.util.Vector;

public class ArrayTwoDDataSource extends AbstractTwoDDataSource
{
  public ArrayTwoDDataSource(int columns, int rows)
  {
    _columns = columns;
    for (int r = 0; r < rows; r++)
      _rows.addElement(_newRow());
  }

  public ArrayTwoDDataSource(Object[][] data)
  {
    this(data.length == 0 ? 0 : data[0].length, 0);
    for (int r = 0; r < data.length; r++)
    {
      Vector row = _newRow();
      for (int c = 0; c < _columns; c++)
        row.setElementAt(data[r][c], c);
      _rows.addElement(row);
    }
  }

  private Vector _newRow()
  {
    Vector v = new Vector();
    v.setSize(_columns);
    return v;
  }

  public int getColumnCount()
  {
    return _columns;
  }

  public int getRowCount()
  {
    return _rows.size();
  }

  public Object getData(int column, int row)
  {
    _check(column, row);
    return ((Vector)_rows.elementAt(row)).elementAt(column);
  }

  public void setData(int column, int row, Object value)
  {
    _check(column, row);
    ((Vector)_rows.elementAt(row)).setElementAt(value, column);
    fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALID, column, 1, row, 1));
  }

  private void _check(int column, int row)
  {
    if (column < 0 || column >= _columns || row < 0 || row >= _rows.size())
      throw new IndexOutOfBoundsException("cell (" + column + ", " + row + ") outside "
                                          + _columns + " x " + _rows.size());
  }

  public void addRows(int index, int count)
  {
    if (index < 0 || index > _rows.size())
      throw new IndexOutOfBoundsException("row " + index);
    for (int i = 0; i < count; i++)
      _rows.insertElementAt(_newRow(), index);
    fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, index, count));
  }

  public void removeRows(int index, int count)
  {
    if (index < 0 || index + count > _rows.size())
      throw new IndexOutOfBoundsException("rows " + index + ".." + (index + count - 1));
    for (int i = 0; i < count; i++)
      _rows.removeElementAt(index);
    fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, index, count));
  }

  public void addColumns(int index, int count)
  {
    if (index < 0 || index > _columns)
      throw new IndexOutOfBoundsException("column " + index);
    for (int r = 0; r < _rows.size(); r++)
      for (int i = 0; i < count; i++)
        ((Vector)_rows.elementAt(r)).insertElementAt(null, index);
    _columns += count;
    fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.COLUMNS_ADDED, index, count));
  }

  public void removeColumns(int index, int count)
  {
    if (index < 0 || index + count > _columns)
      throw new IndexOutOfBoundsException("columns " + index + ".." + (index + count - 1));
    for (int r = 0; r < _rows.size(); r++)
      for (int i = 0; i < count; i++)
        ((Vector)_rows.elementAt(r)).removeElementAt(index);
    _columns -= count;
    fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.COLUMNS_REMOVED, index, count));
  }

  /** Swaps whole rows (used by sorting). */
  protected void setRowOrder(int[] order)
  {
    Vector v = new Vector();
    for (int i = 0; i < order.length; i++)
      v.addElement(_rows.elementAt(order[i]));
    _rows = v;
    fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_INVALID, 0, v.size()));
  }

  private int _columns;
  private Vector _rows = new Vector();
}
