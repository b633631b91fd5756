/*
 * Converts RangeDefinitionStruct values to and from the CORBA wire form as a wstring id followed
 * by two shorts, startIndex then endIndex. read, write and the member list in type() share that
 * order, and a change to one must be made in all three. insert and extract pass through a stream
 * created by the Any, with type() as the tag that extract checks.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

abstract public class RangeDefinitionStructHelper {
  private static org.omg.CORBA.TypeCode _type = null;


  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }


  public static oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStruct extract(org.omg.CORBA.Any a) {
    // A ValueDefinitionStruct Any has the same wstring, short, short layout but a different
    // repository id and member names, so it fails here with BAD_TYPECODE.
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  } // extract




  public static java.lang.String id() {
    return "IDL:ExpressOlapiDataSourceModule/RangeDefinitionStruct:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStruct s) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, s);
    // read_value with type() makes the Any hold the written bytes under this struct's TypeCode.
    a.read_value(out.create_input_stream(), type());
  } // insert



  public static oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStruct read(org.omg.CORBA.portable.InputStream in) {
    oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStruct tmp = new oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStruct();

    tmp.id = in.read_wstring();
    tmp.startIndex = in.read_short();
    tmp.endIndex = in.read_short();
    return tmp;
  }



  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[3];
      members[0] = new org.omg.CORBA.StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      members[1] = new org.omg.CORBA.StructMember("startIndex", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      members[2] = new org.omg.CORBA.StructMember("endIndex", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null);
      _type = _orb().create_struct_tc(id(), "RangeDefinitionStruct", members);
    }
    return _type;
  } // type



  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStruct s) {
    out.write_wstring(s.id);
    out.write_short(s.startIndex);
    out.write_short(s.endIndex);
  } // write

}
