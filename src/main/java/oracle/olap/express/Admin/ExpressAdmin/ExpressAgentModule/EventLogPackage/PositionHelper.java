/*
 * Converts the Position struct, three unsigned longs named line, column and offset, between Java
 * objects, CDR streams and Any values. write and read move the members in one fixed order, and
 * that order must match the member order that type() gives the struct TypeCode, because a peer
 * decodes by position and not by name. insert calls write and then reads the bytes back into the
 * Any under that TypeCode. extract checks the TypeCode first and then calls read.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage;

abstract public class PositionHelper {
  private static org.omg.CORBA.ORB _orb() {
      return org.omg.CORBA.ORB.init();
  }

  /**
   * Cached struct TypeCode, created on the first type() call and returned on later calls.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  public static void insert(org.omg.CORBA.Any a, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position extract(org.omg.CORBA.Any a) {
    // A TypeCode mismatch is rejected before any bytes are read, so a wrong Any never yields a
    // half-filled Position.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[3]; 
      _members[0] = new org.omg.CORBA.StructMember("line", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null); 
      _members[1] = new org.omg.CORBA.StructMember("column", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null); 
      _members[2] = new org.omg.CORBA.StructMember("offset", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null); 
      _type = _orb().create_struct_tc(id(), "Position", _members);
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/EventLog/Position:1.0";
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position read(org.omg.CORBA.portable.InputStream istream) {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position value = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position();
    // read and assign member "line"
    value.line = istream.read_ulong();
    // read and assign member "column"
    value.column = istream.read_ulong();
    // read and assign member "offset"
    value.offset = istream.read_ulong();
    return value;
  }

  /**
   * value must not be null, because each of its three fields is read directly. Each unsigned long
   * is written from the int's bits, so -1 goes out as 4294967295.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position value) {
    // write member "line"
    ostream.write_ulong(value.line);
    // write member "column"
    ostream.write_ulong(value.column);
    // write member "offset"
    ostream.write_ulong(value.offset);
  }

}
