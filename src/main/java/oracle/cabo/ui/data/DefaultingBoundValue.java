package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * BoundValue implementation that defaults the value of its
 * wrapped BoundValue.
 *
 */

public class DefaultingBoundValue implements BoundValue
{
  /**
   * Create a defaulting bound value
   */
  public DefaultingBoundValue(BoundValue wrapped, Object defaultValue)
  {
    _wrapped = wrapped;
    _default = defaultValue;
  }

  public Object getValue(RenderingContext context)
  {
    Object result = _wrapped.getValue(context);
    // Only null is replaced; an empty string or FALSE passes through. The default may itself be
    // null.
    return (result == null) ? _default : result;
  }


  private BoundValue _wrapped;
  private Object     _default;
}
