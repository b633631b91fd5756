// Stand-in for the VisiBroker ORB's GIOP input stream (see ORB).
package com.valrovio.vbroker.orb;

public abstract class GiopInputStream extends org.omg.CORBA.portable.InputStream
{
  /** Sets the byte order of what follows: true for little-endian. */
  public abstract void byteOrder(boolean littleEndian);

  /** Reads an extensible struct written by GiopOutputStream.write_estruct. */
  public abstract java.lang.Object read_estruct(String className);
}
