/*
 * Position state for a cursor whose ancestor already has a position request outstanding. It shares
 * one stateless instance across cursors, since every method acts on the cursor passed in. Further
 * exterior-dependency requests are ignored. A new position is taken only after the cursor tree is
 * revalidated. Validation first pushes the request up the parent chain and then derives the
 * cursor's position from its interior dependencies.
 */
package oracle.express.olapi.data;

final class AncestorRequestedCursorPositionState implements CursorPositionState
{
    public static final AncestorRequestedCursorPositionState INSTANCE =
        new AncestorRequestedCursorPositionState();

    private AncestorRequestedCursorPositionState() {}    
    
    public final void exteriorDependencyRequested(
        ExpressCursor expressCursor
        
    )
    {
        // we already have an ancestor position request out so we don't
        // need to do another one.
    }

    public final void requestPosition(
        long position,
        ExpressCursor caller
    )
    {
        // The tree manager is revalidated before the caller stores the new position.
        caller.getCursorTreeManager().revalidate();
        caller.requestPosition(position);
    }
    
    public final void validatePosition(
        CursorValidationContext cursorClient,
        ExpressCursor caller
    )
    {
        caller.validateRequest(cursorClient);
        // This runs after validateRequest, so the ancestors' requests are handled before this
        // cursor aggregates its position.
        caller.aggregatePositionFromInteriorDependencies(cursorClient);
    }

    public final void validateRequest(
        CursorValidationContext cursorClient,
        ExpressCursor caller
    )
    {
        // The root cursor has no parent, so the upward recursion stops there.
        if (caller.getParent() != null) {
            caller.getParent().validateRequest(cursorClient);
        }
    }    
}
