package oracle.olapi.log;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * This class is a handler factory for the BufferedLogHandler.
 *
 */
public class BufferedLogHandler implements LogHandlerFactory
{
  /**
   * The default cache size, 20 elements.
   */
  public static final int DEFAULT_CACHE_SIZE = 20;

  /**
   * The key into the Properties collection for the handler's cache size.
   */
  public static final String BUFFERSIZE_KEY = "size";

  public BufferedLogHandler()
  {
  }

  /**
   * Create a new BufferedLogHandler.Handler instance.
   *
   * @param properties
   *    a Properties collection containing properties for the Handler.  If no
   *    value for <code>BUFFERSIZE_KEY</code> is present or the value of the
   *    key is not a valid integer greater than zero, the
   *    <code>DEFAULT_CACHE_SIZE</code> is used.
   *
   * @return A new BufferedLogHandler.Handler for the session.
   */
  public LogHandler createLogHandler(Properties properties)
  {
    try
    {
      // A missing key parses "0"; zero and negative sizes fall back to DEFAULT_CACHE_SIZE.
      int size = Integer.parseInt(properties.getProperty(BUFFERSIZE_KEY, "0"));

      if (size <= 0)
        size = DEFAULT_CACHE_SIZE;

      // The base handler is built from the same properties. Without one, no handler is created.
      LogHandler baseHandler = LogNestedHandler.createNestedInstance(properties);

      return baseHandler != null ? new Handler(baseHandler, size) : null;
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * This static class is a buffered <code>LogHandler</code>.  A
   * <code>Vector</code> is used as the cache so that messages are held unti
   * the cache reaches <code>maxSize</code> number of elements.
   *
   * The buffered handler works in casacde with with other handlers.  If one is
   * a <code>LogNestedHandler</code>.  It passes buffered messages to the
   * base handler.
   *
   */
  public static class Handler extends LogNestedHandler
  {
    /**
     * The cache is null before start and after stop, so addMessage must only be called between
     * them.
     */
    private Vector cache = null;
    private int maxSize = 0;

    /**
     * Constructor using the default cache size.
     *
     * @param baseHandler A base handler to cascade buffered messages to.
     */
    public Handler(LogHandler baseHandler)
    {
      this(baseHandler, DEFAULT_CACHE_SIZE);
    }

    /**
     * Constructor
     *
     * @param baseHandler A base handler to cascade buffered messages to.
     * @param maxSize The cache limit before messages in the cache are
     * automatically sent to the log.
     */
    public Handler(LogHandler baseHandler, int maxSize)
    {
      super(baseHandler);
      this.maxSize = maxSize;
    }

    /**
     * @return The <code>maxSize</code> of the handler.
     */
    public int getMaxSize()
    {
      return this.maxSize;
    }

    /**
     * Reset the cache.  This method just resets the cache pointer to a new
     * vector. Messagaes in the old cache are not sent to the log their
     * values are not changed.
     */
    public void resetLog()
    {
      cache = new Vector(maxSize);
    }

    /**
     * Send the messages in the cache to the log and reset the cache.
     */
    public void sendLog()
    {
      if (cache != null)
      {
        // The batch is copied and the cache replaced before forwarding, so each event is forwarded
        // once and later events land in an empty cache.
        Vector oldCache = (Vector)cache.clone();

        resetLog();

        Enumeration elements = oldCache.elements();

        while (elements.hasMoreElements())
        {
          super.addMessage((LogEvent)elements.nextElement());
        }
      }
    }

    public void addMessage(LogEvent event)
    {
      cache.addElement(event);

      // With the default size of 20, the twentieth event forwards all twenty.
      if (cache.size() >= maxSize)
        sendLog();
    }

    /**
     * An existing cache is kept. The cache exists before the base handler starts.
     */
    public synchronized void start() throws Exception
    {
      if (cache == null)
        resetLog();

      super.start();
    }

    public synchronized void stop()
    {
      // Buffered events are forwarded while the base handler is still started, then the cache is
      // dropped.
      sendLog();

      cache = null;

      super.stop();
    }


  }


}
