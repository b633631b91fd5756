/*
 * Position state for a cursor whose position is already valid. Both validation steps do nothing. A
 * new request is recorded and then broadcast to ancestors, descendants and exterior dependents.
 */
package oracle.express.olapi.data;

final class ValidCursorPositionState implements CursorPositionState
{
	public static final ValidCursorPositionState INSTANCE = new ValidCursorPositionState();

	private ValidCursorPositionState()
	{
	}

	public final void exteriorDependencyRequested(ExpressCursor cursor)
	{
		// Re-requests the current position, so the request broadcast runs when an exterior
		// dependency asks for it.
		cursor.requestPosition(cursor.getPositionDirect());
	}
	
	public final void requestPosition(long position, ExpressCursor cursor)
	{
		cursor.setPositionToRequested(position);
		cursor.broadcastPositionRequestToAncestors();
		cursor.broadcastPositionRequestToDescendants();
		cursor.broadcastPositionRequestToExteriorDependents();
	}

	public final void validatePosition(CursorValidationContext context, ExpressCursor cursor)
	{
	}
	
	public final void validateRequest(CursorValidationContext context, ExpressCursor cursor)
	{
	}
}
