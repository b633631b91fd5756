package oracle.express.olapi.data;

/**
 * Callback run against a cursor block for the cursor at structureIndex in siblings. The caller
 * decides the parameter's type.
 */
interface CursorBlockUser
{
    // the parameter object is for use by the caller
    boolean useCursorBlock(
        int structureIndex,
        ExpressCursor[] siblings,
        CursorBlock cursorBlock,
        Object parameter
    );
}
