package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * BoundValue implementation that returns a Boolean
 *
 * Effectively parses the contents of the wrapped value and
 * returns true iff its results are "true".
 *
 */

public class BooleanBoundValue implements BoundValue
{
  /**
   * Create a boolean-converting bound value
   */
  public BooleanBoundValue(BoundValue wrapped)
  {
    _wrapped = wrapped;
  }

  public Object getValue(RenderingContext context)
  {
    Object result = _wrapped.getValue(context);
    // A null result stays null rather than becoming FALSE.
    if (result == null)
      return null;

    if (result instanceof Boolean)
      return result;
    
    // Any non-Boolean is compared by its string form, case-sensitively: "true" gives TRUE, but
    // "TRUE" or "yes" give FALSE.
    return "true".equals(result.toString()) ?
      Boolean.TRUE : Boolean.FALSE;
  }
    
  private BoundValue  _wrapped;
}
