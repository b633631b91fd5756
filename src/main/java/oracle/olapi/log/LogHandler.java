package oracle.olapi.log;

/**
 * A LogHandler defines the interface required by the log to deliver messages
 * to whatever media or endpoint they were intended for.  The <CODE>Handler</CODE>
 * should implement the means to perform the actions to move the message into
 * a log or trace.
 *
 */
public interface LogHandler
{

  /**
   * This method is called by the Log Session to send a <code>LogEvent</code> to the <code>Handler</code>.
   *
   * @param event A <code>LogEvent</code> that just occurred in the <code>Log</code>.
   */
  public abstract void addMessage(LogEvent event);

  /**
   * This method is called by the Log Session after a new Handler is registered
   * with the session or when the session is resumed.  The action in this
   * method should prepare the <code>Handler</code> for reception of messages.
   * @throws Exception
   */
  public abstract void start() throws Exception;

  /**
   * This method is called by the Log Session after a <code>Handler</code> is removed
   * from a session or the session is destroyed or suspended.  In all cases the<code>
   * Handler</code> should disengage from the the values any resources that
   * were allocated in the start method.
   */
  public abstract void stop();
}
