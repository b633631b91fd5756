/*
 * Marshals a PropertyStruct as two wide strings, name and then value, and describes it with a
 * two-member struct TypeCode. insert and extract move it through an Any, and extract first checks
 * the Any's TypeCode. The TypeCode is cached after the first call to type().
 */
package oracle.express.idl.ExpressConnectionModule;

public abstract class PropertyStructHelper
{
  private static String  _id = "IDL:ExpressConnectionModule/PropertyStruct:1.0";

  private static org.omg.CORBA.ORB __orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  public static void insert (org.omg.CORBA.Any a, oracle.express.idl.ExpressConnectionModule.PropertyStruct that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.express.idl.ExpressConnectionModule.PropertyStruct extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Both members are declared tk_wstring, matching the read_wstring and write_wstring calls
      // below.
      __typeCode = __orb ().create_struct_tc (oracle.express.idl.ExpressConnectionModule.PropertyStructHelper.id (), "PropertyStruct", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
            "name",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null),
            new org.omg.CORBA.StructMember (
            "value",
            __orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.express.idl.ExpressConnectionModule.PropertyStruct read (org.omg.CORBA.portable.InputStream istream)
  {
oracle.express.idl.ExpressConnectionModule.PropertyStruct value = new oracle.express.idl.ExpressConnectionModule.PropertyStruct ();
    // name is read before value, which is the same order write uses and type() declares.
    value.name = istream.read_wstring ();
    value.value = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.express.idl.ExpressConnectionModule.PropertyStruct value)
  {
    // value must not be null. Its two strings are handed to write_wstring as they are.
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.value);
  }

}
