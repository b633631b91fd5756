/*
 * Marshals CursorBlockStruct as six consecutive sequences, one per field, delegating each to the
 * matching sequence helper. read and write walk the fields in the same fixed order, and the struct
 * TypeCode assembled in type names the same six members in that order, so the three must be
 * changed together. insert and extract move a whole CursorBlockStruct through an Any, and extract
 * throws BAD_TYPECODE unless the Any's TypeCode equals the cached one.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public abstract class CursorBlockStructHelper
{
  /**
   * Cached struct TypeCode, built on the first type call and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }
  public static oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct extract (org.omg.CORBA.Any any)
  {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:ExpressOlapiDataCursorModule/CursorBlockStruct:1.0";
  }

  public static void insert (org.omg.CORBA.Any any, oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, val);
    // Reading the freshly written stream back with this TypeCode replaces the Any's contents, so
    // the Any carries both the value and its type.
    any.read_value (out.create_input_stream (), type ());
  }

  public static oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct read (org.omg.CORBA.portable.InputStream in)
  {
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct  _val = new oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct ();
    _val.valueCursorBlocks = oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockSequenceHelper.read (in);
    _val.compoundCursorBlocks = oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockSequenceHelper.read (in);
    _val.dataBlocks = oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockSequenceHelper.read (in);
    // Both parent arrays use the same helper, so swapping these two lines would silently exchange
    // start and end blocks without raising any error.
    _val.parentStartBlocks = oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockSequenceHelper.read (in);
    _val.parentEndBlocks = oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockSequenceHelper.read (in);
    // Each field is read to completion before the next starts, because sequences carry only their
    // own counts and no field markers; a misaligned earlier field corrupts every later one.
    _val.dependencyGroups = oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockSequenceSequenceHelper.read (in);

    return _val;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new  org.omg.CORBA.StructMember[6];


      // Unlike CompoundCursorBlockSequenceHelper.type, these members use plain unbounded sequence
      // TypeCodes rather than named aliases.
      _members[0] = new org.omg.CORBA.StructMember ("valueCursorBlocks",_orb ().create_sequence_tc (0,oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStructHelper.type ()),null);
      _members[1] = new org.omg.CORBA.StructMember ("compoundCursorBlocks",_orb ().create_sequence_tc (0,oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStructHelper.type ()),null);
      _members[2] = new org.omg.CORBA.StructMember ("dataBlocks",_orb ().create_sequence_tc (0,oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStructHelper.type ()),null);
      _members[3] = new org.omg.CORBA.StructMember ("parentStartBlocks",_orb ().create_sequence_tc (0,oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnionHelper.type ()),null);
      _members[4] = new org.omg.CORBA.StructMember ("parentEndBlocks",_orb ().create_sequence_tc (0,oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnionHelper.type ()),null);
      // A sequence of sequences of DependencyBlockUnion, matching the two-dimensional
      // dependencyGroups array.
      _members[5] = new org.omg.CORBA.StructMember ("dependencyGroups",_orb ().create_sequence_tc (0,_orb ().create_sequence_tc (0,oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnionHelper.type ())),null);

      _type = _orb ().create_struct_tc (id (),"CursorBlockStruct",_members);
    }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct _val)
  {
    // If compoundCursorBlocks is null, CompoundCursorBlockSequenceHelper.write throws after
    // valueCursorBlocks is already on the stream, leaving out partly written.
    oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockSequenceHelper.write (out, _val.valueCursorBlocks);
    oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockSequenceHelper.write (out, _val.compoundCursorBlocks);
    oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockSequenceHelper.write (out, _val.dataBlocks);
    oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockSequenceHelper.write (out, _val.parentStartBlocks);
    oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockSequenceHelper.write (out, _val.parentEndBlocks);
    oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockSequenceSequenceHelper.write (out, _val.dependencyGroups);

  }

}
