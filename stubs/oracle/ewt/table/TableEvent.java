// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): event of a table cell, row or column; "-ing" events may be cancelled.
package oracle.ewt.table;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

public class TableEvent extends AWTEvent implements Cancelable
{
  public static final int ROW_SELECTING = 2201;
  public static final int ROW_SELECTED = 2202;
  public static final int ROW_DESELECTING = 2203;
  public static final int ROW_DESELECTED = 2204;
  public static final int CELL_SELECTING = 2205;
  public static final int CELL_SELECTED = 2206;
  public static final int CELL_DESELECTING = 2207;
  public static final int CELL_DESELECTED = 2208;
  public static final int CELL_EDITING = 2209;
  public static final int CELL_EDITED = 2210;
  public static final int COLUMN_SELECTING = 2211;
  public static final int COLUMN_SELECTED = 2212;
  public static final int COLUMN_RESIZED = 2213;

  public TableEvent(Object source, int id, int column, int row)
  {
    super(source, id);
    _column = column;
    _row = row;
  }

  public int getColumn()
  {
    return _column;
  }

  public int getRow()
  {
    return _row;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private int _column, _row;
  private boolean _cancelled;
}
