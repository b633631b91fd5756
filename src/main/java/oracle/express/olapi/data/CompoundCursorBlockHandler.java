/*
 * Strategy for a compound cursor's use of cursor blocks. It moves positions between the cursor at
 * structureIndex and its interior dependencies and reports that cursor's extent.
 */
package oracle.express.olapi.data;

interface CompoundCursorBlockHandler
{
    void aggregatePositionFromInteriorDependencies(
        int structureIndex,
        ExpressCursor[] siblings,
        CursorBlock cursorBlock
    );
    
    void allocatePositionToInteriorDependencies(
        int structureIndex, 
        ExpressCursor[] siblings,
        CursorBlock cursorBlock
    );
    
    long getExtent(
        int structureIndex,
        ExpressCursor[] siblings,
        CursorBlockProvider cursorBlockProvider
    );                 
}
