/*
 * Value-cursor handler for structures that have no cursor block. The extent is always 1, and the
 * index into any block is always 0, so the single value sits in the first slot. One lazily created
 * instance is shared.
 */
package oracle.express.olapi.data;

final class BlocklessValueCursorBlockHandler implements ValueCursorBlockHandler
{
    private static BlocklessValueCursorBlockHandler _sInstance;
    
    private BlocklessValueCursorBlockHandler() {}
        
    public final long getExtent(
        int structureIndex,
        ExpressCursor[] siblings,
        CursorBlockProvider cursorBlockProvider
    )
    {
        return 1;
    }
    
    public final int getIndex(
        ExpressValueCursor valueCursor,
        CursorBlock cursorBlock
    )
    {
        // The block is ignored; the first slot is always used.
        return 0;
    }
        
    public static final BlocklessValueCursorBlockHandler getInstance()
    {
        if (_sInstance == null) {
            _sInstance = new BlocklessValueCursorBlockHandler();
        }
        
        return _sInstance;
    }    
}
