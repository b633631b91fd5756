/*
 * Marshals arrays of CursorValueUnion as an unbounded CORBA sequence under the alias
 * CursorValueUnionSequence: a long element count followed by each union in turn.
 * CursorValueUnionHelper handles each element. type() wraps that helper's TypeCode in a sequence
 * whose bound 0 means unbounded.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

abstract public class CursorValueUnionSequenceHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static CursorValueUnion[] extract (org.omg.CORBA.Any any) {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id () {
    return "IDL:ExpressOlapiDataCursorModule/CursorValueUnionSequence:1.0";
  }

  public static void insert (org.omg.CORBA.Any any, CursorValueUnion[] s) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value(out.create_input_stream(),type());
  }

  public static CursorValueUnion[] read (org.omg.CORBA.portable.InputStream in) {
    // A negative count makes the array allocation throw NegativeArraySizeException. A count of 0
    // yields an empty array, and the loop is skipped.
    int len = in.read_long ();
    CursorValueUnion[] a = new CursorValueUnion[len];
    for (int i = 0; i < len; i++)
      a[i] = CursorValueUnionHelper.read (in);
    return a;
  }

  public static org.omg.CORBA.TypeCode type () {
    if (_type == null) {
        org.omg.CORBA.TypeCode _tmp = _orb().create_sequence_tc (0,CursorValueUnionHelper.type ());
        _type = _orb().create_alias_tc (id(),"CursorValueUnionSequence",_tmp);
    }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, CursorValueUnion[] s) {
    // For example, a two-element array writes the count 2 followed by two unions. s must not be
    // null, because its length is read first.
    out.write_long (s.length);
    for (int i = 0; i < s.length; i++)
      CursorValueUnionHelper.write (out, s[i]);
  }

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
}
