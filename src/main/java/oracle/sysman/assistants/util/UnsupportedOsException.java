/*
 * Checked exception carrying an optional message; without one, getMessage returns null.
 */
package oracle.sysman.assistants.util;

/**
 * The operating system is not one the utilities support.
 */
public class UnsupportedOsException extends Exception
{
  public UnsupportedOsException()
  {
  }

  public UnsupportedOsException(String msg)
  {
    super(msg);
  }
}
