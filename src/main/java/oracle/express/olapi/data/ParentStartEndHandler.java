/*
 * Contract for computing a parent's start and end positions from the cursors and a block provider.
 */
package oracle.express.olapi.data;

interface ParentStartEndHandler
{
  
  public long getParentEnd(int parentIndex, ExpressCursor[] cursors,
      CursorBlockProvider cursorBlockProvider);
  
  public long getParentStart(int parentIndex, ExpressCursor[] cursors,
      CursorBlockProvider cursorBlockProvider);

}
