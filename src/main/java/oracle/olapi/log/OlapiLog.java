/*
 * Static entry points that route every call to the session tagged olapi.
 */
package oracle.olapi.log;

/**
 * The log of the API itself, session tag "olapi", set up from the system properties
 * (log.olapi.handlers ...) by init.
 */
public final class OlapiLog
{
  public static final String TAG = "olapi";

  private OlapiLog()
  {
  }

  private static LogSession _session()
  {
    LogSession session = Log.getSession(TAG);
    // When no session is registered yet, Log.create makes one.
    return session != null ? session : Log.create(TAG);
  }

  public static void init()
  {
    // Does nothing when the session already exists, so a second call creates nothing.
    if (Log.getSession(TAG) == null)
      LogLocator.createInstance(TAG);
  }

  public static void destroy()
  {
    Log.destroy(TAG);
  }

  public static LogStartEvent createStartEvent(int level, String message)
  {
    return _session().createStartEvent(level, message);
  }

  public static LogEndEvent createEndEvent(LogStartEvent start)
  {
    return _session().createEndEvent(start);
  }

  public static void createEvent(int level, String message)
  {
    LogSession session = _session();
    // Unlike createStartEvent, this both makes the event and sends it to the handlers.
    session.addMessage(session.createEvent(level, message));
  }

  public static void addMessage(LogEvent event)
  {
    _session().addMessage(event);
  }
}
