// Stand-in for the VisiBroker ORB's GIOP output stream (see ORB).
package com.valrovio.vbroker.orb;

public abstract class GiopOutputStream extends org.omg.CORBA.portable.OutputStream
{
  /** Writes a Java object as an extensible struct of the given class. */
  public abstract void write_estruct(java.lang.Object value, String className);
}
