package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * BoundValue implementation that returns a Character
 *
 * Effectively truncates the first character of the wrapped value's
 * String results.  If the wrapped value returns a Character instead of
 * a String, it is used.  If no characters are available, null is
 * returned.
 *
 */

public class CharacterBoundValue implements BoundValue
{
  /**
   * Create a character-converting bound value
   */
  public CharacterBoundValue(BoundValue wrapped)
  {
    _wrapped = wrapped;
  }


  public Object getValue(RenderingContext context)
  {
    Object result = _wrapped.getValue(context);
    if (result == null)
      return null;

    if (result instanceof Character)
      return result;
    
    // Only Strings are converted; a number or other type returns null even though it has a string
    // form.
    if (result instanceof String)
    {
      String sresult = result.toString();
      // An empty string has no first character and falls through to null.
      if (sresult.length() != 0)
        return new Character(sresult.charAt(0));
    }

    return null;
  }
    
  private  BoundValue  _wrapped;
}
