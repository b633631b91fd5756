/*
 * Marshals DataBlockStruct arrays as an unbounded CORBA sequence aliased DataBlockSequence: a long
 * count, then each struct written or read by DataBlockStructHelper. type() wraps that helper's
 * TypeCode in a sequence with bound 0, meaning unbounded. insert and extract move the same
 * encoding through an Any tagged with that alias.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

abstract public class DataBlockSequenceHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static DataBlockStruct[] extract (org.omg.CORBA.Any any) {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id () {
    return "IDL:ExpressOlapiDataCursorModule/DataBlockSequence:1.0";
  }

  public static void insert (org.omg.CORBA.Any any, DataBlockStruct[] s) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value(out.create_input_stream(),type());
  }

  public static DataBlockStruct[] read (org.omg.CORBA.portable.InputStream in) {
    // A negative count throws NegativeArraySizeException at allocation. A count of 0 returns an
    // empty array.
    int len = in.read_long ();
    DataBlockStruct[] a = new DataBlockStruct[len];
    for (int i = 0; i < len; i++)
      a[i] = DataBlockStructHelper.read (in);
    return a;
  }

  public static org.omg.CORBA.TypeCode type () {
    if (_type == null) {
        org.omg.CORBA.TypeCode _tmp = _orb().create_sequence_tc (0,DataBlockStructHelper.type ());
        _type = _orb().create_alias_tc (id(),"DataBlockSequence",_tmp);
    }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, DataBlockStruct[] s) {
    // For three blocks, the count 3 is written first and then each block in index order. s must
    // not be null.
    out.write_long (s.length);
    for (int i = 0; i < s.length; i++)
      DataBlockStructHelper.write (out, s[i]);
  }

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
}
