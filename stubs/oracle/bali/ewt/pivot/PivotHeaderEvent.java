// Stand-in for oracle.bali.ewt.pivot.PivotHeaderEvent of the Swing toolkit: an event on a header cell of a
// pivot table (orientation 0 column header, 1 row header).
package oracle.bali.ewt.pivot;

import java.awt.AWTEvent;

public class PivotHeaderEvent extends AWTEvent implements oracle.bali.ewt.event.Cancelable
{
  public PivotHeaderEvent(Object source, int id, int orientation, int column, int row)
  {
    super(source, id);
    _orientation = orientation;
    _column = column;
    _row = row;
  }

  public void cancel() { consume(); }

  public boolean isCancelled() { return isConsumed(); }

  public int getOrientation() { return _orientation; }

  public int getColumn() { return _column; }

  public int getRow() { return _row; }

  private final int _orientation;
  private final int _column;
  private final int _row;
}
