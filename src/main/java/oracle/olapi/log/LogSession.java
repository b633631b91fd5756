/*
 * Keeps a tag and a list of started handlers for one log, and dispatches each event to every
 * handler on the list. Sessions come only from createInstance, which registers them with their
 * Log; destroy stops the handlers and unregisters the session. Events are made by a
 * LogEventFactory built over a LogSessionState that reads back this session's handlers.
 */
package oracle.olapi.log;

import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A named log: makes events and hands each to its started handlers.
 */
public class LogSession
{
  private Log log;
  private String tag;
  /**
   * Holds only handlers whose start returned normally.
   */
  private Vector handlers = new Vector();
  private LogEventFactory factory;

  private LogSession(Log log, String tag)
  {
    this.log = log;
    this.tag = tag;
    this.factory = new LogEventFactory(new LogSessionState(this));
  }

  static LogSession createInstance(Log log, String tag)
  {
    LogSession session = new LogSession(log, tag);
    // Registration follows construction, so the log only ever receives a fully built session.
    log._registerSession(session);
    return session;
  }

  public String getTag()
  {
    return tag;
  }

  public boolean hasHandlers()
  {
    return !handlers.isEmpty();
  }

  public synchronized void addHandler(LogHandler handler) throws Exception
  {
    // Start runs first, so a handler whose start throws is never added, and the exception reaches
    // the caller.
    handler.start();
    handlers.addElement(handler);
  }

  /**
   * The list names handlers, separated by commas or blanks; each name's property holds the handler
   * descriptor and the properties "name.xxx" are given to it as "xxx".
   */
  public void addHandlers(String handlerList, Properties properties)
  {
    if (handlerList == null)
      return;
    // For the list "f", with f naming a factory class and f.file=a.log, that factory receives
    // {file=a.log}. When no property is named f, f itself is taken as the class name.
    StringTokenizer names = new StringTokenizer(handlerList, ", ");
    while (names.hasMoreTokens())
    {
      String name = names.nextToken();
      Properties handlerProperties = new Properties();
      Enumeration keys = properties.propertyNames();
      while (keys.hasMoreElements())
      {
        String key = (String)keys.nextElement();
        if (key.startsWith(name + "."))
          handlerProperties.put(key.substring(name.length() + 1), properties.getProperty(key));
      }
      try
      {
        LogHandler handler = LogHandlerCreator.createHandlerFromString(properties.getProperty(name, name), handlerProperties);
        // A factory that returns null adds nothing.
        if (handler != null)
          addHandler(handler);
      }
      catch (Exception e)
      {
        // A failing handler is reported and skipped, and the remaining names are still processed.
        e.printStackTrace();
      }
    }
  }

  public synchronized void removeHandler(LogHandler handler)
  {
    // Stop runs only when the handler was on the list; removing an unknown handler does nothing.
    if (handlers.removeElement(handler))
      handler.stop();
  }

  public void addMessage(LogEvent event)
  {
    // Iterates over a copy, so handlers added or removed during dispatch do not disturb this pass.
    Enumeration e = ((Vector)handlers.clone()).elements();
    while (e.hasMoreElements())
      ((LogHandler)e.nextElement()).addMessage(event);
  }

  public LogStartEvent createStartEvent(int level, String message)
  {
    return factory.createStartEvent(level, message);
  }

  public LogEndEvent createEndEvent(LogStartEvent start)
  {
    // The end event reuses the start event's message.
    return factory.createEndEvent(start, start.getMessage());
  }

  public LogEvent createEvent(int level, String message)
  {
    return factory.createSimpleEvent(level, message);
  }

  public LogEvent createExceptionEvent(int level, String message, Throwable throwable)
  {
    return factory.createExceptionEvent(level, message, throwable);
  }

  public synchronized void destroy()
  {
    // Every handler is stopped before the list is cleared and the session unregistered.
    Enumeration e = handlers.elements();
    while (e.hasMoreElements())
      ((LogHandler)e.nextElement()).stop();
    handlers.removeAllElements();
    log._unregisterSession(this);
  }
}
