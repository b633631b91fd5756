/*
 * Wraps one ServerInterface reference in a public value field for use as a CORBA out or inout
 * argument; each method forwards to ServerInterfaceHelper.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ServerInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressConnectionModule.ServerInterface value = null;

  public ServerInterfaceHolder ()
  {
  }

  public ServerInterfaceHolder (oracle.express.idl.ExpressConnectionModule.ServerInterface initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The reference read is narrowed without an _is_a query, because ServerInterfaceHelper.read
    // passes is_a true.
    value = oracle.express.idl.ExpressConnectionModule.ServerInterfaceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.express.idl.ExpressConnectionModule.ServerInterfaceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressConnectionModule.ServerInterfaceHelper.type ();
  }

}
