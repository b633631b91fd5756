/*
 * Marshals ConnectionParameterInfoStruct to and from CORBA streams and Any values, and builds its
 * struct TypeCode once. read and write handle the six fields in one fixed order: name,
 * description, required, choices, value, type. The TypeCode lists its members in that same order.
 * All three must stay in step, or the data decodes into the wrong fields.
 */
package oracle.express.idl.ExpressConnectionModule;

public abstract class ConnectionParameterInfoStructHelper {
  private static org.omg.CORBA.TypeCode  _type;
  private static org.omg.CORBA.ORB  _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  public static oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct extract( org.omg.CORBA.Any a ) {
    if ( !a.type().equal( type() ) )
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read( a.create_input_stream() );
  }
  public static String id() {
    return "IDL:ExpressConnectionModule/ConnectionParameterInfoStruct:1.0";
  }
  public static void insert( org.omg.CORBA.Any a, oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct that ) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }
  /**
   * Strings are read as wide strings, choices as a wide-string sequence, and the kind as an int
   * code that throws BAD_PARAM outside 0..2.
   */
  public static oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct read( org.omg.CORBA.portable.InputStream in ) {
    oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct  result;
    result = new oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct();
    result.name = in.read_wstring();
    result.description = in.read_wstring();
    result.required = in.read_boolean();
    result.choices = oracle.express.idl.ExpressModule.WstringSequenceHelper.read( in );
    result.value = in.read_wstring();
    result.type = oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnumHelper.read( in );
    return result;
  }
  public static org.omg.CORBA.TypeCode type() {
    if ( _type == null ) {
      // Member 3 is an unbounded wide-string sequence and member 5 reuses the enum TypeCode,
      // matching how read and write encode those fields.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[6];
      _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring), null );
      _members[1] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring), null );
      _members[2] = new org.omg.CORBA.StructMember("required", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean), null );
      org.omg.CORBA.TypeCode _sed1 = _orb().create_sequence_tc(0, _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ) );
      _members[3] = new org.omg.CORBA.StructMember("choices", _sed1, null );
      _members[4] = new org.omg.CORBA.StructMember("value", _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring), null );
      _members[5] = new org.omg.CORBA.StructMember("type", oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnumHelper.type(), null );
      _type = _orb().create_struct_tc(id(),"ConnectionParameterInfoStruct",_members);
    }
    return _type;
  }
  /**
   * A null type field fails with NullPointerException at the enum helper's that.value() call.
   */
  public static void write( org.omg.CORBA.portable.OutputStream out, oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct that ) {
    out.write_wstring(that.name);
    out.write_wstring(that.description);
    out.write_boolean(that.required);
    oracle.express.idl.ExpressModule.WstringSequenceHelper.write( out, that.choices );
    out.write_wstring(that.value);
    oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnumHelper.write( out, that.type );
  }
}
