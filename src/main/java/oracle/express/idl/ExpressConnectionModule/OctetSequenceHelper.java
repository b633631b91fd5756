/*
 * Marshals byte arrays as a counted sequence of octets under the OctetSequence alias. Its insert,
 * extract and type() follow the same pattern as the other helpers in this package.
 */
package oracle.express.idl.ExpressConnectionModule;

public abstract class OctetSequenceHelper
{
  private static String  _id = "IDL:ExpressConnectionModule/OctetSequence:1.0";

  private static org.omg.CORBA.ORB __orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  public static void insert (org.omg.CORBA.Any a, byte[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static byte[] extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.TypeCode _tcOf_members0 = __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
      org.omg.CORBA.TypeCode sequence = __orb ().create_sequence_tc (0, _tcOf_members0);
      // The alias wraps an unbounded (bound 0) octet sequence, so extract accepts only an Any
      // whose TypeCode equals this alias.
      __typeCode = __orb ().create_alias_tc (oracle.express.idl.ExpressConnectionModule.OctetSequenceHelper.id (), "OctetSequence", sequence);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static byte[] read (org.omg.CORBA.portable.InputStream istream)
  {
    byte value[] = null;
    // The element count comes first as a CDR long and sizes the array before the octets are read.
    // For example, {7, 8} travels as the long 2 followed by two octets.
    int _len0 = istream.read_long ();
    value = new byte[_len0];
    istream.read_octet_array (value, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
  {
    // value must not be null. An empty array writes just the count 0, and read turns that back
    // into an empty array.
    ostream.write_long (value.length);
    ostream.write_octet_array (value, 0, value.length);
  }

}
