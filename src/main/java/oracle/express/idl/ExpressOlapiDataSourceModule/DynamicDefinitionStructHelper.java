/*
 * Marshals DynamicDefinitionStruct as a wide string followed by a short, and builds its struct
 * TypeCode on first use, caching it in _type. insert and extract carry the struct through an Any
 * using the same write and read. extract rejects an Any whose TypeCode is not this one with
 * BAD_TYPECODE.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;

abstract public class DynamicDefinitionStructHelper
{
  private static String  _id = "IDL:ExpressOlapiDataSourceModule/DynamicDefinitionStruct:1.0";

  public static void insert (org.omg.CORBA.Any a, DynamicDefinitionStruct that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static DynamicDefinitionStruct extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
    {
      throw new BAD_TYPECODE ();
    }
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = _orb ().create_struct_tc (id (), "DynamicDefinitionStruct", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember (
          "id",
          _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
          null),
        new org.omg.CORBA.StructMember (
          "currentIndex",
          _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short),
          null)
      });
    }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Fields are read in the order that write emits them and that type() lists them, id then
   * currentIndex; changing one of these orders without the others misaligns the stream.
   */
  public static DynamicDefinitionStruct read (org.omg.CORBA.portable.InputStream istream)
  {
    DynamicDefinitionStruct value = new DynamicDefinitionStruct ();
    value.id = istream.read_wstring ();
    value.currentIndex = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DynamicDefinitionStruct value)
  {
    ostream.write_wstring (value.id);
    ostream.write_short (value.currentIndex);
  }

  private static ORB _orb ()
  {
    return ORB.init ();
  }

}
