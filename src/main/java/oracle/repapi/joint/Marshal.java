/*
 * Every value written here is prefixed with its length as a CORBA long, so the methods must be
 * used in matching pairs: write with read for objects, and writeBytes with readBytes for raw
 * arrays.
 */
package oracle.repapi.joint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.MARSHAL;

/**
 * Carries the structs of the RC and RS interfaces through the ORB's streams
 * as octet sequences of their Java serial form (they are IDLEntity, so
 * Serializable).
 */
public final class Marshal
{
  public static void write(org.omg.CORBA.portable.OutputStream out, Object value)
  {
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(bytes);
      oos.writeObject(value);
      oos.close();
      byte[] b = bytes.toByteArray();
      // The length goes first so that read can size its buffer: a 300-byte serial form is sent as
      // 300 followed by 300 octets.
      out.write_long(b.length);
      out.write_octet_array(b, 0, b.length);
    }
    catch (java.io.IOException e)
    {
      throw new MARSHAL(e.toString());
    }
  }

  public static Object read(org.omg.CORBA.portable.InputStream in)
  {
    // A negative length throws NegativeArraySizeException here, before the MARSHAL wrapping below
    // applies.
    byte[] b = new byte[in.read_long()];
    in.read_octet_array(b, 0, b.length);
    try
    {
      return new ObjectInputStream(new ByteArrayInputStream(b)).readObject();
    }
    catch (Exception e)
    {
      // I/O failures and class-resolution failures both become MARSHAL.
      throw new MARSHAL(e.toString());
    }
  }

  public static void writeBytes(org.omg.CORBA.portable.OutputStream out, byte[] b)
  {
    // A null array throws NullPointerException; an empty array writes only the length 0.
    out.write_long(b.length);
    out.write_octet_array(b, 0, b.length);
  }

  public static byte[] readBytes(org.omg.CORBA.portable.InputStream in)
  {
    byte[] b = new byte[in.read_long()];
    in.read_octet_array(b, 0, b.length);
    return b;
  }
}
