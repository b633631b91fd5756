// Stand-in for oracle.bali.ewt.model.ArrayTwoDModel of the Swing toolkit: a TwoDModel kept in
// arrays (one array per column).
package oracle.bali.ewt.model;

import java.util.Vector;

public class ArrayTwoDModel extends AbstractTwoDModel
{
  public ArrayTwoDModel(int columns, int rows)
  {
    _rows = rows;
    for (int c = 0; c < columns; c++) _columns.addElement(new Object[rows]);
  }

  /** data[column][row]. */
  public ArrayTwoDModel(Object[][] data)
  {
    _rows = (data.length == 0) ? 0 : data[0].length;
    for (int c = 0; c < data.length; c++) _columns.addElement(data[c].clone());
  }

  public int getColumnCount() { return _columns.size(); }

  public int getRowCount() { return _rows; }

  public Object getData(int column, int row) { return ((Object[])_columns.elementAt(column))[row]; }

  public void setData(int column, int row, Object data)
  {
    ((Object[])_columns.elementAt(column))[row] = data;
    fireModelEvent(2007, column, 1, row, 1);
  }

  public void addColumns(int start, int count)
  {
    for (int i = 0; i < count; i++) _columns.insertElementAt(new Object[_rows], start);
    fireModelEvent(2001, start, count);
  }

  public void removeColumns(int start, int count)
  {
    for (int i = 0; i < count; i++) _columns.removeElementAt(start);
    fireModelEvent(2002, start, count);
  }

  public void addRows(int start, int count)
  {
    for (int c = 0; c < _columns.size(); c++)
    {
      Object[] old = (Object[])_columns.elementAt(c), now = new Object[_rows + count];
      System.arraycopy(old, 0, now, 0, start);
      System.arraycopy(old, start, now, start + count, _rows - start);
      _columns.setElementAt(now, c);
    }
    _rows += count;
    fireModelEvent(2004, start, count);
  }

  public void removeRows(int start, int count)
  {
    for (int c = 0; c < _columns.size(); c++)
    {
      Object[] old = (Object[])_columns.elementAt(c), now = new Object[_rows - count];
      System.arraycopy(old, 0, now, 0, start);
      System.arraycopy(old, start + count, now, start, _rows - start - count);
      _columns.setElementAt(now, c);
    }
    _rows -= count;
    fireModelEvent(2005, start, count);
  }

  private final Vector _columns = new Vector();
  private int _rows;
}
