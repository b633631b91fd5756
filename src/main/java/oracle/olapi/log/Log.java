package oracle.olapi.log;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The Log is a factory for Log Sessions.
 *
 */
public class Log
{
  //Log Level Constants
  /**
   * Value for informational <code>LogEvent</code>s.
   */
  public static final int INFO = 1;

  /**
   * Value for warning <code>LogEvent</code>s.
   */
  public static final int WARNING = 2;

  /**
   * Value for error <code>LogEvent</code>s.
   */
  public static final int ERROR = 3;

  /**
   * Value for fatal <code>LogEvent</code>s.
   */
  public static final int FATAL = 4;

  /**
   * The minimum allowed value for levels.
   */
  public static final int MINLEVEL = INFO;

  /**
   * The maximum allowed value for level.
   */
  public static final int MAXLEVEL = FATAL;

  /**
   * The intersection value for matching all <code>LogEvents</code>.
   */
  public static final int ALL = 1;


  //Statics
  private static Log _instance = null;

  //Attributes
  private Hashtable sessions = new Hashtable();

  //Construction
  private Log()
  {
  }

  //Implementation
  private LogSession _create(String tag)
  {
    return LogSession.createInstance(this, tag);
  }

  private synchronized void _destroy(String tag)
  {
    // An unknown tag yields null, which the overload ignores.
    _destroy(_getSession(tag));
  }

  private synchronized void _destroy(LogSession session)
  {
    if (session != null)
      session.destroy();
  }

  private synchronized void _destroyAll()
  {
    // The loop walks a copy, so sessions unregistering themselves during destroy do not disturb
    // the enumeration.
    Enumeration keys = ((Hashtable)this.sessions.clone()).elements();
    while (keys.hasMoreElements())
      _destroy((LogSession)keys.nextElement());
  }

  /**
   * Lazy singleton. The second null check inside the lock on the Log class stops two threads from
   * each creating an instance.
   */
  protected static Log _getInstance()
  {
    if (_instance == null)
      synchronized (logClass != null ? logClass : (logClass = classForName("oracle.olapi.log.Log")))
      {
        if (_instance == null)
          _instance = new Log();
      }

    return _instance;
  }

  /**
   * The cached Class of Log, filled on first use by _getInstance or getLevelFromString.
   */
  static Class logClass;
    
  private synchronized LogSession _getSession(String tag)
  {
    return (LogSession)this.sessions.get(tag);
  }

  private synchronized boolean _hasSessions()
  {
    return !sessions.isEmpty();
  }

  /**
   * Called from a c LogSession to register
   * the session in the Log collection.  An existing session with the same
   * tag will be replaced in the Log collection but not destroyed.
   *
   * @param session LogSession instance to register.
   */
  synchronized void _registerSession(LogSession session)
  {
    // A session with the same tag replaces the earlier one, which is not destroyed.
    sessions.put(session.getTag(), session);
  }

  /**
   * Called from a LogSession to unregister
   * the session in the Log collection.
   *
   * @param session LogSession instance to unregister.
   */
  synchronized void _unregisterSession(LogSession session)
  {
    sessions.remove(session.getTag());
  }

  /**
   * Loads the specified class.
   * 
   * @param name The class name
   *
   * @return The class with the specified name
   *
   * @exception NoClassDefFoundError
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // The checked exception becomes an error, so the inline uses above need no try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  /**
   * This static method creates a new session an registers it into
   * the Log collection.  If an existing session with the same
   * tag exists it will be replaced in the collection but not destroyed.
   *
   * @param tag The tag for the session.
   *
   * @return A LogSession instance.
   */
  public static LogSession create(String tag)
  {
    return _getInstance()._create(tag);
  }

  /**
   * This static method destroys the log session specified by <code>tag</code>.  If
   * no session exists with matching tag nothing occurs.
   *
   * @param tag
   *     The tag indetifying a session in the Log collection or null.
   */
  public static void destroy(String tag)
  {
    _getInstance()._destroy(tag);
  }

  /**
   * This static method destroys the log session specified by <code>session</code>.
   * If the session parameter is nulls then nothing occurs.  This method is
   * mainly used in conjunction with the return value from the getSession method
   * to destroy a Session based on its tag name.
   *
   * @param session
   *     The LogSession instance to destroy and unregister from the Log collection.
   */
  public static void destroy(LogSession session)
  {
    _getInstance()._destroy(session);
  }

  /**
   * This static method destroys all of the current sessions registered with the Log
   * and unregisters them from the Log collection.
   */
  public static void destroyAll()
  {
    _getInstance()._destroyAll();
  }

  /**
   * This static method returns an integer value representing the Log level from a String.
   * This method may be useful when processing String based property lists to build the
   * Log parameters.  The valid <code>log level</code> names that this method supports are:
    * <code>INFO, WARNING, ERROR, FATAL, ALL</code>.
   *
   * @param description A valid name representing a <code>Log level</code>.
   * 
   * @return The integer value corresponding to the value parameter.  If value is not valid
   * then <code>(MAXLEVEL+1)</code> is returned.
   * 
   * @see {@link Log#INFO}, {@link Log#WARNING}, {@link Log#ERROR}, {@link Log#FATAL}, {@link Log#ALL}
   * 
   */
  public static int getLevelFromString(String description)
  {
    try
    {
      // Reads the static int field of Log named by the upper-cased text. "warning" gives 2 and
      // "all" gives 1, the same as INFO. Any int field matches, so "maxlevel" gives 4. Unknown
      // names and null give 5 (MAXLEVEL+1).
      return (logClass != null ? logClass : (logClass = classForName("oracle.olapi.log.Log"))).getDeclaredField(description.toUpperCase()).getInt(null);
    }
    catch (Exception e)
    {
      return (MAXLEVEL+1);
    }
  }

  /**
   * This static method retrieves the Session instance specified by <code>tag</code>
   * from the Log collection.
   *
   * @param tag
   *    the identifying tag for the log session.
   *
   * @return The LogSession specified by tag, if no session exists this method
   * will return null.
   */
  public static LogSession getSession(String tag)
  {
    return _getInstance()._getSession(tag);
  }

  /**
   * Determines if there are any <code>LogSession</code> that are registered in the
   * <code>Log</code> collection.
   *
   * @return true if there is at least one <code>LogSession</code>; otherwise,
   * false.
   */
  public static boolean hasSessions()
  {
    return _getInstance()._hasSessions();
  }


  /**
   * This static method determines if the specified value is between <code>MINLEVEL</code> and
   * <code>MAXLEVEL</code> inclusive.
   *
   * @param value to test for in the valid level range.
   *
   * @return True if <code>value</code> is a valid Log Level.
   */
  public static boolean isValidLevel(int value)
  {
    // The range is 1 to 4; ALL passes because it equals INFO.
    return (value >= MINLEVEL && value <= MAXLEVEL);
  }

}
