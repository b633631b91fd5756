/*
 * Converts a ConnectionStruct to and from CORBA streams and Any values, and describes its layout
 * with a struct TypeCode. write puts the fourteen fields on an OutputStream in a fixed order, and
 * read takes them back in that same order. For that reason write, read and the member list in
 * type() must change together. insert writes into a fresh output stream of the Any and loads those
 * bytes back under type(). extract checks the Any's TypeCode against type() before calling read.
 * The TypeCode is built on first use and then reused from a static field.
 */
package oracle.express.idl.ExpressConnectionModule;

public abstract class ConnectionStructHelper
{
  /**
   * Repository ID of the struct; type() registers the TypeCode under it and id() returns it.
   */
  private static String  _id = "IDL:ExpressConnectionModule/ConnectionStruct:1.0";

  /**
   * ORB.init() with no arguments returns the runtime's singleton ORB, which is used here only as a
   * TypeCode factory.
   */
  private static org.omg.CORBA.ORB __orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  public static void insert (org.omg.CORBA.Any a, oracle.express.idl.ExpressConnectionModule.ConnectionStruct that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // read_value sets the Any's value and its TypeCode together from the bytes write just
    // produced.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.express.idl.ExpressConnectionModule.ConnectionStruct extract (org.omg.CORBA.Any a)
  {
    // TypeCode.equal compares the whole structure, so an Any of any other type, or an empty one,
    // fails with BAD_TYPECODE before any bytes are read.
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  /**
   * Cache for type(); it stays null until the first call.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Member order and kinds mirror read and write. language, country and variant are narrow
    // strings (tk_string), sharingAllowed is a boolean, and groupNames is an unbounded (bound 0)
    // sequence of wide strings. Each other member is a wide string.
    if (__typeCode == null)
    {      __typeCode = __orb ().create_struct_tc (oracle.express.idl.ExpressConnectionModule.ConnectionStructHelper.id (), "ConnectionStruct", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
            "hostName",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null),
            new org.omg.CORBA.StructMember (
            "serviceName",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null),
            new org.omg.CORBA.StructMember (
            "language",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null),
            new org.omg.CORBA.StructMember (
            "country",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null),
            new org.omg.CORBA.StructMember (
            "variant",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null),
            new org.omg.CORBA.StructMember (
            "userID",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null),
            new org.omg.CORBA.StructMember (
            "processorType",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null),
            new org.omg.CORBA.StructMember (
            "sharingAllowed",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null),
            new org.omg.CORBA.StructMember (
            "system",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null),
            new org.omg.CORBA.StructMember (
            "osVersion",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null),
            new org.omg.CORBA.StructMember (
            "groupNames",
            __orb ().create_sequence_tc (0, __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring)),
            null),
            new org.omg.CORBA.StructMember (
            "eProduct",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null),
            new org.omg.CORBA.StructMember (
            "eRelease",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null),
            new org.omg.CORBA.StructMember (
            "eVersions",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.express.idl.ExpressConnectionModule.ConnectionStruct read (org.omg.CORBA.portable.InputStream istream)
  {
// CDR carries no field names, so each field is read purely by position. If this order and write's
// order drift apart, every field after the first difference is misread.
oracle.express.idl.ExpressConnectionModule.ConnectionStruct value = new oracle.express.idl.ExpressConnectionModule.ConnectionStruct ();
    value.hostName = istream.read_wstring ();
    value.serviceName = istream.read_wstring ();
    value.language = istream.read_string ();
    value.country = istream.read_string ();
    value.variant = istream.read_string ();
    value.userID = istream.read_wstring ();
    value.processorType = istream.read_wstring ();
    value.sharingAllowed = istream.read_boolean ();
    value.system = istream.read_wstring ();
    value.osVersion = istream.read_wstring ();
    // groupNames goes through WstringSequenceHelper, the same helper write uses, so both sides
    // agree on its encoding.
    value.groupNames = oracle.express.idl.ExpressModule.WstringSequenceHelper.read (istream);
    value.eProduct = istream.read_wstring ();
    value.eRelease = istream.read_wstring ();
    value.eVersions = istream.read_wstring ();
    return value;
  }

  /**
   * Emits fields in the order read expects. value must not be null, because each of its fields is
   * dereferenced.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.express.idl.ExpressConnectionModule.ConnectionStruct value)
  {
    ostream.write_wstring (value.hostName);
    ostream.write_wstring (value.serviceName);
    ostream.write_string (value.language);
    ostream.write_string (value.country);
    ostream.write_string (value.variant);
    ostream.write_wstring (value.userID);
    ostream.write_wstring (value.processorType);
    ostream.write_boolean (value.sharingAllowed);
    ostream.write_wstring (value.system);
    ostream.write_wstring (value.osVersion);
    oracle.express.idl.ExpressModule.WstringSequenceHelper.write (ostream, value.groupNames);
    ostream.write_wstring (value.eProduct);
    ostream.write_wstring (value.eRelease);
    ostream.write_wstring (value.eVersions);
  }

}
