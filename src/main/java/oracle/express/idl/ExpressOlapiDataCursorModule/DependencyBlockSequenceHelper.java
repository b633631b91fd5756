/*
 * Converts arrays of DependencyBlockUnion to and from the CORBA sequence form used on streams and
 * inside Any values. write puts the array length as a 32-bit long and then each element through
 * DependencyBlockUnionHelper, and read consumes the same layout in the same order. insert and
 * extract pass an Any through those two methods. type() builds the alias type code once and keeps
 * it in a static field shared by every caller.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DependencyBlockSequenceHelper
{
  private static TypeCode _type;

  private static ORB _orb ()
  {
    return ORB.init ();
  }

 
  public static DependencyBlockUnion[] extract (Any any)
  {
    // An Any that holds any other type code is rejected with BAD_TYPECODE before a single byte is
    // read.
    if (!any.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:ExpressOlapiDataCursorModule/DependencyBlockSequence:1.0";
  }

  public static void insert (Any any, DependencyBlockUnion[] that)
  {
    OutputStream out = any.create_output_stream ();
    write (out, that);
    // Reading the written bytes back with type() leaves the Any tagged with the alias type code,
    // which is the one extract checks for.
    any.read_value (out.create_input_stream (), type ());
  }

  public static DependencyBlockUnion[] read (InputStream in)
  {
    DependencyBlockUnion[] that;
    int sz0 = in.read_long ();
    // The length prefix sizes the array directly, and the loop then reads exactly that many
    // unions.
    that = new DependencyBlockUnion[sz0];
    for (int i0=0; i0<that.length; i0++)
      that[i0] = DependencyBlockUnionHelper.read (in);
    return that;
  }

  public static TypeCode type ()
  {
    if (_type == null) 
    {
      // A bound of 0 makes the sequence unbounded.
      TypeCode code = _orb ().create_sequence_tc (0, DependencyBlockUnionHelper.type ());
      _type = _orb ().create_alias_tc (id (), "DependencyBlockSequence", code);
    }
    return _type;
  }

  public static void write (OutputStream out, DependencyBlockUnion[] that)
  {
    // The array must not be null, because its length is read at once.
    out.write_long (that.length);
    for (int i0=0; i0<that.length; i0++)
      DependencyBlockUnionHelper.write (out, that[i0]);
  }
}
