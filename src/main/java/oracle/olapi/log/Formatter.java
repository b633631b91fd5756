package oracle.olapi.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Date;

/**
 * The Formatter is a private implementation of LogEventVisitor.
 * The Formatter Class is only used in the log package to format the Log
 * Messages into text for the Handlers.
 */
class Formatter extends LogEventVisitorAdapter
{
  /**
   * One buffer per instance is reused for every stack trace, so calls on one Formatter must not
   * overlap.
   */
  private StringWriter sWriter = new StringWriter();
  private PrintWriter exWriter = new PrintWriter(sWriter);


  /**
   * Twenty-five spaces; indentation is capped at this width.
   */
  private static String INDENT="                         ";
  /**
   * Date and time are both taken from argument 0.
   */
  private static final MessageFormat simpleEventFormat = new MessageFormat("{0, date} {0, time} [{1}] : {2}");
  private static final MessageFormat durationEventFormat = new MessageFormat("{0, date} {0, time} [{1}] : {2} ({3} ms)");
  private static final MessageFormat exceptionEventFormat = new MessageFormat("{0, date} {0, time} [{1}] : {2}\n{3}");
	
  /**
   *  Constructor
   */
  public Formatter()
  {
  }

  /**
   * Format the message from a LogEvent.
   *
   * @param event - the LogEvent that gets formatted.
   * @return A String with the indented message.
   */
  private String getIndentedMessage(LogEvent event)
  {
    // Indent 3 gives three spaces and indent 40 gives the full 25. The indent must not be
    // negative, or substring throws.
    if (event.getIndent() >= INDENT.length())
      return INDENT+event.getMessage();
    else
      return INDENT.substring(0, event.getIndent())+event.getMessage();
  }

  /**
   * Formats the level in a text.
   *
   * @param level - the level of the log message.
   * @return  A String representing the level.
   */
  private String getInfoText(int level)
  {
    // Every label is seven characters wide so messages line up. Unknown levels get blanks of the
    // same width.
    switch (level)
    {
      case Log.INFO:
        return "INFO   ";
      case Log.WARNING:
        return "WARNING";
      case Log.ERROR:
        return "ERROR  ";
      case Log.FATAL:
        return "FATAL  ";
      default:
        return "       ";
    }
  }

  /**
   * Resets exWriter buffer.
   */
  private void resetExWriter()
  {
    // The buffer is cleared so the previous trace is not repeated.
    sWriter.getBuffer().setLength(0);
  }

  /**
   * A Concrete Method to format the message for a LogEndEvent.
   *
   * @param event - A LogEndEvent.
   * @param arg - An user supplied arg.
   * @return  Returns a computed String with the message.
   */
  public Object visitLogEndEvent(LogEndEvent event, Object arg)
  {
    // The date shown is the start event's time, followed by the elapsed milliseconds.
    return durationEventFormat.format(new Object[] { new Date(event.getStartEvent().getTimeStamp()),
                                                     getInfoText(event.getLevel()),
                                                     getIndentedMessage(event),
                                                     new Long(event.getElapsedInMillis())});
  }

  /**
   * A Concrete Method to format the message for a LogExceptionEvent.
   *
   * @param event - A LogExceptionEvent.
   * @param arg - An user supplied arg.
   * @return  Returns a computed String.
   */
  public Object visitLogExceptionEvent(LogExceptionEvent event, Object arg)
  {
    resetExWriter();
    event.getThrowable().printStackTrace(exWriter);
    // The flush moves the printed trace into sWriter.
    exWriter.flush();
    return exceptionEventFormat.format(new Object[] { new Date(event.getTimeStamp()),
                                                      getInfoText(event.getLevel()),
                                                      getIndentedMessage(event),
                                                      sWriter.toString()});
  }

  /**
   * A Concrete Method to format the message for a LogSimpleEvent.
   *
   * @param event - A LogSimpleEvent.
   * @param arg - An user supplied arg.
   * @return  Returns a computed String.
   */
  public Object visitLogSimpleEvent(LogSimpleEvent event, Object arg)
  {
    return simpleEventFormat.format(new Object[] { new Date(event.getTimeStamp()),
                                                   getInfoText(event.getLevel()),
                                                   getIndentedMessage(event) } );
  }
}
