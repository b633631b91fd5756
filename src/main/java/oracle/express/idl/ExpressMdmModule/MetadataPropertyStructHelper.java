/*
 * Marshals MetadataPropertyStruct as its two fields in a fixed order: the id string, then the
 * values union through MetadataPropertyValuesUnionHelper. read and write must keep that order,
 * since the stream carries no field names. insert, extract and the struct's toString all pass
 * through them, and type() describes the same layout.
 */
package oracle.express.idl.ExpressMdmModule;

public abstract class MetadataPropertyStructHelper
{

  public static void insert (org.omg.CORBA.Any a, oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Building this struct TypeCode also builds the values union's TypeCode, since its second
    // member type comes from MetadataPropertyValuesUnionHelper.type().
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members = null;
      _members = new org.omg.CORBA.StructMember [2];

      _members[0] = new org.omg.CORBA.StructMember (
        "id",
        org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      _members[1] = new org.omg.CORBA.StructMember (
        "values",
        oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnionHelper.type (),
        null);
      // The member order, id then values, matches the order read and write use, and an Any depends
      // on that when it decodes the stream with this TypeCode.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.express.idl.ExpressMdmModule.MetadataPropertyStructHelper.id (), "MetadataPropertyStruct", _members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:ExpressMdmModule/MetadataPropertyStruct:1.0";
  }

  public static oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct read (org.omg.CORBA.portable.InputStream istream)
  {
    // A fresh struct is filled field by field, with no checks, so any id string and any union the
    // stream holds are accepted.
    oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct value = new oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct ();
    value.id = istream.read_string ();
    value.values = oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnionHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct value)
  {
    ostream.write_string (value.id);
    oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnionHelper.write (ostream, value.values);
  }

}
