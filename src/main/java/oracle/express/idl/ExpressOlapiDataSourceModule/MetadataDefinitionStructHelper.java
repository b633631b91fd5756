/*
 * Converts MetadataDefinitionStruct values to and from the CORBA wire form as three wstrings,
 * written and read in the order id, metadataProviderId, persistentId. type() lists the same three
 * members in the same order, so read, write and type() must stay in step. insert writes through an
 * output stream made by the Any and reloads it tagged with type(), and extract checks that tag
 * before reading.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

abstract public class MetadataDefinitionStructHelper {
  private static org.omg.CORBA.TypeCode _type = null;


  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }


  public static oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct extract(org.omg.CORBA.Any a) {
    // Throws BAD_TYPECODE when the Any's TypeCode differs from type(), including a struct of three
    // wstrings under another repository id.
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  } // extract




  public static java.lang.String id() {
    return "IDL:ExpressOlapiDataSourceModule/MetadataDefinitionStruct:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct s) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, s);
    // Tagging the data with type() here is what lets a later extract of the same Any pass its
    // check.
    a.read_value(out.create_input_stream(), type());
  } // insert



  public static oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct read(org.omg.CORBA.portable.InputStream in) {
    oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct tmp = new oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct();

    tmp.id = in.read_wstring();
    tmp.metadataProviderId = in.read_wstring();
    tmp.persistentId = in.read_wstring();
    return tmp;
  }



  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[3];
      members[0] = new org.omg.CORBA.StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      members[1] = new org.omg.CORBA.StructMember("metadataProviderId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      members[2] = new org.omg.CORBA.StructMember("persistentId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "MetadataDefinitionStruct", members);
    }
    return _type;
  } // type



  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct s) {
    out.write_wstring(s.id);
    out.write_wstring(s.metadataProviderId);
    out.write_wstring(s.persistentId);
  } // write

}
