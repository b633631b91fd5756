package oracle.olapi.log;

/**
 * A LogEndEvent is part of a paired <code>LogStartEvent</code> and
 * <code>LogEndEvent</code> combination.  The LogEndEvent represents the
 * ending time period of the timed, performance monitoring section. The
 * LogEndEvent has a reference to the begin LogEvent for the timed,
 * performance monitoring section, which is used calculated the duration of the
 * section.  The end message can optionally be used to describe the section's
 * purpose. If no no end message exists, the start event's message is used.
 *
 */
public class LogEndEvent extends LogStartEvent
{
  /**
   * The paired start event; the elapsed time and the formatted date come from it.
   */
  private LogEvent start = null;
  /**
   * A single placeholder shared by all sessions without handlers, created on first request.
   */
  private static LogEvent placeHolder = null;
  
  /**
   * Creates a LogEndEvent with the <code>start</code> event's text as the end
   * message.
   *
   * @param start
   *    The LogEvent representing the start of a pair LogStartEvent and
   *    LogEndEvent.
   */
  private LogEndEvent(LogEvent start)
  {
    // The start event's text is reused as the end message.
    this(start, start.getMessage());
  }

  /**
   * Creates a LogEndEvent with the end message parameter value.
   *
   * @param start
   *    The LogEvent representing the start of a pair LogStartEvent and
   *    LogEndEvent.
   * @param end
   *    The message to associate with the LogEvent.
   */
  LogEndEvent(LogEvent start, String end)
  {
    // Indent and level come from the start event so the pair lines up.
    super(start.getIndent(), start.getLevel(), end);

    this.start = start;
  }

  /**
   * The accept method makes a call to the visit method with information about
   * the LogEndEvent.
   *
   * @param visitor
   *    LogEventVisitor to call the <code>visitLogEndEvent</code> method on.
   * @param arg
   *    A user supplied argument to pass to the <code>visitLogEndEvent</code>
   *    method.
   *
   * @return The return value from the <code>visitLogEndEvent</code> method.
   */
  public Object acceptVisitor(LogEventVisitor visitor, Object arg)
  {
    return visitor.visitLogEndEvent(this, arg);
  }

  /**
   * Calculates the duration of the LogStartEvent/LogEndEvent pair.
   *
   * @return The duration in milliseconds.
   */
  public long getElapsedInMillis()
  {
    // The absolute value keeps the result non-negative: a start at 1000 and an end at 1250 give
    // 250.
    return Math.abs(getTimeStamp() - start.getTimeStamp());
  }
  
  static LogEvent getPlaceHolder()
  {
    // The placeholder's start event is the simple-event placeholder.
    return placeHolder != null ? placeHolder : (placeHolder = new LogEndEvent(LogSimpleEvent.getPlaceHolder()));
  }

  /**
   * Retrieves a reference to the begin <code>LogEvent</code> for the timed,
   * performance monitoring section.
   *
   * @return begin LogEvent for the timed, performance monitoring section.
   */
  public LogEvent getStartEvent()
  {
    return this.start;
  }

}
