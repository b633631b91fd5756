/*
 * Marshals the PrmAccess alias, a 32-bit unsigned CORBA long held in a Java int, to and from CDR
 * streams and Any values. insert writes the value and then loads the Any under the alias TypeCode
 * from type(). extract refuses any Any whose TypeCode differs.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigurationAgentFactoryPackage;

abstract public class PrmAccessHelper {
  private static org.omg.CORBA.ORB _orb() {
      return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type = null;

  public static void insert(org.omg.CORBA.Any a, int that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static int extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // The alias wraps tk_ulong. An Any holding a plain unsigned long therefore has a different
      // TypeCode, and extract throws BAD_TYPECODE on it.
      _type = _orb().create_alias_tc(id(), "PrmAccess", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ConfigurationAgentFactory/PrmAccess:1.0";
  }

  public static int read(org.omg.CORBA.portable.InputStream istream) {
    int value = (int)0;
    // Unsigned values above 2147483647 arrive with the sign bit set, so 4294967295 is read as -1.
    value = istream.read_ulong();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, int value) {
    ostream.write_ulong(value);
  }

}
