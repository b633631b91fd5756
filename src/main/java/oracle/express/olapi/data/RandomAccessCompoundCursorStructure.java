/*
 * Resolves the extent, position and series index of a random-access compound cursor from the
 * compound block struct in the current cursor block, picking entries of its logicalExtents and
 * logicalOffsets arrays by dependency-group index. Moves (_hasNext, _next, _nextOrReset) go to
 * RandomAccessPositionHelper with the extent computed here, so each move first looks up the block.
 * When the block manager holds no block for this id, the extent is 1, position aggregation and
 * allocation set descendant positions to one, and the index is 0.
 */
package oracle.express.olapi.data;

import java.util.List;

import oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct;
import oracle.olapi.data.cursor.SourceIdentifier;

/**
 * A compound cursor that supports random access behaviour
 */
public final class RandomAccessCompoundCursorStructure extends CompoundCursorStructure
{
	public RandomAccessCompoundCursorStructure(int id, SourceIdentifier source, boolean qualifiedAsRequiringResume, boolean qualifiedAsSkippedOn, boolean isRoot, int cursorId, ValueCursorStructure valueCursorStructure, List outputs)
	{
		super(id, source, qualifiedAsRequiringResume, qualifiedAsSkippedOn, isRoot, cursorId, valueCursorStructure, outputs);
	}
	
	final Object _acceptVisitor(CursorStructureVisitor visitor, Object argument)
	{
		return visitor.visitRandomAccessCompoundCursorStructure(this, argument);
	}
	
	final long _getExtent(CursorTreeManager treeManager)
	{
		// With no block for this cursor's id, an extent of 1 is reported, so navigation sees a
		// single position.
		if (!treeManager.getCursorBlockManager().hasBlock(_getId()))
			return 1L;
		CursorBlock block = treeManager.getCurrentCursorBlock();
		CompoundCursorBlockStruct struct = block.getCompoundCursorBlock(_getId());
		// The extent dependency group chooses which series' extent applies; its context is built
		// from the tree manager's current block.
		int seriesIndex = DependencyGroupUser.getDependencyGroupIndex(struct.extentDependencyGroupIndex, new CursorValidationContext(treeManager, treeManager.getCurrentCursorBlock()));
		return struct.indexBlock.logicalExtents[seriesIndex];
	}
	
	final boolean _hasNext(CursorTreeManager treeManager)
	{
		return RandomAccessPositionHelper.hasNext(_getId(), _getExtent(treeManager), treeManager);
	}
	
	final boolean _next(CursorTreeManager treeManager)
	{
		return RandomAccessPositionHelper.next(_getId(), _getExtent(treeManager), treeManager);
	}
	
	final boolean _nextOrReset(CursorTreeManager treeManager)
	{
		return RandomAccessPositionHelper.nextOrReset(_getId(), _getExtent(treeManager), treeManager);
	}
	
	final void _setPosition(long position, ExpressCursor valueCursor)
	{
		RandomAccessPositionHelper.setPosition(position, valueCursor);
	}
	
	protected final void aggregatePositionFromInteriorDependencies(CursorValidationContext context)
	{
		if (!context.getCursorTreeManager().getCursorBlockManager().hasBlock(_getId()))
		{
			context.getCursor(_getId()).setDescendantPositionsToOne();
			return;
		}
		CursorBlock block = context.getCursorBlock();
		CompoundCursorBlockStruct struct = block.getCompoundCursorBlock(_getId());
		int seriesIndex = DependencyGroupUser.getDependencyGroupIndex(struct.interiorDependencyGroupIndex, context);
		// The exterior dependency group picks the partition, whose logical offset shifts the
		// series index into an overall position.
		int partitionIndex = DependencyGroupUser.getDependencyGroupIndex(struct.indexBlock.exteriorDependencyGroupIndex, context);
		// Positions are 1-based: series index plus partition offset plus one, e.g. series index 2
		// with offset 10 gives position 13.
		long position = seriesIndex + struct.indexBlock.logicalOffsets[partitionIndex] + 1L;
		// Both the position and the series index are stored in the context for this cursor id.
		context.setNewPositionAndIndex(_getId(), position, seriesIndex);
	}
	
	protected final void allocatePositionToInteriorDependencies(CursorValidationContext context)
	{
		if (!context.getCursorTreeManager().getCursorBlockManager().hasBlock(_getId()))
		{
			context.getCursor(_getId()).setDescendantPositionsToOne();
			return;
		}
		CursorBlock block = context.getCursorBlock();
		CompoundCursorBlockStruct struct = block.getCompoundCursorBlock(_getId());
		int index = context.getIndex(_getId());
		// Takes the index the context holds for this cursor and pushes it into the interior
		// dependency group, the opposite direction from aggregatePositionFromInteriorDependencies.
		DependencyGroupUser.allocateDependencyGroupIndex(index, struct.interiorDependencyGroupIndex, context);
		context.getCursor(_getId()).validateAncestorRequestedLeaves();
	}
	
	public final int getIndex(CursorValidationContext context)
	{
		if (!context.getCursorTreeManager().getCursorBlockManager().hasBlock(_getId()))
			return 0;
		CursorBlock block = context.getCursorBlock();
		CompoundCursorBlockStruct struct = block.getCompoundCursorBlock(_getId());
		long overallPosition = context.getCursor(_getId()).getPositionDirect();
		int partitionIndex = DependencyGroupUser.getDependencyGroupIndex(struct.indexBlock.exteriorDependencyGroupIndex, context);
		long offset = struct.indexBlock.logicalOffsets[partitionIndex];
		// Turns the 1-based position into a 0-based index and removes the partition offset only
		// when the position is at least that offset, e.g. position 13 with offset 10 gives 12 - 10
		// = 2.
		int index = (int)overallPosition - 1;
		if (overallPosition >= offset)
			index -= offset;
		return index;
	}
}
