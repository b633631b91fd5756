/*
 * Checked exception with only a message; NZNative wraps lower-level failures in it.
 */
package oracle.security.wallet;

/**
 * Error reported by the wallet library.
 */
public class NZException extends Exception
{
  public NZException(String msg)
  {
    super(msg);
  }
}
