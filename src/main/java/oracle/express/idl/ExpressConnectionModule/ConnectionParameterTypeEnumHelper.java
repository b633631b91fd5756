/*
 * Marshals ConnectionParameterTypeEnum as its int code and builds an enum TypeCode whose member
 * names follow code order 0, 1, 2. read maps the code back through from_int, so extract and the
 * Holder's _read both inherit its range check.
 */
package oracle.express.idl.ExpressConnectionModule;

public abstract class ConnectionParameterTypeEnumHelper {
  private static org.omg.CORBA.TypeCode  _type;
  private static org.omg.CORBA.ORB  _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  public static oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum extract( org.omg.CORBA.Any a ) {
    if ( !a.type().equal( type() ) )
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read( a.create_input_stream() );
  }
  public static String id() {
    return "IDL:ExpressConnectionModule/ConnectionParameterTypeEnum:1.0";
  }
  public static void insert( org.omg.CORBA.Any a, oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum that ) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }
  public static oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum read( org.omg.CORBA.portable.InputStream in ) {
    // A stream value of 1 yields PASSWORD; 5 throws BAD_PARAM.
    return oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum.from_int( in.read_long() );
  }
  public static org.omg.CORBA.TypeCode type() {
    if ( _type == null ) {
      // Name order must match the int codes, since each name's position in this list is its enum
      // ordinal.
      _type = _orb().create_enum_tc(id(),"ConnectionParameterTypeEnum",new String[] {"USERID","PASSWORD","OTHER"});
    }
    return _type;
  }
  public static void write( org.omg.CORBA.portable.OutputStream out, oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum that ) {
    out.write_long(that.value());
  }
}
