package oracle.olapi.log;

/**
 * A LogExceptionEvent contains a <code>Throwable</code> which holds the state
 * of the JVM call stack and an optional exception class or message.  The
 * <code>Throwable</code> can be logged during the debugging process or when
 * there is a serious problem.  Since a <code>Throwable</code> is serializable
 * it can be sent abstractly or written to a file with the information from
 * the <code>Throwable.printStackTrace()</code> method.
 *
 */
public class LogExceptionEvent extends LogSimpleEvent
{
  /**
   * Formatter prints this stack trace, so it must not be null for events that reach a Formatter.
   */
  private Throwable throwable;
  private static LogEvent placeHolder = null;
  
  /**
   * Constructor
   *
   * @param indent The LogEvent indentation level.
   * @param level  The LogEvent severity level, which is one of:
   * <code>INFO  = 1</code>,
   * <code>WARNING = 2</code>,
   * <code>ERROR = 3</code> or
   * <code>FATAL = 4</code>
   * @param message  The LogEvent message text.  The message may be null or empty.
   * @param throwable Throwable Object can hold any Throwable, but most likely
   * a serializable exception.
   */
  LogExceptionEvent(int indent, int level, String message, Throwable throwable)
  {
    super(indent, level, message);

    this.throwable = throwable;
  }


  /**
   * The accept method makes a call to the visit method with information about
   * the LogEvent.
   *
   * @param visitor LogEventVisitor a Visitor implementation.
   * @param arg  A user supplied argument.
   *
   * @return the visitor's return value from visitLogExceptionEvent.
   */
  public Object acceptVisitor(LogEventVisitor visitor, Object arg)
  {
    return visitor.visitLogExceptionEvent(this, arg);
  }

  static LogEvent getPlaceHolder()
  {
    // Shared placeholder with indent 0 and level INFO, built on the first request from a session
    // without handlers.
    return placeHolder != null ? placeHolder : (placeHolder = new LogExceptionEvent(0, INFO, "Info", new Exception()));
  }

  /**
   * Retrieves the <code>Throwable</code> instance associated with the <code>LogExceptionEvent</code> instance.
   *
   * @return a <code>Throwable</code> instance associated with the <code>LogExceptionEvent</code> instance.
   */
  public Throwable getThrowable()
  {
    return throwable;
  }


}
