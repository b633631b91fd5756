/*
 * Query failure with a message; the one-argument constructor passes a null cause.
 */
package oracle.dss.dataSource.common;

import oracle.dss.util.BIBaseException;

/**
 * A query that cannot be built, laid out or evaluated.
 */
public class QueryException extends BIBaseException
{
  public QueryException(String message)
  {
    super(message, null);
  }

  public QueryException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
