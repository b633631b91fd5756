package oracle.olapi.log;

import java.io.PrintWriter;
import java.util.Properties;

/**
 * This class is a factory for the ConsoleLogHandler handler.  It is used to
 * create new ConsolgeLogHandler.Handler instances and pass in parameters
 * from the Properties collection.
 *
 */
public class ConsoleLogHandler implements LogHandlerFactory
{
  /**
   * The default autoflush value.  This value is true. Which makes the
   * log write the messages immediately.
   */
  public static final boolean DEFAULT_AUTOFLUSH = true;

  public ConsoleLogHandler()
  {
  }

  /**
   * Create a new ConsolgeLogHandler.Handler instance.
   *
   * @param properties
   *    a Properties collection containing propertiesfor the Handler.  If no
   *    value for the <code>autoflush</code> key is present the value defaults to
   *    <code>DEFAULT_AUTOFLUSH</code>.
   *
   * @return A new ConsolgeLogHandler.Handler for the log session.
   */
  public LogHandler createLogHandler(Properties properties)
  {
    // Boolean.valueOf is true only for "true", ignoring case. Any other value, including a
    // malformed one, gives false.
    return new Handler(
      Boolean.valueOf(
      properties.getProperty(
      "autoflush",
      Boolean.toString(DEFAULT_AUTOFLUSH))).booleanValue());
  }

  /**
   * The static class handler implements a handler that usesa Printwriter
   * encapsulated around the System.err stream.
   *
   */
  public static class Handler extends WriterLogHandler.Handler
  {
    /**
     * This constructor uses the default autoflush value.
     */
    public Handler()
    {
      this(DEFAULT_AUTOFLUSH);
    }

    /**
     * Constructor
     *
     * @param autoflush When true the PrintWriter is setup for autoflush.
     */
    public Handler(boolean autoflush)
    {
      // Each handler wraps System.err in its own PrintWriter.
      super(new PrintWriter(System.err), autoflush);
    }


  }
}
