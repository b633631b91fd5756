// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): event of a grid cell or row; "-ing" events may be cancelled.
package oracle.ewt.grid;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

public class GridEvent extends AWTEvent implements Cancelable
{
  public static final int ROW_SELECTING = 2001;
  public static final int ROW_SELECTED = 2002;
  public static final int ROW_DESELECTING = 2003;
  public static final int ROW_DESELECTED = 2004;
  public static final int CELL_SELECTING = 2005;
  public static final int CELL_SELECTED = 2006;
  public static final int CELL_DESELECTING = 2007;
  public static final int CELL_DESELECTED = 2008;
  public static final int CELL_EDITING = 2009;
  public static final int CELL_EDITED = 2010;

  public GridEvent(Object source, int id, int column, int row)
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
