/*
 * Describes one cursor in a cursor tree, identified by an integer id. The id is the key used to
 * reach that cursor's live state through a CursorTreeManager. Fetch size and parent start or end
 * values are not held here: they are read through the manager. The constructor flags and a default
 * fetch size of -1 decide which of these reads are allowed, and a disallowed read throws
 * NotSpecifiedException. A parent start or end value comes from the manager's current cursor
 * block, which stores it either as a literal long array or as a linear factor-and-offset rule.
 * Subclasses supply navigation, extent, index lookup and visitor dispatch.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.MultiplierBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion;
import oracle.olapi.data.cursor.NotSpecifiedException;
import oracle.olapi.data.cursor.SourceIdentifier;

//Struct used to specify information for a part of a cursor.
public abstract class CursorStructure {
	/**
	 * The three flags fix which calculations later calls may request, and a defaultFetchSize of -1
	 * marks fetch size as unspecified for both _getFetchSize and _setFetchSize.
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
	final int _getFetchSize(CursorTreeManager cursorTreeManager)
							throws NotSpecifiedException
    {
        // The stored default only gates access; the size actually returned is read from the cursor
        // registered in the manager under this id.
        if (_defaultFetchSize == -1) {
            throw new NotSpecifiedException();
        }
		return cursorTreeManager.getCursor(_getId()).getFetchSizeDirect();
    }
	protected final int _getId() {
        return _id;
    }
	final long _getParentEnd(CursorTreeManager cursorTreeManager) {
        if (!_parentEndCalculationSpecified) {
            throw new NotSpecifiedException();
        }
        // Looks up this id's parent-end entry in the manager's current cursor block, so the result
        // changes whenever that block is replaced.
        return _getParentStartEndValue(
            cursorTreeManager.getCurrentCursorBlock().getParentEndBlock(_getId()),
            cursorTreeManager);
    }
	final long _getParentStart(CursorTreeManager cursorTreeManager) {
        if (!_parentStartCalculationSpecified) {
            throw new NotSpecifiedException();
        }
        return _getParentStartEndValue(
            cursorTreeManager.getCurrentCursorBlock().getParentStartBlock(_getId()),
            cursorTreeManager);
    }
    /**
     * In the data-block form the value is the literal long stored at the resolved index.
     */
    private long _getParentStartEndValue(DataBlockStruct dataBlock, int index) {
        return dataBlock.values.literals().longValues()[index];
    }
    private long _getParentStartEndValue(
        MultiplierBlockStruct multiplierBlock, int index) {
        // In the multiplier form the value is computed rather than looked up, for example index 3
        // with factor 10 and offset 2 gives 32.
        return index * multiplierBlock.factor + multiplierBlock.offset;
    }
    private long _getParentStartEndValue(ParentStartEndBlockUnion psub,
                                         CursorTreeManager cursorTreeManager) {
        short exteriorDependencyGroupIndex;
        // A discriminator of 0 selects the data-block arm, and any other value is read as the
        // multiplier arm, both for the group index and for the value.
        if (psub.discriminator() == 0) {
            exteriorDependencyGroupIndex =
                psub.dataBlock().exteriorDependencyGroupIndex;
        } else {
            exteriorDependencyGroupIndex =
                psub.multiplierBlock().exteriorDependencyGroupIndex;
        }
        // Turns the block's dependency group number into a concrete index, evaluated against the
        // manager's current cursor block.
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
