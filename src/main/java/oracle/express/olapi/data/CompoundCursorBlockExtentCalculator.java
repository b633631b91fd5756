/*
 * Reads a compound cursor's logical extent out of a cursor block. It takes the compound block for
 * structureIndex and resolves that block's extent dependency group to an index using the siblings
 * and the inherited getDependencyGroupIndex. It then writes the logicalExtents entry at that index
 * into the caller's ExtentHolder. One lazily created instance is shared.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct;

final class CompoundCursorBlockExtentCalculator extends DependencyGroupUser
{
    private static CompoundCursorBlockExtentCalculator _sInstance;
    
    private CompoundCursorBlockExtentCalculator() {}
    
    // the object passed in as a parameter will be a ExtentHolder
    // into which the extent will be placed.
    public final boolean useCursorBlock(
        int structureIndex,
        ExpressCursor[] siblings,
        CursorBlock cursorBlock,
        Object obj
    )
    {
        // Any parameter other than an ExtentHolder fails here with a ClassCastException.
        ExtentHolder extentHolder = (ExtentHolder) obj;

        CompoundCursorBlockStruct selfCompoundCursorBlock =
            cursorBlock.getCompoundCursorBlock(structureIndex);

        int groupIndex = getDependencyGroupIndex(
            selfCompoundCursorBlock.extentDependencyGroupIndex,
            siblings,
            cursorBlock
        );

        // The group index selects which logical extent applies, so the same block can report
        // different extents for different dependency groups.
        extentHolder.setExtent(
            selfCompoundCursorBlock.indexBlock.
            logicalExtents[groupIndex]
        );

        // The method returns true on every path; it has no failure result of its own.
        return true;

    }
    
    public static final CompoundCursorBlockExtentCalculator getInstance()
    {
        if (_sInstance == null) {
            _sInstance = new CompoundCursorBlockExtentCalculator();
        }
        
        return _sInstance;
    }
}
