// Stand-in for oracle.bali.ewt.table.TableEvent of the Swing toolkit: an edit or resize of a cell,
// row or column of a grid.
package oracle.bali.ewt.table;

import java.util.EventObject;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.selection.Cell;

public class TableEvent extends EventObject implements Cancelable
{
  public static final int CELL_EDITING = 2100;
  public static final int CELL_EDITED = 2101;
  public static final int COLUMN_RESIZING = 2102;
  public static final int COLUMN_RESIZED = 2103;
  public static final int ROW_RESIZING = 2104;
  public static final int ROW_RESIZED = 2105;

  public TableEvent(Object source, int id, int column, int row)
  {
    super(source);
    _id = id;
    _column = column;
    _row = row;
  }

  public int getID() { return _id; }

  public int getColumn() { return _column; }

  public int getRow() { return _row; }

  public Cell getCell() { return new Cell(_column, _row); }

  /** Set by a listener of an -ING event to refuse the edit or resize. */
  public void cancel() { _consumed = true; }

  public boolean isCancelled() { return _consumed; }

  public void consume() { _consumed = true; }

  public boolean isConsumed() { return _consumed; }

  private final int _id;
  private final int _column;
  private final int _row;
  private boolean _consumed;
}
