/*
 * Marshals arrays of ConnectionParameterInfoStruct as a CORBA sequence: a length followed by each
 * element, with element encoding left to ConnectionParameterInfoStructHelper. extract and insert
 * route through read and write. type() builds and caches an alias TypeCode over an unbounded
 * sequence.
 */
package oracle.express.idl.ExpressConnectionModule;

public abstract class ConnectionParameterInfoSequenceHelper {
  private static org.omg.CORBA.TypeCode  _type;
  private static org.omg.CORBA.ORB  _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  public static oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] extract( org.omg.CORBA.Any a ) {
    if ( !a.type().equal( type() ) )
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read( a.create_input_stream() );
  }
  public static String id() {
    return "IDL:ExpressConnectionModule/ConnectionParameterInfoSequence:1.0";
  }
  public static void insert( org.omg.CORBA.Any a, oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] that ) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }
  public static oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] read( org.omg.CORBA.portable.InputStream _in ) {
    oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] value;
    // The length prefix sizes the array directly. For example, a prefix of 2 gives a two-element
    // array filled by two struct reads, and 0 gives an empty array.
    int _len0 = _in.read_long();
    value = new oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStructHelper.read(_in);

    return value;
  }
  public static org.omg.CORBA.TypeCode type() {
    if ( _type == null ) {
      // A bound of 0 makes the sequence unbounded.
      org.omg.CORBA.TypeCode inner_sd_ = _orb().create_sequence_tc( 0, oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStructHelper.type() );
      _type = _orb().create_alias_tc(id(),"ConnectionParameterInfoSequence",inner_sd_);
    }
    return _type;
  }
  public static void write( org.omg.CORBA.portable.OutputStream _out, oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] value ) {
    // Writes value.length first so read can presize its array; a null array fails here with
    // NullPointerException.
    _out.write_long(value.length);
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStructHelper.write( _out, value[_o1] );
  }
}
