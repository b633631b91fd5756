/*
 * Extends Error, so it need not be declared; AQjmsParser throws it for unterminated literals and
 * unknown characters.
 */
package oracle.jms;

/** Raised by the selector parsers on text that is no token of the grammar. */
public class TokenMgrError extends Error
{
  public TokenMgrError(String message)
  {
    super(message);
  }
}
