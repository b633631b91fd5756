/*
 * Checked exception with no message, so callers must catch or declare it.
 */
package oracle.express.spl;

/**
 * The evaluated expression has no value (NA).
 */
public class NAValueException extends Exception
{
  public NAValueException()
  {
  }
}
