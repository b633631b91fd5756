// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): table data whose rows form a tree by their depth: the
// descendants of a row are the rows after it that are deeper.
package oracle.ewt.grid.hGrid;

import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

public class HArrayTwoDDataSource extends ArrayTwoDDataSource
{
  public HArrayTwoDDataSource(int columns, int rows)
  {
    super(columns, rows);
    _depths.setSize(rows);
  }

  public int getRowDepth(int row)
  {
    Integer d = (Integer)_depths.elementAt(row);
    return (d == null) ? 0 : d.intValue();
  }

  public void setRowDepth(int row, int depth)
  {
    _depths.setElementAt(Integer.valueOf(depth), row);
  }

  public int getDescendantCount(int row)
  {
    int d = getRowDepth(row), n = 0;
    for (int r = row + 1; r < getRowCount() && getRowDepth(r) > d; r++)
      n++;
    return n;
  }

  public void addRows(int index, int count)
  {
    for (int i = 0; i < count; i++)
      _depths.insertElementAt(null, index);
    super.addRows(index, count);
  }

  public void removeRows(int index, int count)
  {
    for (int i = 0; i < count; i++)
      _depths.removeElementAt(index);
    super.removeRows(index, count);
  }

  private Vector _depths = new Vector();
}
