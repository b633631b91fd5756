package oracle.olapi.log;

import java.util.Properties;

/**
 * A nested handler is a base class for a handler that ultimately sends the
 * log to a base handler.  This abstract class sets up the base handler to
 * receive messages.  Derivations of the Handler must send the log messages
 * to the base class by calling <code>super.addMessage</code>
 *
 */
public abstract class LogNestedHandler implements LogHandler
{
  /**
    * The key whose value names the property holding the descriptor of the
    * base <code>Handler</code>.
    */
  public static final String BASEHANDLER_KEY = "next";

  /**
   * This field must be non-null; addMessage, start and stop use it unchecked.
   */
  protected LogHandler baseHandler;

  /**
   * The base cosntructor for a Nested <code>LogHandler</code>.
   *
   * @param baseHandler The <code>Handler</code> to receive methods.
   */
  public LogNestedHandler(LogHandler baseHandler)
  {
    this.baseHandler = baseHandler;
  }


  /**
   * The method pass this addMessage() method on to the baseHandler.
   *
   * @param event
   *    A <code>LogEvent</code> that just occurred in the <code>Log</code>.
   */
  public void addMessage(LogEvent event)
  {
    baseHandler.addMessage(event);
  }


  /**
   * A static method to construct a <code>LogHandler</code>.  When creating the
   * handler the <code>handlerStartParameters</code> Properties collection is
   * passed to the handler's constructor.  If a the <b>BASEHANDLER_KEY</b> is
   * present that handler is also created and sent to the parent handler's
   * constructor.
   *
   * @param handlerStartParameters
   *   the collection of properties to use to build the
   *   any handler specified by <code>BASEHANDLER_KEY</code> and pass to
   *   the Handler's constructor.
   *
   * @return The instance of the derived handler or null if an exception occurs.
   */
  public static LogHandler createNestedInstance(Properties handlerStartParameters)
  {
    try
    {
      // Two-step lookup: "next" holds the name of a second property, and that property holds the
      // descriptor. A missing key ends in null.
      String baseHandlerDescriptor =
        handlerStartParameters.getProperty(
        handlerStartParameters.getProperty(BASEHANDLER_KEY));

      return baseHandlerDescriptor != null ?
        LogHandlerCreator.createHandlerFromString(baseHandlerDescriptor, handlerStartParameters) :
        null;
    }
    catch(Exception e)
    {
      return null;
    }
  }

  /**
   * @return The handler specified as the base handler.
   */
  public LogHandler getBaseHandler()
  {
    return this.baseHandler;
  }

  /**
   * Starting and stopping only forward to the base handler.
   */
  public void start() throws Exception
  {
    this.baseHandler.start();
  }

  public void stop()
  {
    baseHandler.stop();
  }
}
