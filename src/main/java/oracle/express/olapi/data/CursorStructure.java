package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.MultiplierBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion;
import oracle.olapi.data.cursor.NotSpecifiedException;
import oracle.olapi.data.cursor.SourceIdentifier;

//Struct used to specify information for a part of a cursor.
public abstract class CursorStructure {
	// Fetch size states
	private static interface FetchSizeState
	{
		public int getFetchSize(ExpressCursor cursor)
								throws NotSpecifiedException;
		public void setFetchSize(int fetchSize, ExpressCursor cursor)
								 throws NotSpecifiedException;
	}
	/**
	 * Every call throws NotSpecifiedException, so a caller in this state gets no fetch size to
	 * read or change.
	 */
	private static class NotSpecifiedFetchSizeState implements
		FetchSizeState
	{
		static public final NotSpecifiedFetchSizeState INSTANCE =
			new NotSpecifiedFetchSizeState();
		public final int getFetchSize(ExpressCursor cursor)
								  	throws NotSpecifiedException
		{
			throw new NotSpecifiedException();
		}
		public final void setFetchSize(int fetchSize, ExpressCursor cursor)
								   	  throws NotSpecifiedException
		{
			throw new NotSpecifiedException();
		}
	}
	/**
	 * Reads and writes the cursor's own fetch size; the state holds no data, so one shared
	 * INSTANCE serves every cursor.
	 */
	private static final class SpecifiedFetchSizeState implements
		FetchSizeState
	{
		static public final SpecifiedFetchSizeState INSTANCE =
			new SpecifiedFetchSizeState();
		public final int getFetchSize(ExpressCursor cursor)
		{
			return cursor.getFetchSizeDirect();
		}
		public final void setFetchSize(int fetchSize, ExpressCursor cursor)
		{
			cursor.setFetchSizeDirect(fetchSize);
		}
	}
	// Parent start calculation states
	private static interface ParentStartCalculationState
	{
		public long getParentStart(int id, ExpressCursor[] idToCursorTable,
								   CursorBlockProvider cursorBlockProvider)
								   throws NotSpecifiedException;
	}
	/**
	 * Every call throws NotSpecifiedException.
	 */
	private static class NotSpecifiedParentStartCalculationState
		implements ParentStartCalculationState
	{
		static public final NotSpecifiedParentStartCalculationState INSTANCE =
			new NotSpecifiedParentStartCalculationState();
		public final long getParentStart(
			int id, ExpressCursor[] idToCursorTable,
			CursorBlockProvider cursorBlockProvider)
			throws NotSpecifiedException
		{
			throw new NotSpecifiedException();
		}
	}
	/**
	 * Delegates to the block manager's parent start/end handler for this id; the state itself
	 * keeps no data.
	 */
	private static class SpecifiedParentStartCalculationState
		implements ParentStartCalculationState
	{
		static public final SpecifiedParentStartCalculationState INSTANCE =
			new SpecifiedParentStartCalculationState();
		public final long getParentStart(
			int id, ExpressCursor[] idToCursorTable,
			CursorBlockProvider cursorBlockProvider)
		{
			return cursorBlockProvider.getCursorBlockManager().
									   _getParentStartEndHandler(id).
										getParentStart(
											id, idToCursorTable,
											cursorBlockProvider);
		}
	}
	// Parent end calculation states
	private static interface ParentEndCalculationState
	{
		public long getParentEnd(int id, ExpressCursor[] idToCursorTable,
								 CursorBlockProvider cursorBlockProvider)
								 throws NotSpecifiedException;
	}
	private static class NotSpecifiedParentEndCalculationState
		implements ParentEndCalculationState
	{
		static public final NotSpecifiedParentEndCalculationState INSTANCE =
			new NotSpecifiedParentEndCalculationState();
		public final long getParentEnd(
			int id, ExpressCursor[] idToCursorTable,
			CursorBlockProvider cursorBlockProvider)
			throws NotSpecifiedException
		{
			throw new NotSpecifiedException();
		}
	}
	/**
	 * Same delegation as the start calculation, asking the handler for the parent end.
	 */
	private static class SpecifiedParentEndCalculationState
		implements ParentEndCalculationState
	{
		static public final SpecifiedParentEndCalculationState INSTANCE =
			new SpecifiedParentEndCalculationState();
		public final long getParentEnd(
			int id, ExpressCursor[] idToCursorTable,
			CursorBlockProvider cursorBlockProvider)
		{
			return cursorBlockProvider.getCursorBlockManager().
									   _getParentStartEndHandler(id).getParentEnd(
											id, idToCursorTable,
											cursorBlockProvider);
		}
	}

