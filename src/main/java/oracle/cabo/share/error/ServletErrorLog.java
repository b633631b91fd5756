/*
 * Forwards matched entries to the servlet container's log.
 */
package oracle.cabo.share.error;

import javax.servlet.ServletContext;

/**
 * ErrorLog writing to the log of a servlet context.
 */
public class ServletErrorLog extends ErrorLog
{
  public ServletErrorLog(ServletContext context)
  {
    _context = context;
  }

  /**
   * Exceptions go to the two-argument log with their stack trace; other Throwables, such as
   * Errors, are appended to the message as text only.
   */
  protected void logImpl(String message, Throwable t, int level)
  {
    if (t instanceof Exception)
      _context.log((message == null) ? t.toString() : message, (Exception)t);
    else if (t != null)
      _context.log(((message == null) ? "" : message + ": ") + t);
    else
      _context.log(message);
  }

  private ServletContext _context;
}
