/*
 * Unchecked exception carrying a message and the cause of a failed copy.
 */
package oracle.dss.dataSource.common;

/**
 * A query object that could not be copied.
 */
public class CloneException extends RuntimeException
{
  public CloneException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
