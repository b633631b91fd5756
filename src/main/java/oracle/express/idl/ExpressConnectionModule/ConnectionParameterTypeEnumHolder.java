/*
 * Boxes a ConnectionParameterTypeEnum so it can travel as an out or inout argument. _read, _write
 * and _type all delegate to ConnectionParameterTypeEnumHelper, and each _read replaces value with
 * the instance from_int returns.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionParameterTypeEnumHolder implements org.omg.CORBA.portable.Streamable {
  public oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum value;
  public ConnectionParameterTypeEnumHolder() { }
  public ConnectionParameterTypeEnumHolder( oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum _value )  {
    value = _value;
  }
  public void _read( org.omg.CORBA.portable.InputStream in ) {
    value = oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnumHelper.read( in );
  }
  public org.omg.CORBA.TypeCode _type() {
    return oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnumHelper.type();
  }
  public void _write( org.omg.CORBA.portable.OutputStream out ) {
    oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnumHelper.write( out, value );
  }
}
