package oracle.olapi.log;

import java.io.Serializable;

/**
 * The LogEvent provides an interface for all Log Events.
 * A Log Event is anything that affects the state of a log session.
 *
 */
public interface LogEvent extends Serializable
{
  /**
   * Level value for informational <code>LogEvent</code>s.
   */
  public static final int INFO = Log.INFO;


  /**
   * Level value for warning <code>LogEvent</code>s.
   */
  public static final int WARNING = Log.WARNING;

  /**
   * Level value for error <code>LogEvent</code>s.
   */
  public static final int ERROR = Log.ERROR;

  /**
   * Level value for fatal <code>LogEvent</code>s.
   */
  public static final int FATAL = Log.FATAL;

  /**
   * The accept method makes a call to the relevant visit method with
   * information about the LogEvent.
   *
   * @param visitor A LogEventVisitor.
   * @param arg  Additional arguements for the LogEventVisitor implementation.
   *
   * @return A return value from the implementing visit method.
   */
  public abstract Object acceptVisitor(LogEventVisitor visitor, Object arg);

  /**
   * The indentation level of the message, used when formatting to
   * increase readability.
   *
   * @return An integer represent the relative level of indentation.
   */
  public abstract int getIndent();

  /**
   * A level of log event prescribes the relative severity of the event.  Levels
   * can be control the behavior of the handler and what events are enabled for
   * a Session.
   *
   * @return Level the level of this event.
   */
  public abstract int getLevel();

  /**
   * Retrieves the message text for this event.
   *
   * @return The message for this event or null if no message exists.
   */
  public abstract String getMessage();

  /**
   * The timestamp when the event originated.  Timestamp is in milliseconds,
   * the same format as used to convert to Date instances.
   *
   * @return The time stamp in milliseconds that the LogEvent originated.
   */
  public abstract long getTimeStamp();



}
