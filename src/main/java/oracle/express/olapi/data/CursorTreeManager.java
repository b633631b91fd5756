/*
 * Keeps the table of cursors indexed by id, the current cursor block, the cursor inputs and a
 * validity flag. A caller marks the tree invalid and then calls revalidate. revalidate keeps the
 * current block if every cursor can be positioned in it. Otherwise it asks the block provider for
 * another block, passing the blocks already rejected. Trial positions are gathered in a
 * CursorValidationContext and are committed to the cursors only when every cursor accepts the
 * block.
 */
package oracle.express.olapi.data;

import java.util.HashSet;
import java.util.Set;

import java.util.Date;

import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion;
import oracle.express.idl.ExpressOlapiModule.DataUnion;
import oracle.olapi.data.cursor.CursorInput;
import oracle.olapi.data.cursor.NoDataAvailableException;

public class CursorTreeManager {
	/**
	 * Table slots start empty and are filled by registerCursor, and validating a non-empty block
	 * reads every slot. The tree starts invalid, so the first revalidate fetches a block.
	 */
	public CursorTreeManager(int numCursors,
							 CursorBlockProvider cursorBlockProvider,
							 CursorInput[] cursorInputs) {
		this._idToCursorTable = new ExpressCursor[numCursors];
		this._cursorBlockProvider = cursorBlockProvider;
		this._currentCursorBlock = null;
		this._cursorInputs = cursorInputs;
		setInvalid();
	}

	// ------------------------------------------------------------------
	public void checkEmpty()
	{
		// Throws only when a block exists, holds no data and was produced for the present input
		// values; a null block or a block built for other inputs passes silently.
		if (getCurrentCursorBlock() != null &&
			getCurrentCursorBlock().isEmpty() &&
			getCurrentCursorBlock().matchesCursorInputValues(
				getCursorInputValues(getCursorInputs())))
		{
			throw new NoDataAvailableException();
		}
	}

	private void setCurrentCursorBlock(CursorBlock cursorBlock)
	{
		this._currentCursorBlock = cursorBlock;
	}
	public final CursorBlock getCurrentCursorBlock()
	{
		return this._currentCursorBlock;
	}
	public final ExpressCursor getCursor(int id)
	{
		return getCursorTable()[id];
	}
	public final CursorBlockManager getCursorBlockManager()
	{
		return getCursorBlockProvider().getCursorBlockManager();
	}
	public final CursorBlockProvider getCursorBlockProvider()
	{
		return this._cursorBlockProvider;
	}
	public static final CursorValueUnion[] getCursorInputValues(
		CursorInput[] cursorInputs) {
		// A null input array is treated as no inputs, which yields an empty array rather than
		// null.
		if (cursorInputs == null) {
			return new CursorValueUnion[0];
		}
		CursorValueUnion[] cursorInputValues =
			new CursorValueUnion[cursorInputs.length];
		for (int i = 0; i < cursorInputs.length; i++) {
			// Values are read fresh on each call, so comparisons against a block always use the
			// inputs' present values.
			Object currentValue = cursorInputs[i].getCurrentValue();
			DataUnion dataUnion = new DataUnion();
			if (currentValue instanceof String) {
				dataUnion.wstringValue((String) currentValue);
			} else if (currentValue instanceof Boolean) {
				dataUnion.booleanValue(((Boolean) currentValue).
									   booleanValue());
			} else if (currentValue instanceof Short) {
				dataUnion.shortValue(((Short) currentValue).
									 shortValue());
			} else if (currentValue instanceof Integer) {
				// An Integer is stored in the union's long arm.
				dataUnion.longValue(((Integer) currentValue).
									intValue());
			} else if (currentValue instanceof Float) {
				dataUnion.floatValue(((Float) currentValue).
									 floatValue());
			} else if (currentValue instanceof Double) {
				dataUnion.doubleValue(((Double) currentValue).
									  doubleValue());
			} else { // Date
				// Any value not matched above is cast to Date and stored as whole seconds,
				// truncated, so 1500 ms becomes 1.
				dataUnion.dateValue((int) (((Date) currentValue).
										   getTime()/1000L));
			}
			CursorValueUnion cursorValueUnion = new CursorValueUnion();
			cursorValueUnion.literal(dataUnion);
			cursorInputValues[i] = cursorValueUnion;
		}
		return cursorInputValues;
	}
	public final CursorInput[] getCursorInputs() { return this._cursorInputs; }
	private ExpressCursor[] getCursorTable() {
		return this._idToCursorTable;
	}
	public final int getNumCursors() {
		return getCursorTable().length;
	}

	public final boolean isValid() {
		return this._valid;
	}
	public final void registerCursor(int index, ExpressCursor expressCursor) {
		getCursorTable()[index] = expressCursor;
	}
	public final void revalidate() {
		if (isValid()) {
			return;
		}
		// Collects the blocks already rejected, so the provider can be told which ones not to
		// return.
		Set blocks = new HashSet();
		if (getCurrentCursorBlock() != null) {
			// When the current block still validates, no new block is fetched and checkEmpty is
			// not rerun.
			if (validateWithBlock(getCurrentCursorBlock(), blocks)) {
				setValid();
				return;
			} else {
				blocks.add(getCurrentCursorBlock());
			}
		}
		// The provider's block is installed without running validateWithBlock here.
		setCurrentCursorBlock(
			getCursorBlockProvider().getCursorBlock(this, blocks));
		// Validity is set before checkEmpty, so the manager stays marked valid even when
		// checkEmpty throws.
		setValid();
		checkEmpty();
	}
	public final void setInvalid() {
		this._valid = false;
	}
	private void setValid() {
		this._valid = true;
	}

	public final boolean validateWithBlock(CursorBlock candidateBlock,
										   Set invalidCursorBlocks) {
		// Checks run cheapest first: excluded blocks, then input values, then emptiness, then
		// every cursor.
		if (invalidCursorBlocks.contains(candidateBlock)) {
			return false;
		}
		if (!candidateBlock.matchesCursorInputValues(
				getCursorInputValues(getCursorInputs()))) {
			return false;
		}
		if (candidateBlock.isEmpty()) {
			// An empty block is accepted without consulting any cursor, so no positions are
			// committed.
			return true;
		}
		CursorValidationContext cursorValidationContext =
			new CursorValidationContext(this, candidateBlock);
		for (int i = 0; i < getCursorTable().length; i++) {
			ExpressCursor expressCursor = getCursorTable()[i];
			boolean exists;
			try {
				exists = expressCursor.validateWithBlock(
					cursorValidationContext);
			} catch (InvalidCursorBlockException er) {
				// A cursor that rejects the block by throwing counts the same as one that returns
				// false.
				exists = false;
			}
			if (!exists) {
				// The context is discarded on failure, so no cursor's state has been changed.
				return false; // Fall back
			}
		}
		// Commit happens only after every cursor has accepted, so cursors are never left
		// half-moved.
		cursorValidationContext.commitState(); // Success
		return true;
	}


	private boolean _valid;
	private ExpressCursor[] _idToCursorTable;
	private CursorBlockProvider _cursorBlockProvider;
	private CursorBlock _currentCursorBlock;
	private CursorInput[] _cursorInputs;
}
