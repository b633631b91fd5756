package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.ui.RenderingContext;

/**
 * Simple callbacks for Formatter validate()
 */
public class ValidationUtils
{
  private ValidationUtils()
  {
  }

  /**
   * Formatters validate can call this to assist them
   * intern format and return the ParseException[] the validate
   * method needs to return.
   */
  public static ParseException[] validate(
    RenderingContext context,
    Formatter        f,
    String           value
    )
  {
    // Returns null when parsing succeeds, else a one-element array with the parser's exception;
    // other exceptions propagate.
    try
    {
      f.parseString(value, context.getLocaleContext());
      return null;
    }
    catch (ParseException pe)
    {
      return new ParseException[] {pe};
    }
  }
}
