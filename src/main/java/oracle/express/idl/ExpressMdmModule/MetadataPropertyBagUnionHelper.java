/*
 * Converts MetadataPropertyBagUnion values to and from the CORBA wire form and Any values. The
 * wire form is a short discriminator followed by the branch it selects. Label 0 carries a sequence
 * of MetadataPropertyStruct, written through MetadataPropertySequenceHelper, and label 1 carries a
 * boolean. insert and extract pass through write and read, and type() builds the union's TypeCode
 * once and caches it for every later call.
 */
package oracle.express.idl.ExpressMdmModule;

public abstract class MetadataPropertyBagUnionHelper
{

  /**
   * Marshals the value into the Any's own output stream, then has the Any read it back under this
   * union's TypeCode, so the Any holds both the data and the type.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * TypeCode.equal compares the whole type, so an Any holding any other type is refused with
   * BAD_TYPECODE before any bytes are read.
   */
  public static oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built on the first call and reused after that. The member labels 0 and 1 must stay equal to
   * the case values in read and write, or the TypeCode and the encoding disagree.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.UnionMember _members[] = new org.omg.CORBA.UnionMember [2];
      org.omg.CORBA.Any _anyOf;
      org.omg.CORBA.TypeCode _disTypeCode = null;
      _disTypeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      _anyOf = org.omg.CORBA.ORB.init ().create_any ();
      _anyOf.insert_short ((short)0);
      // A sequence bound of 0 means the sequence has no length limit.
      _members[0] = new org.omg.CORBA.UnionMember (
        "properties",
        _anyOf,
        org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.express.idl.ExpressMdmModule.MetadataPropertyStructHelper.type ()),
        null);
      _anyOf = org.omg.CORBA.ORB.init ().create_any ();
      _anyOf.insert_short ((short)1);
      _members[1] = new org.omg.CORBA.UnionMember (
        "notFound",
        _anyOf,
        org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_union_tc (oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnionHelper.id (), "MetadataPropertyBagUnion", _disTypeCode, _members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:ExpressMdmModule/MetadataPropertyBagUnion:1.0";
  }

  public static oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion new_one = new oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion ();
    short _dis = (short)0;
    _dis = istream.read_short ();
    // An unlisted discriminator, such as 2, reads nothing past the short and returns the union as
    // its constructor left it.
    switch (_dis)
    {
    case (short)0:
      oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct[] properties_tmp;
      properties_tmp = oracle.express.idl.ExpressMdmModule.MetadataPropertySequenceHelper.read (istream);
      new_one.properties (properties_tmp);
      break;
    case (short)1:
      boolean notFound_tmp;
      notFound_tmp = istream.read_boolean ();
      new_one.notFound (notFound_tmp);
      break;
    }
    return new_one;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion value)
  {
    short _dis = (short)0;
    _dis = value.discriminator ();
    ostream.write_short (_dis);
    switch (_dis) {
    case (short)0:
      oracle.express.idl.ExpressMdmModule.MetadataPropertySequenceHelper.write (ostream, value.properties ());
      break;
    case (short)1:
      ostream.write_boolean (value.notFound ());
      break;
    }
  }

}
