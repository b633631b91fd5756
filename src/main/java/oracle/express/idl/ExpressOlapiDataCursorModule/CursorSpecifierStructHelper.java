/*
 * Converts CursorSpecifierStruct values to and from CORBA streams and Any containers, and builds
 * the matching struct TypeCode. write and read must handle the five fields in the same order as
 * the members listed in type(): fetchSize, extent, parentStartIndex, parentEndIndex, numOutputs.
 * insert sends a value through write into an Any tagged with type(), and extract checks that tag
 * before calling read.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

abstract public class CursorSpecifierStructHelper
{
  /**
   * Cached struct TypeCode; it stays null until type() first runs and is then reused by every
   * later call.
   */
  private static org.omg.CORBA.TypeCode _type;

  public static CursorSpecifierStruct extract (org.omg.CORBA.Any any) {
    // An Any whose TypeCode differs from type() is rejected with BAD_TYPECODE before any bytes are
    // read.
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id () {
    return "IDL:ExpressOlapiDataCursorModule/CursorSpecifierStruct:1.0";
  }

  public static void insert (org.omg.CORBA.Any any, CursorSpecifierStruct s) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    // Loads the bytes just written back into the Any under this TypeCode, so a later extract's
    // type check succeeds.
    any.read_value(out.create_input_stream(),type());
  }

  public static CursorSpecifierStruct read (org.omg.CORBA.portable.InputStream in) {
    CursorSpecifierStruct s = new CursorSpecifierStruct();
    // Each CDR long maps to a Java int. Reading in any order other than write's would misassign
    // fields, because the stream carries no field names.
    s.fetchSize = in.read_long ();
    s.extent = in.read_boolean ();
    s.parentStartIndex = in.read_boolean ();
    s.parentEndIndex = in.read_boolean ();
    s.numOutputs = in.read_long ();
    return s;
  }

  public static org.omg.CORBA.TypeCode type () {
    if (_type == null) {
        org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [5];
        // Member order and kinds here describe the same layout that read and write use: long,
        // three booleans, long.
        _members[0] = new org.omg.CORBA.StructMember ("fetchSize", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
        _members[1] = new org.omg.CORBA.StructMember ("extent", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
        _members[2] = new org.omg.CORBA.StructMember ("parentStartIndex", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
        _members[3] = new org.omg.CORBA.StructMember ("parentEndIndex", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
        _members[4] = new org.omg.CORBA.StructMember ("numOutputs", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
        _type = _orb().create_struct_tc (id(),"CursorSpecifierStruct",_members);
    }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, CursorSpecifierStruct s) {
    out.write_long (s.fetchSize);
    out.write_boolean (s.extent);
    out.write_boolean (s.parentStartIndex);
    out.write_boolean (s.parentEndIndex);
    out.write_long (s.numOutputs);
  }

  private static org.omg.CORBA.ORB _orb() {
    // The no-argument ORB.init() returns the singleton ORB, which is used here only as a TypeCode
    // factory.
    return org.omg.CORBA.ORB.init();
  }
}
