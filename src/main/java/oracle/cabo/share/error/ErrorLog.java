/*
 * Base of the logs: every public logging call passes a verbosity check before it reaches the
 * subclass's logImpl.
 */
package oracle.cabo.share.error;

/**
 * Log of errors and messages, filtered by a verbosity level: a message
 * of level n is logged when n is not above the log's verbosity.
 */
public abstract class ErrorLog
{
  protected ErrorLog()
  {
    // The default verbosity of 0 logs only level 0 and below; level 1 is dropped until
    // setVerbosity(1) or higher.
    this(0);
  }

  protected ErrorLog(int verbosity)
  {
    _verbosity = verbosity;
  }

  public int getVerbosity()
  {
    return _verbosity;
  }

  public void setVerbosity(int verbosity)
  {
    _verbosity = verbosity;
  }

  public boolean matchesVerbosity(int level)
  {
    return level <= _verbosity;
  }

  /**
   * Logs a message and/or an exception at the given level.
   */
  public void log(String message, Throwable t, int level)
  {
    if (matchesVerbosity(level))
      logImpl(message, t, level);
  }

  public void logError(Throwable t)
  {
    // logError and logMessage use level 0, so they pass whenever the verbosity is 0 or more.
    log(null, t, 0);
  }

  public void logMessage(String message)
  {
    log(message, null, 0);
  }

  /**
   * Writes one entry; level has already been matched.
   */
  protected abstract void logImpl(String message, Throwable t, int level);

  private int _verbosity;
}
