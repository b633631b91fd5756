/*
 * Holds a tag body in a growable character buffer instead of sending it anywhere. Every print and
 * println overload turns its value into text and goes through one of the two write methods. The
 * text can be read back as a String or a Reader, copied to any Writer by writeOut, and dropped by
 * clearBody, clear or clearBuffer, which all reset the same buffer.
 */
package oracle.jsp.runtime;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

/** The body of a tag as it is evaluated: kept in memory, later written to the enclosing writer. */
public class OracleBodyContent extends BodyContent {

  /**
   * Grows with no fixed limit, which is why getRemaining always reports Integer.MAX_VALUE and no
   * write ever overflows.
   */
  private CharArrayWriter text = new CharArrayWriter();

  public OracleBodyContent(JspWriter enclosing) {
    super(enclosing);
  }

  public void write(char[] c, int off, int len) { text.write(c, off, len); }
  /**
   * A null string is stored as the four characters "null", as the print methods of PrintWriter do.
   */
  public void write(String s) { if (s == null) s = "null"; text.write(s, 0, s.length()); }

  /**
   * Each call takes a snapshot, so text written after the Reader was made is not seen through it.
   */
  public Reader getReader() { return new StringReader(text.toString()); }
  public String getString() { return text.toString(); }
  /**
   * Copies the text without clearing it, so calling writeOut twice writes the body twice unless
   * clearBody runs in between.
   */
  public void writeOut(Writer out) throws IOException { text.writeTo(out); }
  public void clearBody() { text.reset(); }

  /**
   * Uses the platform line separator, or "\n" when the property is unset.
   */
  public void newLine() { write(System.getProperty("line.separator", "\n")); }
  public void print(boolean b) { write(String.valueOf(b)); }
  public void print(char c) { write(String.valueOf(c)); }
  public void print(int i) { write(String.valueOf(i)); }
  public void print(long l) { write(String.valueOf(l)); }
  public void print(float f) { write(String.valueOf(f)); }
  public void print(double d) { write(String.valueOf(d)); }
  /**
   * Passing a null array throws NullPointerException, because s.length is read.
   */
  public void print(char[] s) { write(s, 0, s.length); }
  public void print(String s) { write(s); }
  public void print(Object o) { write(String.valueOf(o)); }
  public void println() { newLine(); }
  public void println(boolean x) { print(x); newLine(); }
  public void println(char x) { print(x); newLine(); }
  public void println(int x) { print(x); newLine(); }
  public void println(long x) { print(x); newLine(); }
  public void println(float x) { print(x); newLine(); }
  public void println(double x) { print(x); newLine(); }
  public void println(char[] x) { print(x); newLine(); }
  public void println(String x) { print(x); newLine(); }
  public void println(Object x) { print(x); newLine(); }
  public void clear() { text.reset(); }
  public void clearBuffer() { text.reset(); }
  /**
   * Does nothing: the body leaves only through writeOut, never through flush or close.
   */
  public void flush() throws IOException {}
  public void close() {}
  public int getRemaining() { return Integer.MAX_VALUE; }
}
