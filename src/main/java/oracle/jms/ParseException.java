/*
 * A checked exception that AQjmsParser.SubscriberRule throws for an empty selector, unbalanced
 * parentheses or a refused identifier.
 */
package oracle.jms;

/** Raised by the selector parsers when a selector does not follow the grammar. */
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
