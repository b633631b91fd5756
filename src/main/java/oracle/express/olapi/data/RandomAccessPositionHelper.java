/*
 * Moves a cursor forward through 1-based positions bounded by a given extent, and sends every
 * position change through the cursor's requestPosition rather than setting it directly.
 */
package oracle.express.olapi.data;

/**
 * Used to manage random access cursors
 */
class RandomAccessPositionHelper
{
	private RandomAccessPositionHelper()
	{
	}

	public static final boolean hasNext(int id, long extent, CursorTreeManager treeManager)
	{
		ExpressCursor cursor = treeManager.getCursor(id);
		long position = cursor.getPositionDirect();
		// There is a next position only while the position is below the extent, so position 5 of
		// extent 5 has none.
		return position < extent;
	}

	public static final boolean next(int id, long extent, CursorTreeManager treeManager)
	{
		if (!hasNext(id, extent, treeManager))
			return false;

		ExpressCursor cursor = treeManager.getCursor(id);
		setPosition(cursor.getPositionDirect() + 1, cursor);
		return true;
	}

	public static final boolean nextOrReset(int id, long extent, CursorTreeManager treeManager)
	{
		if (next(id, extent, treeManager))
			return true;

		// After running past the end, it wraps to position 1 and returns false, so the caller can
		// advance an outer level.
		setPosition(1L, treeManager.getCursor(id));
		return false;
	}

	public static final void setPosition(long position, ExpressCursor cursor)
	{
		cursor.requestPosition(position);
	}

}
