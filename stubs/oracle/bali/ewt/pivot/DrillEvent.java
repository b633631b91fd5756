// Stand-in for oracle.bali.ewt.pivot.DrillEvent of the Swing toolkit: an event on a header cell of a
// pivot table (orientation 0 column header, 1 row header).
package oracle.bali.ewt.pivot;

import java.awt.AWTEvent;

public class DrillEvent extends AWTEvent
{
  public DrillEvent(Object source, int id, int orientation, int column, int row)
  {
    super(source, id);
    _orientation = orientation;
    _column = column;
    _row = row;
  }

  /** With extra information (such as the drill state). */
  public DrillEvent(Object source, int id, int orientation, int column, int row, Object info)
  {
    this(source, id, orientation, column, row);
    _info = info;
  }

  public Object getInfo() { return _info; }

  private Object _info;

  public boolean isConsumed() { return super.isConsumed(); }

  public void consume() { super.consume(); }

  public int getOrientation() { return _orientation; }

  public int getColumn() { return _column; }

  public int getRow() { return _row; }

  private final int _orientation;
  private final int _column;
  private final int _row;
}
