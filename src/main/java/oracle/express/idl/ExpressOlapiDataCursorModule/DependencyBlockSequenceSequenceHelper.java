/*
 * Converts two-level arrays of DependencyBlockUnion to and from a CORBA sequence of sequences. The
 * outer length is written first, and then each row through DependencyBlockSequenceHelper, so every
 * row carries its own length. read walks the same layout, and insert and extract route an Any
 * through write and read. The alias type code is built lazily and cached in a static field.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DependencyBlockSequenceSequenceHelper
{
  private static TypeCode _type;

  private static ORB _orb ()
  {
    return ORB.init ();
  }

 
  public static DependencyBlockUnion[][] extract (Any any)
  {
    if (!any.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:ExpressOlapiDataCursorModule/DependencyBlockSequenceSequence:1.0";
  }

  public static void insert (Any any, DependencyBlockUnion[][] that)
  {
    OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static DependencyBlockUnion[][] read (InputStream in)
  {
    DependencyBlockUnion[][] that;
    int sz0 = in.read_long ();
    // Only the outer dimension is allocated here. Each row's length comes from its nested read, so
    // rows may differ in length. For example, [[a],[b,c]] is encoded as 2, 1, a, 2, b, c.
    that = new DependencyBlockUnion[sz0][];
    for (int i0=0; i0<that.length; i0++)
      that[i0] = DependencyBlockSequenceHelper.read (in);
    return that;
  }

  public static TypeCode type ()
  {
    if (_type == null) 
    {
      // The inner sequence type code is built here without an alias, unlike the one returned by
      // DependencyBlockSequenceHelper.type().
      TypeCode code = _orb ().create_sequence_tc (0, _orb ().create_sequence_tc (0, DependencyBlockUnionHelper.type ()));
      _type = _orb ().create_alias_tc (id (), "DependencyBlockSequenceSequence", code);
    }
    return _type;
  }

  public static void write (OutputStream out, DependencyBlockUnion[][] that)
  {
    // Neither the outer array nor any row may be null, because each length is read directly.
    out.write_long (that.length);
    for (int i0=0; i0<that.length; i0++)
      DependencyBlockSequenceHelper.write (out, that[i0]);
  }
}
