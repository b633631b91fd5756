/*
 * The one-argument constructor passes a null cause; the two-argument form keeps the given cause
 * for getPreviousException.
 */
package oracle.dss.util;

/**
 * Error in reading or changing the data of a data source: the base of the
 * out-of-range exceptions.
 */
public class DataException extends BIBaseException
{
  public DataException(String msg)
  {
    super(msg, null);
  }

  public DataException(String msg, Throwable previous)
  {
    super(msg, previous);
  }
}
