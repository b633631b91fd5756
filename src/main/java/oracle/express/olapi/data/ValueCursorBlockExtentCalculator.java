/*
 * Finds a value cursor block's extent within a cursor block and stores it in the ExtentHolder
 * passed as the argument. One lazily created instance is shared.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct;

final class ValueCursorBlockExtentCalculator extends DependencyGroupUser
{
	private static ValueCursorBlockExtentCalculator _sInstance = null;
	
	private ValueCursorBlockExtentCalculator()
	{
	}
	
	public static final ValueCursorBlockExtentCalculator getInstance()
	{
		if (_sInstance == null)
			_sInstance = new ValueCursorBlockExtentCalculator();
		return _sInstance;
	}

	public final boolean useCursorBlock(int valueCursorBlockIndex, ExpressCursor[] cursorArray, CursorBlock cursorBlock, Object argument)
	{
		ExtentHolder extentHolder = (ExtentHolder)argument;
		ValueCursorBlockStruct valueCursorBlock = cursorBlock.getValueCursorBlock(valueCursorBlockIndex);
		int seriesIndex = 0;
		// An index of -1 means there is no dependency value cursor block, so series 0 is used.
		if (valueCursorBlock.dependencyValueCursorBlockIndex != -1)
		{
			ValueCursorBlockStruct dependencyValueCursorBlock = cursorBlock.getValueCursorBlocks()[valueCursorBlock.dependencyValueCursorBlockIndex];
			// Otherwise the dependency cursor, found in cursorArray by the id in its block's index
			// block, gives the series index from its place in this cursor block.
			ExpressCursor dependencyCursor = cursorArray[dependencyValueCursorBlock.indexBlock.id];
			seriesIndex = dependencyCursor.getIndex(cursorBlock);
		}
		// The series index selects which logical extent applies.
		long extent = valueCursorBlock.indexBlock.logicalExtents[seriesIndex];
		extentHolder.setExtent(extent);
		return true;
	}
}
