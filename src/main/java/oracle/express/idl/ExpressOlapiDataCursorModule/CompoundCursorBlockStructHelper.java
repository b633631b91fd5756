/*
 * Converts CompoundCursorBlockStruct to and from CORBA streams and Anys. write emits indexBlock
 * through IndexBlockStructHelper and then the two shorts, and read consumes them in exactly that
 * order into a fresh instance. The struct TypeCode built by type lists the same three members in
 * the same order, so a change to the fields must be made in all three places. insert and extract
 * round-trip through an Any, and extract rejects any Any whose TypeCode differs.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public abstract class CompoundCursorBlockStructHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }
  public static oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct extract (org.omg.CORBA.Any any)
  {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:ExpressOlapiDataCursorModule/CompoundCursorBlockStruct:1.0";
  }

  public static void insert (org.omg.CORBA.Any any, oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, val);
    any.read_value (out.create_input_stream (), type ());
  }

  public static oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct read (org.omg.CORBA.portable.InputStream in)
  {
    // Fields are filled from the stream in declaration order. For example, a stream holding an
    // index block, then short 3, then short 5 yields interiorDependencyGroupIndex 3 and
    // extentDependencyGroupIndex 5.
    oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct  _val = new oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct ();
    _val.indexBlock = oracle.express.idl.ExpressOlapiDataCursorModule.IndexBlockStructHelper.read (in);
    _val.interiorDependencyGroupIndex = in.read_short ();
    _val.extentDependencyGroupIndex = in.read_short ();

    return _val;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new  org.omg.CORBA.StructMember[3];


      // Member names and order here must match read and write, because extract compares this whole
      // TypeCode with equal.
      _members[0] = new org.omg.CORBA.StructMember ("indexBlock",oracle.express.idl.ExpressOlapiDataCursorModule.IndexBlockStructHelper.type(),null);
      _members[1] = new org.omg.CORBA.StructMember ("interiorDependencyGroupIndex",_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short),null);
      _members[2] = new org.omg.CORBA.StructMember ("extentDependencyGroupIndex",_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short),null);

      _type = _orb ().create_struct_tc (id (),"CompoundCursorBlockStruct",_members);
    }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct _val)
  {
    oracle.express.idl.ExpressOlapiDataCursorModule.IndexBlockStructHelper.write (out, _val.indexBlock);
    out.write_short (_val.interiorDependencyGroupIndex);
    out.write_short (_val.extentDependencyGroupIndex);

  }

}
