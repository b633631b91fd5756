/*
 * Marshals ClientAuthenticationException for CORBA. write puts the repository id first, then
 * clientKey and connectStr as wide strings, and read expects exactly that order back. insert and
 * extract move the exception into and out of an Any through the same write and read, checked
 * against the TypeCode from type(), which is built once and cached in _type. A change to the field
 * order has to be made in write, read and type together, or the two sides will misread each
 * other's bytes.
 */
package oracle.jbo.common.remote.corba;

public abstract class ClientAuthenticationExceptionHelper
{
  private static String  _id = "IDL:oracle/jbo/common/remote/corba/ClientAuthenticationException:1.0";

  public static void insert (org.omg.CORBA.Any a, ClientAuthenticationException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reads the written bytes back into the Any, so it ends up holding the value tagged with this
    // exception's TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static ClientAuthenticationException extract (org.omg.CORBA.Any a)
  {
    // An Any that holds any other type fails here with BAD_TYPECODE before any bytes are read.
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.ORB orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember[2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members0[0] = new org.omg.CORBA.StructMember (
        "clientKey",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members0[1] = new org.omg.CORBA.StructMember (
        "connectStr",
        _tcOf_members0,
        null);
      _type = orb ().create_exception_tc (ClientAuthenticationExceptionHelper.id (), "ClientAuthenticationException", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  public static ClientAuthenticationException read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("Mismached repository id");
    ClientAuthenticationException value = new ClientAuthenticationException ();
    value.clientKey = istream.read_wstring ();
    value.connectStr = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ClientAuthenticationException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_wstring (value.clientKey);
    ostream.write_wstring (value.connectStr);
  }

}
