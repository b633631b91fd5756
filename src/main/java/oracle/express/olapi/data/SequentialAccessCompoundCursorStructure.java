package oracle.express.olapi.data;

import java.util.Iterator;
import java.util.List;

import oracle.olapi.data.cursor.NotSpecifiedException;
import oracle.olapi.data.cursor.SourceIdentifier;

/**
 * An olapi compound cursor that supports typical jdbc based forward only
 * access behaviour
 */
public final class SequentialAccessCompoundCursorStructure extends CompoundCursorStructure
{
	public SequentialAccessCompoundCursorStructure(int id, SourceIdentifier source, boolean qualifiedAsRequiringResume, boolean qualifiedAsSkippedOn, boolean isRoot, int cursorId, ValueCursorStructure valueCursorStructure, List outputs)
	{
		super(id, source, qualifiedAsRequiringResume, qualifiedAsSkippedOn, isRoot, cursorId, valueCursorStructure, outputs);
	}
	
	final Object _acceptVisitor(CursorStructureVisitor visitor, Object argument)
	{
		return visitor.visitSequentialAccessCompoundCursorStructure(this, argument);
	}

	final long _getExtent(CursorTreeManager treeManager)
	{
		// extent and position not valid for a sequential access OLAPI cursor
		throw new NotSpecifiedException();
	}
	
	final long _getPosition(ExpressCursor cursor)
	{
		// extent and position not valid for a sequential access OLAPI cursor
		throw new NotSpecifiedException();
	}
	
	/**
	 * True when any output still has a value. The value cursor structure is not consulted here.
	 */
	final boolean _hasNext(CursorTreeManager treeManager)
	{
		Iterator childStructuresIter = _getOutputs().iterator();
		while (childStructuresIter.hasNext())
		{
			CursorStructure childStructure = (CursorStructure)childStructuresIter.next();
			if (childStructure._hasNext(treeManager))
				return true;
		}
		return false;
	}

	final boolean _next(CursorTreeManager treeManager)
	{
		// call the _next method for the corresponding value cursor structure of the
		// deepest leaf structure having remaining values
		return _nextHelper(_getOutputs().iterator(), treeManager);
	}
	
	/**
	 * Skips outputs with no remaining values. The first output that has one moves only after every
	 * later output, and finally the value cursor, has been advanced or reset. This is like the
	 * digits of an odometer. When no output has values, only the value cursor structure is
	 * advanced.
	 */
	private final boolean _nextHelper(Iterator childStructuresIter, CursorTreeManager treeManager)
	{
		if (childStructuresIter.hasNext())
		{
			CursorStructure childStructure = (CursorStructure)childStructuresIter.next();
			if (childStructure._hasNext(treeManager))
			{
				// advance the deeper levels first; only advance this level if they all wrapped around
				return _nextOrResetHelper(childStructuresIter, treeManager) ||
				childStructure._next(treeManager);
			}
			return _nextHelper(childStructuresIter, treeManager);
		}
		else // no more cursor structures at this level so check the value cursor structure
		{
			return _getValueCursorStructure()._next(treeManager);
		}
	}

	final boolean _nextOrReset(CursorTreeManager treeManager)
	{
		// call the _nextOrReset method for the corresponding value cursor structure of the
		// deepest leaf structure having remaining values
		return _nextOrResetHelper(_getOutputs().iterator(), treeManager);
	}

	/**
	 * The recursion steps the last output first, and the value cursor before that. An earlier
	 * output is stepped only when everything after it returned false after resetting. The result
	 * is false only when every level has wrapped back to its start.
	 */
	private final boolean _nextOrResetHelper(Iterator childStructuresIter, CursorTreeManager treeManager)
	{
		if (childStructuresIter.hasNext())
		{
			CursorStructure childStructure = (CursorStructure)childStructuresIter.next();
			// advance the deeper levels first; this level is only advanced (or reset)
			// when all of the deeper levels have been reset
			return _nextOrResetHelper(childStructuresIter, treeManager) ||
			childStructure._nextOrReset(treeManager);
		}
		else
		{
			return _getValueCursorStructure()._nextOrReset(treeManager);
		}
	}

	final void _setPosition(long position, ExpressCursor valueCursor)
	{
		// extent and position not valid for a sequential access OLAPI cursor
		throw new NotSpecifiedException();
	}
	
	/**
	 * Kept empty because a sequential cursor has no position to aggregate, whereas allocation
	 * throws.
	 */
	protected final void aggregatePositionFromInteriorDependencies(CursorValidationContext context)
	{
	}

	protected final void allocatePositionToInteriorDependencies(CursorValidationContext context)
	{
		// range access not valid for a sequential access cursor
		throw new NotSpecifiedException();
	}
	
	/**
	 * -1 marks that a sequential cursor has no index.
	 */
	public final int getIndex(CursorValidationContext context)
	{
		return -1;
	}
}
