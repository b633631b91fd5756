package oracle.cabo.ui.data;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;

/**
 * BoundValue implementation that returns a Integer
 * <P>
 * Takes the string value of the wrapped BoundValue and returns
 * an Integer returned by IntegerUtils.getInteger.  If the wrapped
 * value is already an Integer, it is returned.
 *
 */

public class IntegerBoundValue implements BoundValue
{
  /**
   * Create an integer-converting bound value
   */
  public IntegerBoundValue(BoundValue wrapped)
  {
    _wrapped = wrapped;
  }

  public Object getValue(RenderingContext context)
  {
    Object result = _wrapped.getValue(context);
    if (result == null)
      return null;

    // If we're not an Integer, use Integer.parseInt on the
    // string value to get an int, and return the Integer
    // given to us by IntegerUtils
    if (!(result instanceof Integer))
    {
      try
      {
        // Parses plain decimal text: "42" or a Long 42 give 42, but " 42", "4.2" or a value beyond
        // int range give null.
        int iint = Integer.parseInt(result.toString());
        return IntegerUtils.getInteger(iint);
      }
      catch(NumberFormatException e)
      {
        return null;
      }
    }

    // An Integer is returned unchanged, without going through IntegerUtils.
    return result;
  }
    
  private BoundValue _wrapped;
}
