/*
 * Stands in for an HttpServletResponse so that a page body can be captured in memory while header
 * and status changes are governed by a flag given at construction. Each cookie, header, status,
 * error, redirect, content-type, content-length and locale setter checks the flag. IGNORE drops
 * the call, FORBID throws IllegalStateException with the localized message, and any other value
 * forwards the call to the wrapped response. Queries such as containsHeader, encodeURL and
 * getLocale forward unconditionally. Output written through getOutputStream or getWriter lands in
 * private buffers, which callers read back with getByteBuffer or getCharBuffer and clear with
 * reset.
 */
package oracle.jsp.runtime;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletOutputStream;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

public class BodyResponse implements HttpServletResponse
{
  /**
   * Holds one of the three constants below. Each guarded method compares only against IGNORE and
   * FORBID, so any other number acts like ALLOW_HEADER_CHANGES.
   */
  private int                    headerChangesFlag;
  private HttpServletResponse    origResponse;
  /**
   * Created on the first getOutputStream call; once it is non-null, getWriter refuses to hand out
   * a writer.
   */
  private ByteArrayServletOutputStream   sos;
  /**
   * Backing store for pw, created in the same step, and the source that getCharBuffer copies from.
   */
  private CharArrayWriter        charBuf;
  private PrintWriter            pw;

  private final static String    MSG_FILE =
                                         "oracle.jsp.runtime.LocalStrings";
  /**
   * Loaded once at class initialization for the default locale, so the German or Spanish bundle is
   * used when that locale matches and the base English one otherwise.
   */
  private static ResourceBundle
    msgs = ResourceBundle.getBundle(MSG_FILE);
  /**
   * Fetched once when the class loads, so a later change of the default locale does not change
   * this text.
   */
  private final static String    NOT_ALLOWED =
                                         msgs.getString("headers_not_allowed");

  public static final int ALLOW_HEADER_CHANGES    = 0;
  public static final int IGNORE_HEADER_CHANGES   = 1;
  public static final int FORBID_HEADER_CHANGES   = 2;

  /**
   * The flag is stored without a range check; see headerChangesFlag for how unknown values behave.
   */
  public BodyResponse (int headerChangesFlag, HttpServletResponse origResponse)
  {
    this.headerChangesFlag = headerChangesFlag;
    this.origResponse      = origResponse;
  }

  // real HttpServletResponse methods that may be affected by the
  // headerChangesFlag
  public void addCookie (Cookie cookie)
  {
    // IGNORE is tested first, so with it the call returns before any exception or forwarding. The
    // same two-step check guards every setter below.
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;
    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException (NOT_ALLOWED);
    origResponse.addCookie (cookie);
  }

  // real HttpServletResponse methods that are not affected by the
  // headerChangesFlag
  public boolean containsHeader (String name)
  {
    return origResponse.containsHeader (name);
  }

  public String encodeURL(String str)
  {
    return origResponse.encodeURL(str);
  }

  public String encodeRedirectURL(String str)
  {
    return origResponse.encodeRedirectURL(str);
  }

  // Deprecated method names
  public String encodeUrl(String str)
  {
    return origResponse.encodeUrl(str);
  }
  
  public String encodeRedirectUrl(String str)
  {
    return origResponse.encodeRedirectUrl(str);
  }

