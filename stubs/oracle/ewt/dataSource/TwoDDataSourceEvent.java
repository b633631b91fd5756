// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a change of rows, columns or a block of cells of a TwoDDataSource.
package oracle.ewt.dataSource;

import java.awt.AWTEvent;

public class TwoDDataSourceEvent extends AWTEvent
{
  public static final int COLUMNS_ADDED = 2001;
  public static final int COLUMNS_REMOVED = 2002;
  public static final int COLUMNS_INVALID = 2003;
  public static final int ROWS_ADDED = 2004;
  public static final int ROWS_REMOVED = 2005;
  public static final int ROWS_INVALID = 2006;
  public static final int CELLS_INVALID = 2007;

  /** Rows or columns start..start+count-1, by the id. */
  public TwoDDataSourceEvent(Object source, int id, int start, int count)
  {
    this(source, id, start, count, start, count);
  }

  /** A block of cells: columns and rows. */
  public TwoDDataSourceEvent(Object source, int id, int column, int columnCount, int row, int rowCount)
  {
    super(source, id);
    _column = column;
    _columnCount = columnCount;
    _row = row;
    _rowCount = rowCount;
  }

  public int getStart()
  {
    return (getID() <= COLUMNS_INVALID) ? _column : _row;
  }

  public int getCount()
  {
    return (getID() <= COLUMNS_INVALID) ? _columnCount : _rowCount;
  }

  public int getColumn()
  {
    return _column;
  }

  public int getColumnCount()
  {
    return _columnCount;
  }

  public int getRow()
  {
    return _row;
  }

  public int getRowCount()
  {
    return _rowCount;
  }

  private int _column, _columnCount, _row, _rowCount;
}
