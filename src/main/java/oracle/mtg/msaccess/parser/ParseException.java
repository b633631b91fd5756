/*
 * Checked exception whose getMessage and toString both report the reason string given to the
 * constructor.
 */
package oracle.mtg.msaccess.parser;

/**
 * Exception related to a parse error.
 *
 */
public class ParseException extends Exception
{
  public String reason;
  
  public ParseException(String reason)
  {
    this.reason = reason;
  }
  
  public String getMessage()
  {
    return reason;
  }
  
  public String toString()
  {
    return (super.toString() + ":" + reason);
  }
}
