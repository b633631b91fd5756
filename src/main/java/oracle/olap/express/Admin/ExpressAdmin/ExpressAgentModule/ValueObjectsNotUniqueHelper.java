/*
 * Marshals the ValueObjectsNotUnique exception between Java objects, CDR streams and Any values.
 * Unlike a plain struct, its encoded form starts with the repository id string from id(). That id
 * is followed by vname and then the v, s1 and s2 members, which are written and read through
 * ValueDataHelper and PseudoServiceAdminObjectHelper. insert and extract reuse write and read, so
 * the id prefix also sits inside an Any's stream.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

abstract public class ValueObjectsNotUniqueHelper {
  private static org.omg.CORBA.ORB _orb() {
      return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type = null;

  public static void insert(org.omg.CORBA.Any a, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUnique that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUnique extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[4]; 
      _members[0] = new org.omg.CORBA.StructMember("vname", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null); 
      // Nested TypeCodes come from the member types' helpers, so building this TypeCode also
      // triggers their type() calls.
      _members[1] = new org.omg.CORBA.StructMember("v", oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueDataHelper.type(), null); 
      _members[2] = new org.omg.CORBA.StructMember("s1", oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.type(), null); 
      _members[3] = new org.omg.CORBA.StructMember("s2", oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.type(), null); 
      // create_exception_tc gives a tk_except TypeCode. It is not equal to a struct TypeCode with
      // the same members, so extract rejects such a struct.
      _type = _orb().create_exception_tc(id(), "ValueObjectsNotUnique", _members);
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ValueObjectsNotUnique:1.0";
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUnique read(org.omg.CORBA.portable.InputStream istream) {
    // read and check the repository ID
    if (!istream.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    // Reached only after the id matched. A stream positioned at a different exception's id fails
    // with MARSHAL before any member is read.
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUnique value = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUnique();
    // read and assign member "vname"
    value.vname = istream.read_string();
    // read and assign member "v"
    value.v = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueDataHelper.read(istream);
    // read and assign member "s1"
    value.s1 = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.read(istream);
    // read and assign member "s2"
    value.s2 = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.read(istream);
    return value;
  }

  /**
   * The id must go first, because read consumes and checks it before any member. Without it, read
   * would take vname as the id and throw MARSHAL.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUnique value) {
    // write repository ID
    ostream.write_string(id());
    // write member "vname"
    ostream.write_string(value.vname);
    // write member "v"
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueDataHelper.write(ostream, value.v);
    // write member "s1"
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.write(ostream, value.s1);
    // write member "s2"
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObjectHelper.write(ostream, value.s2);
  }

}
