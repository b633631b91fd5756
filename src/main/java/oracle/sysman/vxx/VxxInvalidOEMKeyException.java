/*
 * Checked exception, with an optional message, for a repository key that cannot be used.
 */
package oracle.sysman.vxx;

/**
 * A key names no usable repository connection.
 */
public class VxxInvalidOEMKeyException extends Exception
{
  public VxxInvalidOEMKeyException()
  {
  }

  public VxxInvalidOEMKeyException(String msg)
  {
    super(msg);
  }
}
