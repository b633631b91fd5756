/*
 * Wraps one DatabaseInterface reference in a public value field for use as a CORBA out or inout
 * argument; reading, writing and the TypeCode all come from DatabaseInterfaceHelper.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class DatabaseInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressConnectionModule.DatabaseInterface value = null;

  public DatabaseInterfaceHolder ()
  {
  }

  public DatabaseInterfaceHolder (oracle.express.idl.ExpressConnectionModule.DatabaseInterface initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The reference read is narrowed with is_a true, so no _is_a query is made here.
    value = oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceHelper.type ();
  }

}
