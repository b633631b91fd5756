/*
 * Moves IncludedDependencyBlockStruct values on CORBA streams. It writes the nested
 * DependencyBlockStruct first and then spans as an IDL sequence of 32-bit longs. read consumes the
 * same two parts in the same order, and type() describes them as a struct type code cached in a
 * static field. insert and extract route an Any through write and read.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class IncludedDependencyBlockStructHelper
{
  private static TypeCode _type;

  private static ORB _orb ()
  {
    return ORB.init ();
  }

 
  public static IncludedDependencyBlockStruct extract (Any any)
  {
    if (!any.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:ExpressOlapiDataCursorModule/IncludedDependencyBlockStruct:1.0";
  }

  public static void insert (Any any, IncludedDependencyBlockStruct that)
  {
    OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static IncludedDependencyBlockStruct read (InputStream in)
  {
    IncludedDependencyBlockStruct that = new IncludedDependencyBlockStruct ();
    // The nested struct comes first, as two shorts, and the spans sequence follows it. Reversing
    // the order would read the length prefix as indexes.
    that.dependencyBlock = DependencyBlockStructHelper.read (in);
    // Java int matches the 32-bit IDL long, which is why an int[] goes through LongSequenceHelper.
    that.spans = LongSequenceHelper.read (in);
    return that;
  }

  public static TypeCode type ()
  {
    if (_type == null) 
    {
      _type = _orb ().create_struct_tc (id (), "IncludedDependencyBlockStruct", new org.omg.CORBA.StructMember[] {
          new StructMember ("dependencyBlock", DependencyBlockStructHelper.type (), null),
          new StructMember ("spans", _orb ().create_sequence_tc (0, _orb ().get_primitive_tc (TCKind.tk_long)), null)
        });
    }
    return _type;
  }

  public static void write (OutputStream out, IncludedDependencyBlockStruct that)
  {
    // Both dependencyBlock and spans must be set. For example, block {3, 5} with spans [10, 20] is
    // written as 3, 5, 2, 10, 20.
    DependencyBlockStructHelper.write (out, that.dependencyBlock);
    LongSequenceHelper.write (out, that.spans);
  }
}
