/*
 * Marshals arrays of PropertyStruct as a counted sequence, and hands each element to
 * PropertyStructHelper. Both read and write use a leading long count followed by the elements in
 * array order. type() wraps an unbounded sequence of the PropertyStruct TypeCode in an alias named
 * PropertySequence.
 */
package oracle.express.idl.ExpressConnectionModule;

public abstract class PropertySequenceHelper
{
  private static String  _id = "IDL:ExpressConnectionModule/PropertySequence:1.0";

  private static org.omg.CORBA.ORB __orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  public static void insert (org.omg.CORBA.Any a, oracle.express.idl.ExpressConnectionModule.PropertyStruct[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.express.idl.ExpressConnectionModule.PropertyStruct[] extract (org.omg.CORBA.Any a)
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
      // Calls PropertyStructHelper.type(), which builds and caches the element TypeCode on first
      // use.
      org.omg.CORBA.TypeCode _tcOf_members0 = oracle.express.idl.ExpressConnectionModule.PropertyStructHelper.type ();
      org.omg.CORBA.TypeCode sequence = __orb ().create_sequence_tc (0, _tcOf_members0);
      __typeCode = __orb ().create_alias_tc (oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.id (), "PropertySequence", sequence);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.express.idl.ExpressConnectionModule.PropertyStruct[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.express.idl.ExpressConnectionModule.PropertyStruct value[] = null;
    // The count sizes the array. A count of 3, for example, leads to three
    // PropertyStructHelper.read calls of two wide strings each. A count of 0 yields an empty
    // array, never null.
    int _len0 = istream.read_long ();
    value = new oracle.express.idl.ExpressConnectionModule.PropertyStruct[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = oracle.express.idl.ExpressConnectionModule.PropertyStructHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.express.idl.ExpressConnectionModule.PropertyStruct[] value)
  {
    // Neither the array nor any of its elements may be null, since value.length and each element's
    // fields are read directly.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      oracle.express.idl.ExpressConnectionModule.PropertyStructHelper.write (ostream, value[_i0]);
  }

}
