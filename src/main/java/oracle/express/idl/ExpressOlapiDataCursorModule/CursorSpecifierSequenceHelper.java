/*
 * Marshals an array of CursorSpecifierStruct as a CORBA sequence. write emits a 32-bit count
 * followed by each element through CursorSpecifierStructHelper, and read consumes the count and
 * then that many elements in the same order. insert and extract wrap this in an Any, and extract
 * checks the Any against the alias TypeCode that type builds once and caches.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public abstract class CursorSpecifierSequenceHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  public static oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] extract (org.omg.CORBA.Any any)
  {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:ExpressOlapiDataCursorModule/CursorSpecifierSequence:1.0";
  }

  public static void insert (org.omg.CORBA.Any any, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out,val);
    any.read_value (out.create_input_stream (), type ());
  }

  public static oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] read (org.omg.CORBA.portable.InputStream in)
  {
    int      _len;
    int _i;
    // For a two-element array the count is 2, and the two elements then follow through
    // CursorSpecifierStructHelper.read. A negative count throws NegativeArraySizeException at the
    // allocation below.
    _len = in.read_long ();
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct _val[] = new oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[_len];
    for (_i = 0; _i < _len; _i++)
    {
      _val[_i] = oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStructHelper.read (in);
    }
    return _val;
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.TypeCode code = _orb ().create_sequence_tc (0,oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStructHelper.type ());
      // Naming the unbounded sequence with id() means only Anys carrying this alias pass the check
      // in extract.
      _type = _orb ().create_alias_tc (id (),"CursorSpecifierSequence",code);
    }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] _val)
  {
    // A null array throws NullPointerException here, before the count is written.
    out.write_long     (_val.length);
    for (int _i = 0;_i < _val.length;_i++)
    {
      oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStructHelper.write (out,_val[_i]);
    }
  }
}
