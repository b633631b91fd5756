/*
 * Query exception meaning no query layout is defined for an operation that needs one.
 */
package oracle.dss.dataSource.common;

/**
 * An operation needs a query layout and none is defined yet.
 */
public class NoQueryDefinedException extends QueryException
{
  public NoQueryDefinedException(String message)
  {
    super(message);
  }
}
