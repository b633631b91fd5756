/*
 * Holds the pending position, index and data index of each cursor, by id, during one validation
 * pass. In each array -1 means not yet set. Positions that are not set fall back to the cursor's
 * current position. Indices are computed on demand by the cursor and cached. commitState pushes
 * all three values to every cursor.
 */
package oracle.express.olapi.data;

class CursorValidationContext {
	public CursorValidationContext(CursorTreeManager cursorTreeManager,
								   CursorBlock cursorBlock) {
		this._cursorTreeManager = cursorTreeManager;
		this._cursorBlock = cursorBlock;
		int length = cursorTreeManager.getNumCursors();
		this._newPositions = new long[length];
		this._newIndices = new int[length];
		this._newDataIndices = new int[length];
		// Each slot starts at -1 as the marker for a value not yet set in this pass.
		for (int i = 0; i < length; i++) {
			this._newPositions[i] = -1;
			this._newIndices[i] = -1;
			this._newDataIndices[i] = -1;
		}
	}

	public final void commitState()
	{
		for (int i = 0; i < getCursorTreeManager().getNumCursors(); i++)
		{
			// Every cursor receives values, including any data index never set, which is passed as
			// -1.
			getCursorTreeManager().getCursor(i).setPositionToValid(
				getPosition(i), getIndex(i), getDataIndex(i));
		}
	}
	public final ExpressCursor getCursor(int id) {
		return getCursorTreeManager().getCursor(id);
	}
	public final CursorBlock getCursorBlock() {
		return this._cursorBlock;
	}
	public final CursorTreeManager getCursorTreeManager() {
		return this._cursorTreeManager;
	}
	public final int getDataIndex(int id) { return getNewDataIndices()[id]; }
	public final int getIndex(int id) {
		// The cursor computes its index against this context, and the result is cached so later
		// lookups in the same pass reuse it.
		if (getNewIndices()[id] == -1) {
			setNewIndex(id, getCursorTreeManager().getCursor(id).getIndex(
				this));
		}
		return getNewIndices()[id];
	}
	private int[] getNewDataIndices() { return this._newDataIndices; }
	private int[] getNewIndices() { return this._newIndices; }
	private long[] getNewPositions() { return this._newPositions; }
	public final long getPosition(int id) {
		// An unset slot reads the cursor's live position without storing it.
		if (getNewPositions()[id] == -1) {
			return getCursorTreeManager().getCursor(id).getPositionDirect();
		}
		return getNewPositions()[id];
	}
	public final void setNewDataIndex(int id, int newDataIndex) {
		getNewDataIndices()[id] = newDataIndex;
	}
	public final void setNewIndex(int id, int newIndex) {
		getNewIndices()[id] = newIndex;
	}
	public final void setNewPosition(int id, long newPosition) {
		getNewPositions()[id] = newPosition;
	}
	public final void setNewPositionAndIndex(int id, long newPosition,
											 int newIndex) {
		setNewPosition(id, newPosition);
		setNewIndex(id, newIndex);
	}

	private CursorTreeManager _cursorTreeManager;
	private CursorBlock _cursorBlock;
	private long[] _newPositions;
	private int[] _newIndices;
	private int[] _newDataIndices;
}