  // real HttpServletResponse methods that may be affected by the
  // headerChangesFlag
  public void sendError (int sc, String msg) throws IOException
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;
    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException (NOT_ALLOWED);
    origResponse.sendError (sc, msg);
  }

  public void sendError(int statusCode) throws IOException
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;
    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException (NOT_ALLOWED);
    origResponse.sendError (statusCode);
  }

  public void sendRedirect(String location) throws IOException
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;
    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException (NOT_ALLOWED);
    origResponse.sendRedirect(location);
  }

  public void setDateHeader(String name, long date)
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;
    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException (NOT_ALLOWED);
    origResponse.setDateHeader (name, date);
  }

  public void addDateHeader(String name, long date)
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;
    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException (NOT_ALLOWED);
    origResponse.addDateHeader (name, date);
  }

  public void setHeader(String name, String value)
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;
    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException (NOT_ALLOWED);
    origResponse.setHeader (name, value);
  }

  public void addHeader(String name, String value)
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;
    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException (NOT_ALLOWED);
    origResponse.addHeader (name, value);
  }

  public void setIntHeader(String name, int value)
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;
    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException (NOT_ALLOWED);
    origResponse.setIntHeader (name, value);
  }

  public void addIntHeader(String name, int value)
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;
    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException (NOT_ALLOWED);
    origResponse.addIntHeader (name, value);
  }

  public void setStatus(int sc)
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;
    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException (NOT_ALLOWED);
    origResponse.setStatus (sc);
  }

  public void setStatus(int sc, String sm)
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;
    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException (NOT_ALLOWED);
    origResponse.setStatus (sc, sm);
  }

  // Real ServletResponse methods that are not affected by the
  // headerChangesFlag
  public String getCharacterEncoding()
  {
    return origResponse.getCharacterEncoding();
  }

  public ServletOutputStream getOutputStream() throws IOException
  {
    // Ask the original response's output stream, so that we are
    // allowed to have only one stream per response.
    origResponse.getOutputStream();
    // The wrapped response's stream is requested only so that its own one-stream rule applies, and
    // is then discarded. A writer already taken from this object also makes this call fail.
    if (pw != null)
      throw new IllegalStateException (msgs.getString("writer_obtained"));
    // Repeated calls return the same buffer, so bytes written earlier are kept.
    if (sos == null) {
      sos = new ByteArrayServletOutputStream();
    }
    return sos;
  }

  public PrintWriter getWriter() throws IOException
  {
    // Ask the original response for a writer, so that only one
    // writer can be requested per response.
    origResponse.getWriter();
    // Mirrors getOutputStream: the original writer is requested and dropped, then a local output
    // stream already handed out blocks the writer.
    if (sos != null)
      throw new IllegalStateException (msgs.getString("outputstream_obtained"));
    if (pw == null) {
      charBuf = new CharArrayWriter();
      pw = new PrintWriter (charBuf);
    }
    return pw;
  }

  /**
   * getBufferSize keeps reporting the wrapped response's size, whatever is passed here.
   */
  public void setBufferSize (int size)
  {
    // Not delegated to the original response.
  }

  public int getBufferSize ()
  {
    return origResponse.getBufferSize ();
  }

  public void flushBuffer () throws IOException
  {
    // Not delegated to the original response; the body stays buffered.
  }

  /**
   * Nothing is ever sent from the buffers, so callers may reset at any point.
   */
  public boolean isCommitted ()
  {
    // The buffered body is never committed.
    return false;
  }

  /**
   * Only the body buffers are cleared. Headers, cookies and status already forwarded to the
   * wrapped response stay in effect. The existing stream and writer remain usable and write into
   * the emptied buffers.
   */
  public void reset ()
  {
    // Reset the buffered streams
    if (sos != null) {
      sos.reset ();
    }
    
    if (charBuf != null) {
      charBuf.reset ();
    }
  }

  /**
   * Returns null when getOutputStream was never called, and an empty array when it was called but
   * nothing was written. Each call copies the bytes written so far.
   */
  public byte[] getByteBuffer()
  {
    if (sos == null)
      return null;
    else
      return sos.toByteArray();
  }

  /**
   * Follows the same rules as getByteBuffer for characters: null before getWriter, otherwise a
   * fresh copy of the characters written.
   */
  public char[] getCharBuffer()
  {
    if (charBuf == null)
      return null;
    else
      return charBuf.toCharArray();
  }

  /**
   * The length goes to the wrapped response and is not checked against the size of the buffered
   * body.
   */
  public void setContentLength(int len)
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;

    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException(NOT_ALLOWED);

    origResponse.setContentLength(len);
  }

  public void setContentType(String type)
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;

    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException(NOT_ALLOWED);

    origResponse.setContentType(type);
  }

  public void setLocale(Locale loc)
  {
    if (headerChangesFlag == IGNORE_HEADER_CHANGES)
      return;

    if (headerChangesFlag == FORBID_HEADER_CHANGES)
      throw new IllegalStateException(NOT_ALLOWED);

    origResponse.setLocale(loc);
  }

  public Locale getLocale()
  {
    return origResponse.getLocale();
  }
}
