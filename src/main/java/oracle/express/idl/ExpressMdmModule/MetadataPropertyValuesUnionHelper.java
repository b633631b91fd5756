/*
 * Converts MetadataPropertyValuesUnion to and from the CORBA wire form and Any values. The wire
 * form is a short discriminator followed by the branch it selects. Label 0 carries a
 * DataSequenceUnion read and written by the ExpressOlapiModule helper, and labels 1, 2 and 3 each
 * carry a string array, all three handled by WstringSequenceHelper. read rebuilds the union
 * through its setters, and write fetches the current branch through the matching getter. type()
 * builds and caches a TypeCode whose labels match these cases.
 */
package oracle.express.idl.ExpressMdmModule;

public abstract class MetadataPropertyValuesUnionHelper
{

  /**
   * Round-trips the union through the Any's stream; the union's own toString relies on this to
   * render itself.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode equals this union's passes; anything else raises BAD_TYPECODE
    // before anything is read.
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Cached after the first build. Building it also calls DataSequenceUnionHelper.type() for branch
   * 0.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.UnionMember _members[] = new org.omg.CORBA.UnionMember [4];
      org.omg.CORBA.Any _anyOf;
      org.omg.CORBA.TypeCode _disTypeCode = null;
      _disTypeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      _anyOf = org.omg.CORBA.ORB.init ().create_any ();
      _anyOf.insert_short ((short)0);
      _members[0] = new org.omg.CORBA.UnionMember (
        "literals",
        _anyOf,
        oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper.type (),
        null);
      _anyOf = org.omg.CORBA.ORB.init ().create_any ();
      _anyOf.insert_short ((short)1);
      _members[1] = new org.omg.CORBA.UnionMember (
        "mdmObjects",
        _anyOf,
        org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring)),
        null);
      _anyOf = org.omg.CORBA.ORB.init ().create_any ();
      _anyOf.insert_short ((short)2);
      _members[2] = new org.omg.CORBA.UnionMember (
        "mdmProperties",
        _anyOf,
        org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring)),
        null);
      _anyOf = org.omg.CORBA.ORB.init ().create_any ();
      _anyOf.insert_short ((short)3);
      _members[3] = new org.omg.CORBA.UnionMember (
        "fundamentalMetadataObjects",
        _anyOf,
        org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring)),
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_union_tc (oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnionHelper.id (), "MetadataPropertyValuesUnion", _disTypeCode, _members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:ExpressMdmModule/MetadataPropertyValuesUnion:1.0";
  }

  public static oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion new_one = new oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion ();
    short _dis = (short)0;
    _dis = istream.read_short ();
    // For a label outside 0 to 3, nothing past the short is consumed, and the union comes back as
    // constructed.
    switch (_dis)
    {
    case (short)0:
      oracle.express.idl.ExpressOlapiModule.DataSequenceUnion literals_tmp;
      literals_tmp = oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper.read (istream);
      // Calling the setter, rather than assigning a field, is what records discriminator 0 in the
      // new union.
      new_one.literals (literals_tmp);
      break;
    case (short)1:
      String[] mdmObjects_tmp;
      mdmObjects_tmp = oracle.express.idl.ExpressOlapiModule.WstringSequenceHelper.read (istream);
      new_one.mdmObjects (mdmObjects_tmp);
      break;
    case (short)2:
      String[] mdmProperties_tmp;
      mdmProperties_tmp = oracle.express.idl.ExpressOlapiModule.WstringSequenceHelper.read (istream);
      new_one.mdmProperties (mdmProperties_tmp);
      break;
    case (short)3:
      String[] fundamentalMetadataObjects_tmp;
      fundamentalMetadataObjects_tmp = oracle.express.idl.ExpressOlapiModule.WstringSequenceHelper.read (istream);
      new_one.fundamentalMetadataObjects (fundamentalMetadataObjects_tmp);
      break;
    }
    return new_one;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion value)
  {
    short _dis = (short)0;
    // The discriminator comes from the value, so a union left by _default() writes just the short
    // -32768 and no branch.
    _dis = value.discriminator ();
    ostream.write_short (_dis);
    switch (_dis) {
    case (short)0:
      // Each getter re-checks the discriminator, so the branch written always matches the label
      // written just before it.
      oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper.write (ostream, value.literals ());
      break;
    case (short)1:
      oracle.express.idl.ExpressOlapiModule.WstringSequenceHelper.write (ostream, value.mdmObjects ());
      break;
    case (short)2:
      oracle.express.idl.ExpressOlapiModule.WstringSequenceHelper.write (ostream, value.mdmProperties ());
      break;
    case (short)3:
      oracle.express.idl.ExpressOlapiModule.WstringSequenceHelper.write (ostream, value.fundamentalMetadataObjects ());
      break;
    }
  }

}
