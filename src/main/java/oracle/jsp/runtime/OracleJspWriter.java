/*
 * Holds page output in a fixed char array in front of the response's writer. Writes fill the
 * array; a full array is sent on when autoFlush is set, and otherwise causes an IOException. The
 * response writer is fetched only when output is first sent, and with no response a writer that
 * discards everything takes its place. A buffer size of zero or less sends writes straight
 * through. All print and println overloads end in write.
 */
package oracle.jsp.runtime;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * The "out" of a page: a buffer of bufferSize characters in front of the
 * response's writer, flushed when full if autoFlush is set (else an
 * overflow is an error), and at the end of the page. With no response the
 * text goes nowhere.
 */
public class OracleJspWriter extends JspWriter {

  private ServletResponse response;
  /**
   * Stays null until target() first runs, so a page that never sends output never calls getWriter.
   */
  private Writer target;
  private char[] buf;
  /**
   * Number of characters waiting in buf; always between 0 and buf.length.
   */
  private int count;
  /**
   * Set once by close, after which every write throws.
   */
  private boolean closed;

  public OracleJspWriter(ServletResponse response, int bufferSize, boolean autoFlush) {
    super(bufferSize, autoFlush);
    this.response = response;
    // A negative size becomes 0, which selects the unbuffered path in write.
    buf = new char[Math.max(bufferSize, 0)];
  }

  /** A writer for an error report on the response, reset first when nothing was sent yet. */
  public static PrintWriter acquireHTMLReportWriter(ServletResponse response) throws IOException {
    // ServletResponse.reset throws once the response is committed, so it runs only before then; it
    // also discards any status and headers already set.
    if (!response.isCommitted()) response.reset();
    return response.getWriter();
  }

  private Writer target() throws IOException {
    if (target == null)
      target = response == null ? new Writer() {
          public void write(char[] c, int o, int l) {}
          public void flush() {}
          public void close() {}
        } : response.getWriter();
    return target;
  }

  public void write(char[] c, int off, int len) throws IOException {
    if (closed) throw new IOException("writer closed");
    // Unbuffered mode: text goes straight to the target, and overflow and autoFlush play no part.
    if (buf.length == 0) { target().write(c, off, len); return; }
    // Copies in chunks and empties the buffer only when it is full. Example: size 8 with count 6
    // and 5 new chars copies 2 (count 8), then flushes and copies 3 (count 3). Without autoFlush
    // the first 2 chars stay buffered and the overflow exception follows.
    while (len > 0) {
      if (count == buf.length) {
        if (!autoFlush) throw new IOException("JSP buffer overflow");
        flushBuffer();
      }
      int n = Math.min(len, buf.length - count);
      System.arraycopy(c, off, buf, count, n);
      count += n; off += n; len -= n;
    }
  }

  public void write(String s) throws IOException {
    // Null is written as "null", to match the print methods.
    if (s == null) s = "null";
    write(s.toCharArray(), 0, s.length());
  }

  void flushBuffer() throws IOException {
    // Resets count even when nothing was written, so the whole array is free again.
    if (count > 0) target().write(buf, 0, count);
    count = 0;
  }

  public void newLine() throws IOException { write(System.getProperty("line.separator", "\n")); }
  public void print(boolean b) throws IOException { write(String.valueOf(b)); }
  public void print(char c) throws IOException { write(String.valueOf(c)); }
  public void print(int i) throws IOException { write(String.valueOf(i)); }
  public void print(long l) throws IOException { write(String.valueOf(l)); }
  public void print(float f) throws IOException { write(String.valueOf(f)); }
  public void print(double d) throws IOException { write(String.valueOf(d)); }
  public void print(char[] s) throws IOException { write(s, 0, s.length); }
  public void print(String s) throws IOException { write(s); }
  public void print(Object o) throws IOException { write(String.valueOf(o)); }
  public void println() throws IOException { newLine(); }
  public void println(boolean x) throws IOException { print(x); newLine(); }
  public void println(char x) throws IOException { print(x); newLine(); }
  public void println(int x) throws IOException { print(x); newLine(); }
  public void println(long x) throws IOException { print(x); newLine(); }
  public void println(float x) throws IOException { print(x); newLine(); }
  public void println(double x) throws IOException { print(x); newLine(); }
  public void println(char[] x) throws IOException { print(x); newLine(); }
  public void println(String x) throws IOException { print(x); newLine(); }
  public void println(Object x) throws IOException { print(x); newLine(); }

  /** Drops the buffered text; an error once some was sent. */
  public void clear() throws IOException {
    // Once any output has been committed, clearing would hide text that was already sent, so it is
    // refused. clearBuffer below drops the buffered text with no such check.
    if (response != null && response.isCommitted()) throw new IOException("response already committed");
    count = 0;
  }

  public void clearBuffer() throws IOException { count = 0; }

  public void flush() throws IOException {
    flushBuffer();
    // The target is flushed only if it was ever fetched; flushBuffer with an empty buffer does not
    // fetch it.
    if (target != null) target.flush();
  }

  public void close() throws IOException {
    if (closed) return;
    // Sends the buffer before marking the writer closed. A second close returns at once, and the
    // response writer itself is not closed.
    flush();
    closed = true;
  }

  /**
   * Returns 0 in unbuffered mode, since buf is empty.
   */
  public int getRemaining() { return buf.length - count; }
}
