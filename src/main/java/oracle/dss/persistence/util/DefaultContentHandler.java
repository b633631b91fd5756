/*
 * Converts an object to bytes by Java serialization, wrapping the byte stream in gzip when asked,
 * and reverses this by unwrapping in the same order. Data written compressed must be read with
 * compressed true, or the serialization header check fails.
 */
package oracle.dss.persistence.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Stores any serializable content (byte arrays, image icons, files) in Java
 * serialized form, optionally gzip-compressed.
 */
public class DefaultContentHandler implements ContentHandler
{
  public byte[] convertObjectToBinary(Object obj, boolean compress) throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    OutputStream out = compress ? new GZIPOutputStream(bytes) : (OutputStream)bytes;
    ObjectOutputStream oos = new ObjectOutputStream(out);
    oos.writeObject(obj);
    // Closing the object stream also finishes the gzip trailer and flushes, so the byte array is
    // complete only after this close.
    oos.close();
    return bytes.toByteArray();
  }

  public Object convertBinaryToObject(byte[] data, boolean compressed) throws Exception
  {
    InputStream in = new ByteArrayInputStream(data);
    if (compressed)
      in = new GZIPInputStream(in);
    ObjectInputStream ois = new ObjectInputStream(in);
    try
    {
      return ois.readObject();
    }
    finally
    {
      // Closes the streams even when readObject throws.
      ois.close();
    }
  }
}
