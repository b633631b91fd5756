package oracle.aurora.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes QExternalizable objects, each preceded by its size in bytes.
 */
public class QObjectOutputStream extends DataOutputStream {
  protected ByteArrayOutputStream baos;
  protected DataOutputStream dOut;
  protected byte[] sizeBytes;

  // Default initial size of buffer for holding message bytes.
  public static final int DEF_INIT_BUF_SIZE = 1024;

  public QObjectOutputStream(OutputStream out) {
    this(out, DEF_INIT_BUF_SIZE);
  }

  public QObjectOutputStream(OutputStream out, int initialBufSize) {
    super(out);
    baos = new ByteArrayOutputStream(initialBufSize);
    dOut = new DataOutputStream(baos);
    sizeBytes = new byte[4];
  }

  /**
   * Big-endian, the inverse of QObjectInputStream.decodeInt. Example: 256 encodes as 0,0,1,0.
   */
  public static final void encodeInt(int val, byte[] bytes, int idx) {
    bytes[idx++] = (byte) ((val >>> 24) & 0xFF);
    bytes[idx++] = (byte) ((val >>> 16) & 0xFF);
    bytes[idx++] = (byte) ((val >>> 8) & 0xFF);
    bytes[idx] = (byte) (val & 0xFF);
  }

  public final void qWriteInt(int val) throws IOException {
    encodeInt(val, sizeBytes, 0);
    // Writes straight to the underlying stream, so this stream's own size() does not count these
    // bytes.
    out.write(sizeBytes);
  }

  /**
   * The object is serialized into baos first because its length must be written before its bytes.
   * Each frame is a 4-byte size followed by the payload, which is what
   * QObjectInputStream.readObject expects.
   */
  public void writeObject(QExternalizable obj) throws IOException {
    // Reset the stream.
    baos.reset();

    // Write the object out.
    obj.qWrite(dOut);

    // Write out its size.
    qWriteInt(baos.size());

    // Finally write the object's bytes to "out".
    baos.writeTo(out);
 }
}
