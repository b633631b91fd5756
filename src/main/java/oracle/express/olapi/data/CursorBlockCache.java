package oracle.express.olapi.data;

import java.util.Iterator;

/**
 * The Cursor Block Cache is an interface for the framework responsible
 * for writing blocks and retrieving cached blocks.
 */
interface CursorBlockCache
{
    /**
     * Offers a block to the cache; which blocks are kept is up to the implementation.
     */
    void acceptCursorBlock(CursorBlock cursorBlock);
    
    /**
     * Sets the Cursor Block Cache back into an empty state.
     */
    void flush();

    /**
     * Returns an iterator for the cursor blocks in this cache.
     */
    Iterator getCacheIterator();
}
