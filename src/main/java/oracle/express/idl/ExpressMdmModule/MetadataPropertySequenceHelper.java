/*
 * Marshals arrays of MetadataPropertyStruct as a CORBA sequence: a 32-bit element count, then each
 * struct in order, each encoded by MetadataPropertyStructHelper. type() wraps an unbounded
 * sequence TypeCode in an alias that carries the sequence's repository id, and insert and extract
 * use that alias to move arrays in and out of Any values.
 */
package oracle.express.idl.ExpressMdmModule;

public abstract class MetadataPropertySequenceHelper
{

  public static void insert (org.omg.CORBA.Any a, oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct[] extract (org.omg.CORBA.Any a)
  {
    // TypeCode.equal does not look through aliases, so an Any typed as the bare sequence rather
    // than as this alias is refused.
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.express.idl.ExpressMdmModule.MetadataPropertyStructHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.express.idl.ExpressMdmModule.MetadataPropertySequenceHelper.id (), "MetadataPropertySequence", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:ExpressMdmModule/MetadataPropertySequence:1.0";
  }

  public static oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct value[] = null;
    // A count of 3 allocates three slots and reads three structs. A negative count makes the array
    // allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = oracle.express.idl.ExpressMdmModule.MetadataPropertyStructHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct[] value)
  {
    // The array must not be null, since its length is written before any element.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      oracle.express.idl.ExpressMdmModule.MetadataPropertyStructHelper.write (ostream, value[_i0]);
  }

}
