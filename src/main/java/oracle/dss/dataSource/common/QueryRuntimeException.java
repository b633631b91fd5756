/*
 * Unchecked wrapper for a query failure; getPreviousException returns the cause given to the
 * constructor.
 */
package oracle.dss.dataSource.common;

/**
 * A query failure where no checked exception can be thrown.
 */
public class QueryRuntimeException extends RuntimeException
{
  public QueryRuntimeException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public Throwable getPreviousException()
  {
    return getCause();
  }
}
