package oracle.ds.comm;

/**
 * Log sink constants used by the logging manager
 */
public interface DSLoggingManagerConstants 
{
  /**
   * Use PrintStream interface for producing log messages
   */
  public static final int LOG_SINK_PSTREAM        = 0x02;

  /**
   * Use PrintWriter interface for producing log messages.
   */
  public static final int LOG_SINK_PWRITER        = 0x04;

}
