/*
 * Singleton position state for a compound cursor whose position was requested by a descendant.
 * Validation checks all outputs and then the value cursor, and then derives the compound cursor's
 * position from its interior dependencies. A new request passes the position up, down and to
 * exterior dependents.
 */
package oracle.express.olapi.data;

import java.util.Iterator;

final class DescendantRequestedCursorPositionState implements CursorPositionState
{
  public static final DescendantRequestedCursorPositionState INSTANCE = 
    new DescendantRequestedCursorPositionState();

  private DescendantRequestedCursorPositionState()
  {
  }

  public final void validateRequest(CursorValidationContext pruningContext, ExpressCursor expressCursor)
  {
    
  }

  /**
   * The cursor must be an ExpressCompoundCursor. The aggregation runs last, after every child
   * cursor has been validated.
   */
  public final void validatePosition(CursorValidationContext validationContext, ExpressCursor expressCursor)
  {
    ExpressCompoundCursor cursor = (ExpressCompoundCursor)expressCursor;
    Iterator iter = cursor.getOutputs().iterator();
    while(iter.hasNext())
    {
        ExpressCursor outputCursor = (ExpressCursor) iter.next();
        outputCursor.validatePosition(validationContext);
    }
    ExpressValueCursor valueCursor = (ExpressValueCursor) cursor.getValueCursor();
    valueCursor.validatePosition(validationContext);
    cursor.aggregatePositionFromInteriorDependencies(validationContext);
  }

  /**
   * The requested position is set before any broadcast, so all three broadcasts go out for that
   * same new request.
   */
  public final void requestPosition(long newPosition, ExpressCursor expressCursor)
  {
    expressCursor.setPositionToRequested(newPosition);
    expressCursor.broadcastPositionRequestToAncestors();
    expressCursor.broadcastPositionRequestToDescendants();
    expressCursor.broadcastPositionRequestToExteriorDependents();
  }

  public final void exteriorDependencyRequested(ExpressCursor expressCursor)
  {

  }
}
