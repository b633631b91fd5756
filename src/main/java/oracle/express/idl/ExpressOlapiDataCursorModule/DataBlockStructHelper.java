/*
 * Converts DataBlockStruct to and from CORBA streams and Anys and builds its struct TypeCode.
 * Fields travel in the order id, values, naMask, exteriorDependencyGroupIndex. values is delegated
 * to CursorValuesUnionHelper and naMask to LongSequenceHelper. read, write and the member list in
 * type() must all keep that order, because the encoding has no field names.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;

abstract public class DataBlockStructHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static DataBlockStruct extract (org.omg.CORBA.Any any) {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id () {
    return "IDL:ExpressOlapiDataCursorModule/DataBlockStruct:1.0";
  }

  public static void insert (org.omg.CORBA.Any any, DataBlockStruct s) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value(out.create_input_stream(),type());
  }

  public static DataBlockStruct read (org.omg.CORBA.portable.InputStream in) {
    DataBlockStruct s = new DataBlockStruct();
    // The id is read first, so the union's discriminator follows it directly in the stream.
    s.id = in.read_short ();
    s.values = CursorValuesUnionHelper.read (in);
    // naMask comes after the variable-length values union, so a misread union shifts every later
    // field.
    s.naMask = LongSequenceHelper.read (in);
    s.exteriorDependencyGroupIndex = in.read_short ();
    return s;
  }

  public static org.omg.CORBA.TypeCode type () {
    if (_type == null) {
        org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [4];
        _members[0] = new org.omg.CORBA.StructMember ("id", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
        _members[1] = new org.omg.CORBA.StructMember ("values", CursorValuesUnionHelper.type (), null);
        // naMask is described inline as an unbounded sequence of long, and it must stay consistent
        // with what LongSequenceHelper reads and writes.
        org.omg.CORBA.TypeCode _tmp_naMask = _orb().create_sequence_tc (0,_orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
        _members[2] = new org.omg.CORBA.StructMember ("naMask", _tmp_naMask, null);
        _members[3] = new org.omg.CORBA.StructMember ("exteriorDependencyGroupIndex", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_short), null);
        // The struct TypeCode is cached in _type after the first build.
        _type = _orb().create_struct_tc (id(),"DataBlockStruct",_members);
    }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, DataBlockStruct s) {
    // Write order mirrors read: id, values, naMask, exteriorDependencyGroupIndex.
    out.write_short (s.id);
    CursorValuesUnionHelper.write (out, s.values);
    LongSequenceHelper.write (out, s.naMask);
    out.write_short (s.exteriorDependencyGroupIndex);
  }

  private static org.omg.CORBA.ORB _orb() {
    // The no-argument ORB.init() returns the singleton ORB, used here as a TypeCode factory.
    return org.omg.CORBA.ORB.init();
  }
}
