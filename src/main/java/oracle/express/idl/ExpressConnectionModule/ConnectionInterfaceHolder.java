/*
 * Boxes a ConnectionInterface reference so it can travel as an out or inout argument. _read,
 * _write and _type all delegate to ConnectionInterfaceHelper, and each _read replaces value with
 * the reference just read.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionInterfaceHolder implements org.omg.CORBA.portable.Streamable {
  public oracle.express.idl.ExpressConnectionModule.ConnectionInterface value;
  public ConnectionInterfaceHolder() { }
  public ConnectionInterfaceHolder( oracle.express.idl.ExpressConnectionModule.ConnectionInterface _value )  {
    value = _value;
  }
  public void _read( org.omg.CORBA.portable.InputStream in ) {
    value = oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceHelper.read( in );
  }
  public org.omg.CORBA.TypeCode _type() {
    return oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceHelper.type();
  }
  public void _write( org.omg.CORBA.portable.OutputStream out ) {
    oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceHelper.write( out, value );
  }
}
