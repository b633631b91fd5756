/*
 * Holds one unchanging log entry and hands itself to a visitor through visitLogSimpleEvent.
 */
package oracle.olapi.log;

/**
 * A message at a level, stamped with the time it was made and the nesting depth of its session.
 */
public class LogSimpleEvent implements LogEvent
{
  private int indent;
  private int level;
  private String message;
  private long timeStamp;
  private static LogEvent placeHolder = null;

  LogSimpleEvent(int indent, int level, String message)
  {
    this.indent = indent;
    this.level = level;
    this.message = message;
    // The time is taken when the event is built, not when a handler receives it.
    this.timeStamp = System.currentTimeMillis();
  }

  public Object acceptVisitor(LogEventVisitor visitor, Object arg)
  {
    return visitor.visitLogSimpleEvent(this, arg);
  }

  /**
   * Handed out instead of new events while a session has no handlers.
   */
  static LogEvent getPlaceHolder()
  {
    // Created on first call and then shared, so its time stamp is the time of that first call.
    return placeHolder != null ? placeHolder : (placeHolder = new LogSimpleEvent(0, INFO, "Info"));
  }

  public int getIndent()
  {
    return indent;
  }

  public int getLevel()
  {
    return level;
  }

  public String getMessage()
  {
    return message;
  }

  public long getTimeStamp()
  {
    return timeStamp;
  }
}
