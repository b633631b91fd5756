/*
 * Marks the start of a nested step and routes visitors to visitLogStartEvent.
 */
package oracle.olapi.log;

/**
 * Opens a nested step; the matching LogEndEvent reports the time spent.
 */
public class LogStartEvent extends LogSimpleEvent
{
  /**
   * Hides the superclass field, so this class keeps its own shared placeholder, which is a
   * LogStartEvent.
   */
  private static LogEvent placeHolder = null;

  LogStartEvent(int indent, int level, String message)
  {
    super(indent, level, message);
  }

  public Object acceptVisitor(LogEventVisitor visitor, Object arg)
  {
    return visitor.visitLogStartEvent(this, arg);
  }

  static LogEvent getPlaceHolder()
  {
    return placeHolder != null ? placeHolder : (placeHolder = new LogStartEvent(0, INFO, "Info"));
  }
}
