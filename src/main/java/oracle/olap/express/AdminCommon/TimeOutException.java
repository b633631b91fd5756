/*
 * A checked exception, with or without a message text.
 */
package oracle.olap.express.AdminCommon;

/**
 * A call to the agent did not finish within the general time-out.
 */
public class TimeOutException extends Exception
{
  public TimeOutException()
  {
  }

  public TimeOutException(String message)
  {
    super(message);
  }
}
