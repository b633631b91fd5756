/*
 * Prints each matched entry's message line, then the exception's stack trace, to one PrintStream.
 */
package oracle.cabo.share.error;

import java.io.PrintStream;

/**
 * ErrorLog writing to a PrintStream (System.err by default).
 */
public class BaseErrorLog extends ErrorLog
{
  public BaseErrorLog()
  {
    this(System.err);
  }

  public BaseErrorLog(PrintStream out)
  {
    _out = out;
  }

  protected void logImpl(String message, Throwable t, int level)
  {
    // Either part may be null and is then skipped; the level plays no part in the output.
    if (message != null)
      _out.println(message);
    if (t != null)
      t.printStackTrace(_out);
  }

  private PrintStream _out;
}
