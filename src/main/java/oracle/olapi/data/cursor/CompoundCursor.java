/*
 * Declares a cursor made of child cursors, one per output, plus a value cursor.
 */
package oracle.olapi.data.cursor;

import java.util.List;

public interface CompoundCursor extends Cursor
{
  /** The child cursors, one per output of the source. */
  public List getOutputs();
  public ValueCursor getValueCursor();
}
