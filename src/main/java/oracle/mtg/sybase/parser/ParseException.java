/*
 * Checked exception raised by the parser's tokenizer and by its error helper.
 */
package oracle.mtg.sybase.parser;

/** A T-SQL text the parser cannot convert; the message names the line and what was found. */
public class ParseException extends Exception
{
  public ParseException()
  {
    super();
  }

  public ParseException(String message)
  {
    super(message);
  }
}
