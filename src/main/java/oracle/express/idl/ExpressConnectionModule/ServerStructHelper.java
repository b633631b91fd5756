/*
 * Moves ServerStruct to and from CORBA streams and Any values. write and read carry the two fields
 * as wide strings in a fixed order, and type builds and caches the matching struct TypeCode.
 * insert and extract wrap those stream calls, using that TypeCode to tag the Any or to check it.
 */
package oracle.express.idl.ExpressConnectionModule;

/**
* Helper class for : Struct ServerStruct
* 
* @see oracle.express.idl.ExpressConnectionModule
**/
public abstract class ServerStructHelper
{
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
  /**
   * Null until type first runs, then built once and reused on every later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  /**
  * Extracts <code>ServerStruct</code> from a CORBA Any
  **/
  public static ServerStruct extract(org.omg.CORBA.Any a)
  {
    // An Any that carries any other type, such as a VersionInfoStruct, is refused here with
    // BAD_TYPECODE before any bytes are read.
    if(!a.type().equal(ServerStructHelper.type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:ExpressConnectionModule/ServerStruct:1.0";
  }

  /**
  * Inserts <code>ServerStruct</code> into a CORBA Any
  **/
  public static void insert(org.omg.CORBA.Any a, ServerStruct t)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, t);
    // Reads back the bytes just written, so the Any holds the value tagged with this struct's
    // TypeCode.
    a.read_value(out.create_input_stream(), ServerStructHelper.type());
  }

  /**
  * Read object <code>ServerStruct</code> from the org.omg.CORBA.portable.InputStream
  **/
  public static ServerStruct read(org.omg.CORBA.portable.InputStream in)
  {
    ServerStruct t = new ServerStruct();
    // Field order must match write: name first, then description.
    t.name = in.read_wstring();
    t.description = in.read_wstring();
    return t;
  }

  /**
  * Returns the TypeCode object for <code>ServerStruct</code>
  **/
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
      members[0] = new org.omg.CORBA.StructMember("name",_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring),null);
      members[1] = new org.omg.CORBA.StructMember("description",_orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring),null);
      _type = _orb().create_struct_tc(id(),"ServerStruct",members);
    }
    return _type;
  }

  /**
  * Write object <code>ServerStruct</code> to the org.omg.CORBA.portable.OutputStream
  **/
  public static void write(org.omg.CORBA.portable.OutputStream out, ServerStruct t)
  {
    out.write_wstring(t.name);
    out.write_wstring(t.description);
  }

}
