package oracle.jsp.runtime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.servlet.ServletOutputStream;

/**
 * ByteArrayServletOutputStream - an output stream which can be written to
 * like a normal servlet output stream.  Can be reset independently from the
 * original response stream.  Requires considerable memory when the content's
 * size gets very big.
 */
public class ByteArrayServletOutputStream
  extends    ServletOutputStream
{
  /**
   * Grows without limit. Only write(int) is overridden, so array writes inherited from
   * OutputStream arrive here one byte at a time.
   */
  private ByteArrayOutputStream    os = new ByteArrayOutputStream();

  public void write(int i) throws IOException {
    os.write(i);
  }

  public byte[] toByteArray() {
    return os.toByteArray();
  }

  /**
   * Discards the content but keeps the stream usable for further writes.
   */
  public void reset() {
      os.reset();
  }
}
