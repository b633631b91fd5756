/*
 * Moves VersionInfoStruct to and from CORBA streams and Any values. write and read carry the two
 * shorts in a fixed order, and type builds and caches the matching struct TypeCode. insert and
 * extract use that TypeCode to tag an Any or to check one before reading it.
 */
package oracle.express.idl.ExpressConnectionModule;

/**
* Helper class for : Struct VersionInfoStruct
* 
* @see oracle.express.idl.ExpressConnectionModule
**/
public abstract class VersionInfoStructHelper
{
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
  /**
   * Null until type first runs, after which it holds the one TypeCode returned on every later
   * call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  /**
  * Extracts <code>VersionInfoStruct</code> from a CORBA Any
  **/
  public static VersionInfoStruct extract(org.omg.CORBA.Any a)
  {
    // An Any of any other type throws BAD_TYPECODE instead of being read as two shorts.
    if(!a.type().equal(VersionInfoStructHelper.type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:ExpressConnectionModule/VersionInfoStruct:1.0";
  }

  /**
  * Inserts <code>VersionInfoStruct</code> into a CORBA Any
  **/
  public static void insert(org.omg.CORBA.Any a, VersionInfoStruct t)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, t);
    // Reads back the bytes just written, so the Any holds the value under this struct's TypeCode.
    a.read_value(out.create_input_stream(), VersionInfoStructHelper.type());
  }

  /**
  * Read object <code>VersionInfoStruct</code> from the org.omg.CORBA.portable.InputStream
  **/
  public static VersionInfoStruct read(org.omg.CORBA.portable.InputStream in)
  {
    VersionInfoStruct t = new VersionInfoStruct();
    // A version 2.1, for example, travels as the short 2 and then the short 1, so this order must
    // match write.
    t.majorVersion = in.read_short();
    t.minorVersion = in.read_short();
    return t;
  }

  /**
  * Returns the TypeCode object for <code>VersionInfoStruct</code>
  **/
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
      members[0] = new org.omg.CORBA.StructMember("majorVersion",_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_short),null);
      members[1] = new org.omg.CORBA.StructMember("minorVersion",_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_short),null);
      _type = _orb().create_struct_tc(id(),"VersionInfoStruct",members);
    }
    return _type;
  }

  /**
  * Write object <code>VersionInfoStruct</code> to the org.omg.CORBA.portable.OutputStream
  **/
  public static void write(org.omg.CORBA.portable.OutputStream out, VersionInfoStruct t)
  {
    out.write_short(t.majorVersion);
    out.write_short(t.minorVersion);
  }

}
