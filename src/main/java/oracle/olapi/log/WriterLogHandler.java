/*
 * A factory whose handlers print each event as one line, formatted by a Formatter visitor.
 */
package oracle.olapi.log;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Properties;

/**
 * Writes formatted events to a file (property "file", appended) or a given writer.
 */
public class WriterLogHandler implements LogHandlerFactory
{
  public WriterLogHandler()
  {
  }

  public LogHandler createLogHandler(Properties properties)
  {
    try
    {
      // The file is opened for appending, and autoflush defaults to true. Any failure while
      // opening returns null, which LogSession.addHandlers skips.
      return new Handler(new PrintWriter(new FileWriter(properties.getProperty("file"), true)),
                         Boolean.valueOf(properties.getProperty("autoflush", "true")).booleanValue());
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public static class Handler implements LogHandler
  {
    private PrintWriter writer;
    private boolean autoflush;
    private Formatter formatter = new Formatter();

    public Handler(PrintWriter writer, boolean autoflush)
    {
      this.writer = writer;
      this.autoflush = autoflush;
    }

    public synchronized void addMessage(LogEvent event)
    {
      // Synchronized so that lines from concurrent callers do not interleave.
      writer.println(event.acceptVisitor(formatter, null));
      if (autoflush)
        writer.flush();
    }

    public void start() throws Exception
    {
    }

    public synchronized void stop()
    {
      // Flushes pending output but leaves the writer open.
      writer.flush();
    }
  }
}
