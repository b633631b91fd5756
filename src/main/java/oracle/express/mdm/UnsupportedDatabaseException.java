/*
 * Unchecked exception with no message or cause, so code that throws it need not declare it.
 */
package oracle.express.mdm;

public class UnsupportedDatabaseException extends RuntimeException
{
  public UnsupportedDatabaseException()
  {
  }
}
