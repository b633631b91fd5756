package oracle.aurora.util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamCorruptedException;

/**
 * Reads QExternalizable objects, each preceded by its size in bytes.
 */
public class QObjectInputStream extends DataInputStream {
  /**
   * Reused for every object whose size fits, and replaced only when a larger object arrives. din
   * reads buf through bais.
   */
  protected byte[] buf;
  protected ByteArrayInputStream bais;
  protected DataInputStream din;
  protected byte[] sizeBytes;

  // Default initial size of buffer for reading in message bytes.
  public static final int DEF_INIT_BUF_SIZE = 1024;

  /**
   * Construct a QObjectInputStream that will read 
   * bytes from the given InputStream.
   */
  public QObjectInputStream(InputStream in) {
    this(in, DEF_INIT_BUF_SIZE);
  }

  public QObjectInputStream(InputStream in, int initialBufSize) {
    super(in);
    buf = new byte[initialBufSize];
    bais = new ByteArrayInputStream(buf);
    din = new DataInputStream(bais);
    sizeBytes = new byte[4];
  }

  /**
   * Big-endian, the same order that encodeInt writes. Example: bytes 0,0,1,0 decode to 256.
   */
  public static final int decodeInt(byte bytes[], int idx) {
    return ((bytes[idx] & 0xFF)<<24)+((bytes[idx+1] & 0xFF)<<16)+
      ((bytes[idx+2] & 0xFF)<<8)+(bytes[idx+3] & 0xFF);
  }

  protected final int qReadInt() throws IOException {
    readAll(sizeBytes, 4);
    return decodeInt(sizeBytes, 0);
  }

  /**
   * A single read may return fewer bytes than asked for. Reaching end of stream before bLength
   * bytes throws EOFException.
   */
  protected void readAll(byte[] buf, int bLength) throws IOException {
    for (int read = 0; read < bLength; ) {
      int justRead = in.read(buf, read, bLength - read);
      if (justRead == -1) {
        throw new EOFException();
      }
      read += justRead;
    }
  }

  /**
   * Reads nBytes bytes into a new array that is enlarged only as the
   * bytes actually arrive from the underlying stream.
   */
  private byte[] readGrowing(int nBytes) throws IOException {
    // Does not allocate nBytes up front, so a large size costs memory only as the bytes actually
    // arrive. Example: nBytes 5000 with a 1024-byte buf grows 1024, 2048, 4096, 5000.
    byte[] grown =
      new byte[Math.min(nBytes, Math.max(buf.length, DEF_INIT_BUF_SIZE))];
    int read = 0;
    while (read < nBytes) {
      if (read == grown.length) {
        byte[] larger =
          new byte[(int) Math.min((long) nBytes, 2L * grown.length)];
        System.arraycopy(grown, 0, larger, 0, read);
        grown = larger;
      }
      int justRead = in.read(grown, read, grown.length - read);
      if (justRead == -1) {
        throw new EOFException();
      }
      read += justRead;
    }
    return grown;
  }

  /**
   * Read in a QExternalizable object. Note: reference resolution 
   * does not work here!
   */
  public QExternalizable readObject(QExternalizable obj) 
    throws IOException {

    int nBytes = qReadInt();
    // The size comes off the wire, so a negative value is reported as corruption.
    if (nBytes < 0) {
      throw new StreamCorruptedException("Invalid object size: " + nBytes);
    }

    // Grow buffer if necessary.
    if (nBytes > buf.length) {
      buf = readGrowing(nBytes); // Blocks until done.
      bais = new ByteArrayInputStream(buf);
      din = new DataInputStream(bais);
    } else {
      readAll(buf, nBytes); // Blocks until done.
    }
    // Rewinds bais to position 0 so that qRead starts at the first byte of this object.
    bais.reset();
    obj.qRead(din);
    return obj;
  }

  public void setBuf(byte[] buf, int bStart, int bLength) {
    bais = new ByteArrayInputStream(buf, bStart, bLength);
    din = new DataInputStream(bais);
  }

}
