/*
 * Boxes a ConnectionParameterInfoStruct array so it can travel as an out or inout argument. Stream
 * reads, writes and the TypeCode all go through ConnectionParameterInfoSequenceHelper. _read
 * replaces value with a newly read array rather than filling the existing one.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionParameterInfoSequenceHolder implements org.omg.CORBA.portable.Streamable {
  public oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] value;
  public ConnectionParameterInfoSequenceHolder() { }
  public ConnectionParameterInfoSequenceHolder( oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] _value )  {
    value = _value;
  }
  public void _read( org.omg.CORBA.portable.InputStream in ) {
    value = oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper.read( in );
  }
  public org.omg.CORBA.TypeCode _type() {
    return oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper.type();
  }
  public void _write( org.omg.CORBA.portable.OutputStream out ) {
    oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper.write( out, value );
  }
}
