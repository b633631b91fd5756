/*
 * Wraps one ConnectionStruct in a public value field so it can be passed as a CORBA out or inout
 * argument; _read, _write and _type all delegate to ConnectionStructHelper.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionStructHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressConnectionModule.ConnectionStruct value = null;

  public ConnectionStructHolder ()
  {
  }

  public ConnectionStructHolder (oracle.express.idl.ExpressConnectionModule.ConnectionStruct initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly built struct instead of filling the existing one.
    value = oracle.express.idl.ExpressConnectionModule.ConnectionStructHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.express.idl.ExpressConnectionModule.ConnectionStructHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressConnectionModule.ConnectionStructHelper.type ();
  }

}
