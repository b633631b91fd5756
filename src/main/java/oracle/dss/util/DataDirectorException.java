/*
 * Adds no state; both constructors pass the message and optional cause through DataException to
 * BIBaseException.
 */
package oracle.dss.util;

/**
 * A layout or navigation request of the DataDirector that failed.
 */
public class DataDirectorException extends DataException
{
  public DataDirectorException(String msg)
  {
    super(msg);
  }

  public DataDirectorException(String msg, Throwable previous)
  {
    super(msg, previous);
  }
}
