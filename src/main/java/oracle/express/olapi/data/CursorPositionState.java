/*
 * Position-handling state for an ExpressCursor. Every method receives the cursor it acts for, so
 * implementations can share one instance across many cursors.
 */
package oracle.express.olapi.data;

interface CursorPositionState
{
    void exteriorDependencyRequested(ExpressCursor expressCursor);
    
    void requestPosition(
        long position,
        ExpressCursor expressCursor
        
    );

    void validatePosition(
        CursorValidationContext context,
        ExpressCursor expressCursor
    );
    
    void validateRequest(
        CursorValidationContext cursorClient,
        ExpressCursor cursor                
    );

}
