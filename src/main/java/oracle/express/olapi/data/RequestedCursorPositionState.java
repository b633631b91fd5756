/*
 * Position state for a cursor with a pending request: new requests are only recorded, with no
 * broadcasting. Validation writes the requested position into the context and then passes it to
 * interior dependencies. The class has no fields, so one shared instance serves all cursors.
 */
package oracle.express.olapi.data;

final class RequestedCursorPositionState implements CursorPositionState
{
	public static final RequestedCursorPositionState INSTANCE = new RequestedCursorPositionState();
	
	private RequestedCursorPositionState()
	{
	}

	public final void exteriorDependencyRequested(ExpressCursor cursor)
	{
	}
	
	public final void requestPosition(long position, ExpressCursor cursor)
	{
		// Unlike the valid state, no broadcast is made here, since a request is already pending.
		cursor.setPositionToRequested(position);
	}

	public final void validatePosition(CursorValidationContext context, ExpressCursor cursor)
	{
		context.setNewPosition(cursor.getId(), cursor.getPositionDirect());
		cursor.allocatePositionToInteriorDependencies(context);
	}
	
	public final void validateRequest(CursorValidationContext context, ExpressCursor cursor)
	{
		cursor.validatePosition(context);
	}
}
