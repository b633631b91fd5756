/*
 * Moves IndexBlockStruct values on CORBA streams as five parts in field order. The parts are a
 * short, two sequences of 64-bit long longs, another short, and a sequence of 32-bit longs. read
 * and write must keep that order, and the struct type code built by type() lists the members the
 * same way. insert and extract wrap the stream form in an Any. The type code is created on first
 * use and cached in a static field.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class IndexBlockStructHelper
{
  private static TypeCode _type;

  private static ORB _orb ()
  {
    return ORB.init ();
  }

 
  public static IndexBlockStruct extract (Any any)
  {
    if (!any.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:ExpressOlapiDataCursorModule/IndexBlockStruct:1.0";
  }

  public static void insert (Any any, IndexBlockStruct that)
  {
    OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static IndexBlockStruct read (InputStream in)
  {
    IndexBlockStruct that = new IndexBlockStruct ();
    // Each sequence carries its own length prefix, so the three arrays may have different lengths.
    that.id = in.read_short ();
    // LongLongSequenceHelper handles the long[] fields because Java long matches the 64-bit IDL
    // long long.
    that.logicalOffsets = LongLongSequenceHelper.read (in);
    that.logicalExtents = LongLongSequenceHelper.read (in);
    that.exteriorDependencyGroupIndex = in.read_short ();
    that.physicalExtents = LongSequenceHelper.read (in);
    return that;
  }

  public static TypeCode type ()
  {
    if (_type == null) 
    {
      // The five members must stay in the same order as read and write, or an Any built from this
      // type code would decode the fields into the wrong members.
      _type = _orb ().create_struct_tc (id (), "IndexBlockStruct", new org.omg.CORBA.StructMember[] {
          new StructMember ("id", _orb ().get_primitive_tc (TCKind.tk_short), null),
          new StructMember ("logicalOffsets", _orb ().create_sequence_tc (0, _orb ().get_primitive_tc (TCKind.tk_longlong)), null),
          new StructMember ("logicalExtents", _orb ().create_sequence_tc (0, _orb ().get_primitive_tc (TCKind.tk_longlong)), null),
          new StructMember ("exteriorDependencyGroupIndex", _orb ().get_primitive_tc (TCKind.tk_short), null),
          new StructMember ("physicalExtents", _orb ().create_sequence_tc (0, _orb ().get_primitive_tc (TCKind.tk_long)), null)
        });
    }
    return _type;
  }

  public static void write (OutputStream out, IndexBlockStruct that)
  {
    // For example, id 7, offsets [0], extents [4, 8], index 2 and physical [16] are written as 7,
    // 1, 0, 2, 4, 8, 2, 1, 16. No array field may be null.
    out.write_short (that.id);
    LongLongSequenceHelper.write (out, that.logicalOffsets);
    LongLongSequenceHelper.write (out, that.logicalExtents);
    out.write_short (that.exteriorDependencyGroupIndex);
    LongSequenceHelper.write (out, that.physicalExtents);
  }
}
