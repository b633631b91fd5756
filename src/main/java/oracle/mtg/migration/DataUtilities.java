/*
 * Round-trips objects through Java serialization to byte arrays and back. Null maps to null both
 * ways, and failures become IllegalArgumentException, so callers handle no checked exceptions.
 */
package oracle.mtg.migration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Java serialization of the objects kept in the repository's LONG RAW columns. */
public class DataUtilities
{
  /** @return the bytes of obj, or null for null. */
  public static byte[] serialize(Object obj)
  {
    if (obj == null)
      return null;
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(obj);
      // Closing flushes buffered block data; taking toByteArray before it could return short
      // bytes.
      out.close();
      return bytes.toByteArray();
    }
    catch (java.io.IOException e)
    {
      throw new IllegalArgumentException("not serializable: " + e);
    }
  }

  /** @return the object of the bytes, or null for null. */
  public static Object deserialize(byte[] data)
  {
    if (data == null)
      return null;
    try
    {
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
      try
      {
        return in.readObject();
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("not a serialized object: " + e);
    }
  }
}