	/**
	 * The three flags and a default fetch size of -1 decide whether the matching getters return a
	 * value or throw NotSpecifiedException.
	 */
	CursorStructure(int id,
					SourceIdentifier sourceIdentifier,
					boolean hasExtentCalculation,
					boolean hasParentStartCalculation,
					boolean hasParentEndCalculation,
					int defaultFetchSize) {
		this._id = id;
		this._sourceIdentifier = sourceIdentifier;
		this._extentCalculationSpecified = hasExtentCalculation;
		this._parentStartCalculationSpecified = hasParentStartCalculation;
		this._parentEndCalculationSpecified = hasParentEndCalculation;
		this._defaultFetchSize = defaultFetchSize;
	}

	abstract Object _acceptVisitor(CursorStructureVisitor visitor,
								   Object argument);

    final int _getDefaultFetchSize() {
        return _defaultFetchSize;
    }
	abstract long _getExtent(CursorTreeManager cursorTreeManager);
	/**
	 * A default fetch size of -1 marks it as not specified. Otherwise the cursor's current fetch
	 * size is returned, not the default.
	 */
	final int _getFetchSize(CursorTreeManager cursorTreeManager)
							throws NotSpecifiedException
    {
        if (_defaultFetchSize == -1) {
            throw new NotSpecifiedException();
        }
		return cursorTreeManager.getCursor(_getId()).getFetchSizeDirect();
    }
	protected final int _getId() {
        return _id;
    }
	/**
	 * Throws NotSpecifiedException unless parent end calculation was given at construction. Reads
	 * the current cursor block, so one must be set first.
	 */
	final long _getParentEnd(CursorTreeManager cursorTreeManager) {
        if (!_parentEndCalculationSpecified) {
            throw new NotSpecifiedException();
        }
        return _getParentStartEndValue(
            cursorTreeManager.getCurrentCursorBlock().getParentEndBlock(_getId()),
            cursorTreeManager);
    }
	/**
	 * Same rules as _getParentEnd, using the parent start block.
	 */
	final long _getParentStart(CursorTreeManager cursorTreeManager) {
        if (!_parentStartCalculationSpecified) {
            throw new NotSpecifiedException();
        }
        return _getParentStartEndValue(
            cursorTreeManager.getCurrentCursorBlock().getParentStartBlock(_getId()),
            cursorTreeManager);
    }
    /**
     * The dependency group index picks the element directly from the block's long values, so it
     * must lie within that array.
     */
    private long _getParentStartEndValue(DataBlockStruct dataBlock, int index) {
        return dataBlock.values.literals().longValues()[index];
    }
    /**
     * Computed rather than stored: index 3 with factor 4 and offset 2 gives 3 * 4 + 2 = 14.
     */
    private long _getParentStartEndValue(
        MultiplierBlockStruct multiplierBlock, int index) {
        return index * multiplierBlock.factor + multiplierBlock.offset;
    }
    /**
     * Discriminator 0 selects the data block arm; any other value selects the multiplier block
     * arm. Both carry the group index used to find this row in the current cursor block.
     */
    private long _getParentStartEndValue(ParentStartEndBlockUnion psub,
                                         CursorTreeManager cursorTreeManager) {
        short exteriorDependencyGroupIndex;
        if (psub.discriminator() == 0) {
            exteriorDependencyGroupIndex =
                psub.dataBlock().exteriorDependencyGroupIndex;
        } else {
            exteriorDependencyGroupIndex =
                psub.multiplierBlock().exteriorDependencyGroupIndex;
        }
        // A new context has no pending changes, so positions come from the cursors as they stand.
        int index = DependencyGroupUser.getDependencyGroupIndex(
            exteriorDependencyGroupIndex,
            new CursorValidationContext(
                cursorTreeManager,
                cursorTreeManager.getCurrentCursorBlock()));
        long result = -1;
        if (psub.discriminator() == 0) {
            result = _getParentStartEndValue(psub.dataBlock(), index);
        } else {
            result = _getParentStartEndValue(psub.multiplierBlock(), index);
        }
        return result;
    }
	final SourceIdentifier _getSourceIdentifier() {
        return _sourceIdentifier;
    }

	abstract boolean _hasNext(CursorTreeManager cursorTreeManager);
	abstract boolean _next(CursorTreeManager cursorTreeManager);
	abstract boolean _nextOrReset(CursorTreeManager cursorTreeManager);
	/**
	 * Same -1 rule as _getFetchSize; a specified fetch size is written straight to the cursor with
	 * this id.
	 */
	final void _setFetchSize(int fetchSize, CursorTreeManager cursorTreeManager)
                             throws NotSpecifiedException
    {
        if (_defaultFetchSize == -1) {
            throw new NotSpecifiedException();
        }
		cursorTreeManager.getCursor(_getId()).setFetchSizeDirect(fetchSize);
    }
	abstract void _setPosition(long position, ExpressCursor primaryCursor);

	public abstract int getIndex(CursorValidationContext context);

	private int _id;
	private SourceIdentifier _sourceIdentifier;
	private boolean _extentCalculationSpecified;
	private boolean _parentStartCalculationSpecified;
	private boolean _parentEndCalculationSpecified;
	private int _defaultFetchSize;
}
