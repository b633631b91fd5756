/*
 * Converts DefinitionUnion values to and from the CORBA wire format and describes them with a
 * union TypeCode. write sends the short discriminator and then only the member it selects; read
 * reverses that order and rebuilds the union through the matching setter. The numbers 0 to 11 used
 * here must therefore stay the same as those the union's setters and getters use. insert and
 * extract move a union into and out of an Any through these stream methods, and both depend on the
 * TypeCode that type supplies.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;

abstract public class DefinitionUnionHelper
{
  /**
   * Repository id returned by id() and passed to create_union_tc, so it is part of the identity
   * that extract compares when it tests an Any's TypeCode.
   */
  private static String  _id = "IDL:ExpressOlapiDataSourceModule/DefinitionUnion:1.0";

  /**
   * Marshals the union into a stream the Any creates, then has the Any read that stream back under
   * this union's TypeCode, so the Any holds both the encoded value and its type.
   */
  public static void insert (org.omg.CORBA.Any a, DefinitionUnion that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Rejects any Any whose TypeCode differs from type() with BAD_TYPECODE before decoding, because
   * read would otherwise take whatever bytes come first as a discriminator.
   */
  public static DefinitionUnion extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
    {
      throw new BAD_TYPECODE ();
    }
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, null until the first type() call builds it; every later call returns that
   * same instance.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // One UnionMember per branch; each label is an Any holding the short discriminator, and the
      // array index equals that label, from idOnly at 0 to dynamicDefinition at 11.
      org.omg.CORBA.UnionMember[] _members = new org.omg.CORBA.UnionMember [12];

      // idOnly is the only branch with a primitive type, a wide string, which matches read_wstring
      // and write_wstring below.
      org.omg.CORBA.Any _anyidOnly = _orb ().create_any ();
      _anyidOnly.insert_short ((short) 0);
      _members[0] = new org.omg.CORBA.UnionMember (
        "idOnly",
        _anyidOnly,
        _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);

      org.omg.CORBA.Any _anyhiddenDefinition = _orb ().create_any ();
      _anyhiddenDefinition.insert_short ((short) 1);
      _members[1] = new org.omg.CORBA.UnionMember (
        "hiddenDefinition",
        _anyhiddenDefinition,
        MetadataDefinitionStructHelper.type (),
        null);

      org.omg.CORBA.Any _anymetadataPropertyDefinition = _orb ().create_any ();
      _anymetadataPropertyDefinition.insert_short ((short) 2);
      _members[2] = new org.omg.CORBA.UnionMember (
        "metadataPropertyDefinition",
        _anymetadataPropertyDefinition,
        MetadataDefinitionStructHelper.type (),
        null);

      org.omg.CORBA.Any _anyconstantListDefinition = _orb ().create_any ();
      _anyconstantListDefinition.insert_short ((short) 3);
      _members[3] = new org.omg.CORBA.UnionMember (
        "constantListDefinition",
        _anyconstantListDefinition,
        ConstantListDefinitionStructHelper.type (),
        null);

      org.omg.CORBA.Any _anyrangeDefinition = _orb ().create_any ();
      _anyrangeDefinition.insert_short ((short) 4);
      _members[4] = new org.omg.CORBA.UnionMember (
        "rangeDefinition",
        _anyrangeDefinition,
        RangeDefinitionStructHelper.type (),
        null);

      org.omg.CORBA.Any _anyaliasDefinition = _orb ().create_any ();
      _anyaliasDefinition.insert_short ((short) 5);
      _members[5] = new org.omg.CORBA.UnionMember (
        "aliasDefinition",
        _anyaliasDefinition,
        BaseOnlyDefinitionStructHelper.type (),
        null);

      org.omg.CORBA.Any _anydistinctDefinition = _orb ().create_any ();
      _anydistinctDefinition.insert_short ((short) 6);
      _members[6] = new org.omg.CORBA.UnionMember (
        "distinctDefinition",
        _anydistinctDefinition,
        BaseOnlyDefinitionStructHelper.type (),
        null);

      org.omg.CORBA.Any _anyjoinDefinition = _orb ().create_any ();
      _anyjoinDefinition.insert_short ((short) 7);
      _members[7] = new org.omg.CORBA.UnionMember (
        "joinDefinition",
        _anyjoinDefinition,
        JoinDefinitionStructHelper.type (),
        null);

      org.omg.CORBA.Any _anyextractDefinition = _orb ().create_any ();
      _anyextractDefinition.insert_short ((short) 8);
      _members[8] = new org.omg.CORBA.UnionMember (
        "extractDefinition",
        _anyextractDefinition,
        BaseOnlyDefinitionStructHelper.type (),
        null);

      org.omg.CORBA.Any _anypositionDefinition = _orb ().create_any ();
      _anypositionDefinition.insert_short ((short) 9);
      _members[9] = new org.omg.CORBA.UnionMember (
        "positionDefinition",
        _anypositionDefinition,
        BaseOnlyDefinitionStructHelper.type (),
        null);

      org.omg.CORBA.Any _anyvalueDefinition = _orb ().create_any ();
      _anyvalueDefinition.insert_short ((short) 10);
      _members[10] = new org.omg.CORBA.UnionMember (
        "valueDefinition",
        _anyvalueDefinition,
        ValueDefinitionStructHelper.type (),
        null);

      org.omg.CORBA.Any _anydynamicDefinition = _orb ().create_any ();
      _anydynamicDefinition.insert_short ((short) 11);
      _members[11] = new org.omg.CORBA.UnionMember (
        "dynamicDefinition",
        _anydynamicDefinition,
        DynamicDefinitionStructHelper.type (),
        null);

      // The discriminator type is short, matching read_short and write_short in the stream
      // methods.
      _type = _orb ().create_union_tc (id (), "DefinitionUnion", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), _members);
    }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Starts from an empty union, then reads the discriminator and lets the chosen setter store both
   * it and the decoded member; for example, 7 leads to JoinDefinitionStructHelper.read and then
   * joinDefinition(...), which sets the discriminator back to 7.
   */
  public static DefinitionUnion read (org.omg.CORBA.portable.InputStream istream)
  {
    DefinitionUnion value = new DefinitionUnion ();
    // read the discriminator, then the member it selects
    short _dis = istream.read_short ();
    // A discriminator outside 0 to 11 matches no case and reads nothing more, so the returned
    // union keeps its constructor state: discriminator() reports 0 and idOnly() returns null.
    switch (_dis)
    {
      case 0:
      value.idOnly (istream.read_wstring ());
      break;
      case 1:
      value.hiddenDefinition (MetadataDefinitionStructHelper.read (istream));
      break;
      case 2:
      value.metadataPropertyDefinition (MetadataDefinitionStructHelper.read (istream));
      break;
      case 3:
      value.constantListDefinition (ConstantListDefinitionStructHelper.read (istream));
      break;
      case 4:
      value.rangeDefinition (RangeDefinitionStructHelper.read (istream));
      break;
      case 5:
      value.aliasDefinition (BaseOnlyDefinitionStructHelper.read (istream));
      break;
      case 6:
      value.distinctDefinition (BaseOnlyDefinitionStructHelper.read (istream));
      break;
      case 7:
      value.joinDefinition (JoinDefinitionStructHelper.read (istream));
      break;
      case 8:
      value.extractDefinition (BaseOnlyDefinitionStructHelper.read (istream));
      break;
      case 9:
      value.positionDefinition (BaseOnlyDefinitionStructHelper.read (istream));
      break;
      case 10:
      value.valueDefinition (ValueDefinitionStructHelper.read (istream));
      break;
      case 11:
      value.dynamicDefinition (DynamicDefinitionStructHelper.read (istream));
      break;
    }
    return value;
  }

  /**
   * Writes the discriminator before the member so read can choose the decoder; each case calls the
   * getter for its own number, so that getter does not throw BAD_OPERATION here.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, DefinitionUnion value)
  {
    // write the discriminator value
    ostream.write_short (value.discriminator ());
    // When the discriminator is outside 0 to 11, as after _default() sets it to 0x8000 (-32768 as
    // a short), only the short is written and no member follows.
    switch (value.discriminator ())
    {
      case 0:
      ostream.write_wstring (value.idOnly ());
      break;
      case 1:
      MetadataDefinitionStructHelper.write (ostream, value.hiddenDefinition ());
      break;
      case 2:
      MetadataDefinitionStructHelper.write (ostream, value.metadataPropertyDefinition ());
      break;
      case 3:
      ConstantListDefinitionStructHelper.write (ostream, value.constantListDefinition ());
      break;
      case 4:
      RangeDefinitionStructHelper.write (ostream, value.rangeDefinition ());
      break;
      case 5:
      BaseOnlyDefinitionStructHelper.write (ostream, value.aliasDefinition ());
      break;
      case 6:
      BaseOnlyDefinitionStructHelper.write (ostream, value.distinctDefinition ());
      break;
      case 7:
      JoinDefinitionStructHelper.write (ostream, value.joinDefinition ());
      break;
      case 8:
      BaseOnlyDefinitionStructHelper.write (ostream, value.extractDefinition ());
      break;
      case 9:
      BaseOnlyDefinitionStructHelper.write (ostream, value.positionDefinition ());
      break;
      case 10:
      ValueDefinitionStructHelper.write (ostream, value.valueDefinition ());
      break;
      case 11:
      DynamicDefinitionStructHelper.write (ostream, value.dynamicDefinition ());
      break;
    }
  }

  /**
   * ORB.init() with no arguments returns the process-wide singleton ORB, which is used here to
   * create Anys and TypeCodes.
   */
  private static ORB _orb ()
  {
    return ORB.init ();
  }

}
