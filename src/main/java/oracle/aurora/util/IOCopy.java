package oracle.aurora.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

/**
 * Copies streams, and turns bytes into streams or readers in a given encoding.
 */
public class IOCopy {

  private String encoding;

  public IOCopy() {
    this(null);
  }

  /** @param encoding for readers and encoded bytes; null means the platform default */
  public IOCopy(String encoding) {
    this.encoding = encoding;
  }

  /** Copies all of in to out; returns the count of bytes copied. */
  public long copy(OutputStream out, InputStream in) throws IOException {
    byte[] buf = new byte[8192];
    long total = 0;
    int n;
    while ((n = in.read(buf)) > 0) {
      out.write(buf, 0, n);
      total += n;
    }
    out.flush();
    return total;
  }

  public InputStream toBuffered(InputStream in) {
    if (in instanceof BufferedInputStream || in instanceof ByteArrayInputStream) return in;
    return new BufferedInputStream(in);
  }

  public OutputStream toBuffered(OutputStream out) {
    if (out instanceof BufferedOutputStream) return out;
    return new BufferedOutputStream(out);
  }

  public byte[] toBytes(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    copy(out, in);
    return out.toByteArray();
  }

  /** A stream over bytes; name says what they came from, for messages. */
  public InputStream toInputStream(byte[] bytes, final String name) {
    return new ByteArrayInputStream(bytes) {
      public String toString() { return name; }
    };
  }

  public Reader toReader(byte[] bytes, String name) throws IOException {
    InputStream in = toInputStream(bytes, name);
    return encoding == null ? new InputStreamReader(in) : new InputStreamReader(in, encoding);
  }

  /** Reads all of r and returns it encoded in this copier's encoding. */
  public byte[] toEncoded(Reader r) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Writer w = encoding == null ? new OutputStreamWriter(out) : new OutputStreamWriter(out, encoding);
    char[] buf = new char[4096];
    int n;
    while ((n = r.read(buf)) > 0) w.write(buf, 0, n);
    w.close();
    return out.toByteArray();
  }
}
