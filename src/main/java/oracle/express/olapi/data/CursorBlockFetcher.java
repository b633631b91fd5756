package oracle.express.olapi.data;

import oracle.olapi.data.cursor.CursorInput;

/**
 * The CursorBlockFetcher interface specifies the contract for fetching
 * cursor blocks.
 */
public interface CursorBlockFetcher
{
    /**
     * Fetches a block for the given filter inputs without asking for particular positions.
     */
    CursorBlock fetchAnyCursorBlock(
        CursorInput[] filterInputs
    );
    
    /**
     * Fetches the cursor block identified by the input positions.
     */ 
    CursorBlock fetchCursorBlock(
        long[] positionVector,
        int[] positionOrdinals,
        CursorInput[] filterInputs
     );
}
