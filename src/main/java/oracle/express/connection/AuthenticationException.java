/*
 * Checked exception, so callers of openDatabase must handle it; its message is the server
 * exception's text.
 */
package oracle.express.connection;

/**
 * The server refused the user name or password.
 */
public class AuthenticationException extends Exception
{
  public AuthenticationException(String message)
  {
    super(message);
  }
}
