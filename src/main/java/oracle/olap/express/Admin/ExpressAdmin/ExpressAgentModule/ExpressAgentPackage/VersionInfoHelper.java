/*
 * Converts VersionInfo, two strings and three unsigned longs, between Java objects, CDR streams
 * and Any values. write emits sVersion, lMajorVersion, lMinorVersion, lBuildNo and sHostType in
 * that order, and read consumes them in the same order, matching the member list of the struct
 * TypeCode built by type(). VersionInfo.toString calls insert, so printing a VersionInfo goes
 * through write and this TypeCode.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage;

abstract public class VersionInfoHelper {
  private static org.omg.CORBA.ORB _orb() {
      return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type = null;

  /**
   * Writes into a fresh stream obtained from the Any, then has the Any read that stream back under
   * the struct TypeCode. The Any ends up holding both the encoded value and its type.
   */
  public static void insert(org.omg.CORBA.Any a, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo extract(org.omg.CORBA.Any a) {
    // An Any carrying any other TypeCode is rejected with BAD_TYPECODE before reading starts.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[5]; 
      _members[0] = new org.omg.CORBA.StructMember("sVersion", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null); 
      _members[1] = new org.omg.CORBA.StructMember("lMajorVersion", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null); 
      _members[2] = new org.omg.CORBA.StructMember("lMinorVersion", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null); 
      _members[3] = new org.omg.CORBA.StructMember("lBuildNo", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null); 
      _members[4] = new org.omg.CORBA.StructMember("sHostType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null); 
      // The member order here has to stay in step with read and write. Reordering one without the
      // others makes a peer decode the wrong fields, for example a build number read as a minor
      // version.
      _type = _orb().create_struct_tc(id(), "VersionInfo", _members);
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ExpressAgent/VersionInfo:1.0";
  }

  /**
   * Each unsigned long lands in a Java int, so a build number above 2147483647 shows up as
   * negative.
   */
  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo read(org.omg.CORBA.portable.InputStream istream) {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo value = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo();
    // read and assign member "sVersion"
    value.sVersion = istream.read_string();
    // read and assign member "lMajorVersion"
    value.lMajorVersion = istream.read_ulong();
    // read and assign member "lMinorVersion"
    value.lMinorVersion = istream.read_ulong();
    // read and assign member "lBuildNo"
    value.lBuildNo = istream.read_ulong();
    // read and assign member "sHostType"
    value.sHostType = istream.read_string();
    return value;
  }

  /**
   * Both strings must be non-null, because the CORBA Java mapping rejects a null string. A
   * VersionInfo built with the no-argument constructor leaves sVersion and sHostType null.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo value) {
    // write member "sVersion"
    ostream.write_string(value.sVersion);
    // write member "lMajorVersion"
    ostream.write_ulong(value.lMajorVersion);
    // write member "lMinorVersion"
    ostream.write_ulong(value.lMinorVersion);
    // write member "lBuildNo"
    ostream.write_ulong(value.lBuildNo);
    // write member "sHostType"
    ostream.write_string(value.sHostType);
  }

}
