/*
 * Boxes one ConnectionParameterInfoStruct so it can travel as an out or inout argument. _read,
 * _write and _type all delegate to ConnectionParameterInfoStructHelper, and each _read replaces
 * value with a newly built struct.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionParameterInfoStructHolder implements org.omg.CORBA.portable.Streamable {
  public oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct value;
  public ConnectionParameterInfoStructHolder() { }
  public ConnectionParameterInfoStructHolder( oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct _value )  {
    value = _value;
  }
  public void _read( org.omg.CORBA.portable.InputStream in ) {
    value = oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStructHelper.read( in );
  }
  public org.omg.CORBA.TypeCode _type() {
    return oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStructHelper.type();
  }
  public void _write( org.omg.CORBA.portable.OutputStream out ) {
    oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStructHelper.write( out, value );
  }
}
