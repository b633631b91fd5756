/*
 * Contract for finding a value cursor's extent and its index within a cursor block.
 */
package oracle.express.olapi.data;

interface ValueCursorBlockHandler
{
	public long getExtent(int cursorId, ExpressCursor[] cursors, CursorBlockProvider cursorBlockProvider);
	public int getIndex(ExpressValueCursor cursor, CursorBlock cursorBlock);
}
