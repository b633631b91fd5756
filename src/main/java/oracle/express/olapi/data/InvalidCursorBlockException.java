/*
 * Package-private unchecked exception with no message, so only code in this package can throw or
 * catch it by name.
 */
package oracle.express.olapi.data;

/**
 * The cursor block does not hold the positions asked for; another block has to be fetched.
 */
class InvalidCursorBlockException extends RuntimeException
{
  InvalidCursorBlockException()
  {
  }
}
