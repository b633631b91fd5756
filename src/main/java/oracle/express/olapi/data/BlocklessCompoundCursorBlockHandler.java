/*
 * Compound-cursor handler for structures that have no cursor block. The extent is fixed at 1, and
 * both aggregating and allocating positions just set the descendant positions of the cursor at
 * structureIndex to one. The cursorBlock argument is never read. A single lazily created instance
 * is shared.
 */
package oracle.express.olapi.data;

final class BlocklessCompoundCursorBlockHandler implements CompoundCursorBlockHandler
{
    private static BlocklessCompoundCursorBlockHandler _sInstance;
    
    private BlocklessCompoundCursorBlockHandler() {}
        
    public final void aggregatePositionFromInteriorDependencies(
        int structureIndex,
        ExpressCursor[] siblings,        
        CursorBlock cursorBlock
    )
    {
        siblings[structureIndex].setDescendantPositionsToOne();
    }

    public final void allocatePositionToInteriorDependencies(
        int structureIndex, 
        ExpressCursor[] siblings,
        CursorBlock cursorBlock
    )
    {
        siblings[structureIndex].setDescendantPositionsToOne();
    }
    
    public final long getExtent(
        int structureIndex,
        ExpressCursor[] siblings,
        CursorBlockProvider cursorBlockProvider
    )
    {
        // Without a block there is exactly one position, whatever the siblings hold.
        return 1;
    }
    
    public static final BlocklessCompoundCursorBlockHandler getInstance()
    {
        // The instance is created on the first call and returned on every later one.
        if (_sInstance == null) {
            _sInstance = new BlocklessCompoundCursorBlockHandler();
        }
        
        return _sInstance;
    }    
}
