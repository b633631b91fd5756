/*
 * Wraps a ServerStruct in a mutable holder so it can pass as a CORBA out or inout value. Reading,
 * writing and the TypeCode all go through ServerStructHelper, and value stays null until it is set
 * or read.
 */
package oracle.express.idl.ExpressConnectionModule;

/**
* Holder class for : ServerStruct
* @see oracle.express.idl.ExpressConnectionModule
**/
public final class ServerStructHolder implements org.omg.CORBA.portable.Streamable
{
  public ServerStruct value = null;

  public ServerStructHolder()
  {
  }

  public ServerStructHolder(ServerStruct initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ServerStructHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ServerStructHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    ServerStructHelper.write(out,value);
  }

}
