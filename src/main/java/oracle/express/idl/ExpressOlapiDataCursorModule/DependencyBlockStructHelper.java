/*
 * Moves DependencyBlockStruct values on CORBA streams as two consecutive IDL shorts and describes
 * them with a struct type code. read, write and type() must list the fields in the same order,
 * valueCursorBlockIndex then dependentIndex. insert and extract wrap that stream form in an Any,
 * and extract checks the Any's type code first. The type code is created on first use and cached
 * in a static field.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DependencyBlockStructHelper
{
  private static TypeCode _type;

  private static ORB _orb ()
  {
    return ORB.init ();
  }

 
  public static DependencyBlockStruct extract (Any any)
  {
    if (!any.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:ExpressOlapiDataCursorModule/DependencyBlockStruct:1.0";
  }

  public static void insert (Any any, DependencyBlockStruct that)
  {
    OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static DependencyBlockStruct read (InputStream in)
  {
    DependencyBlockStruct that = new DependencyBlockStruct ();
    // The read order has to match write. Swapping the two lines would silently exchange the
    // indexes. For example, {3, 5} is written as 3 then 5.
    that.valueCursorBlockIndex = in.read_short ();
    that.dependentIndex = in.read_short ();
    return that;
  }

  public static TypeCode type ()
  {
    if (_type == null) 
    {
      // The member names and order here describe the same layout that read and write use. An Any
      // built with a different order would decode the fields in the wrong places.
      _type = _orb ().create_struct_tc (id (), "DependencyBlockStruct", new org.omg.CORBA.StructMember[] {
          new StructMember ("valueCursorBlockIndex", _orb ().get_primitive_tc (TCKind.tk_short), null),
          new StructMember ("dependentIndex", _orb ().get_primitive_tc (TCKind.tk_short), null)
        });
    }
    return _type;
  }

  public static void write (OutputStream out, DependencyBlockStruct that)
  {
    // that must not be null. Each index is written as a 16-bit short.
    out.write_short (that.valueCursorBlockIndex);
    out.write_short (that.dependentIndex);
  }
}
