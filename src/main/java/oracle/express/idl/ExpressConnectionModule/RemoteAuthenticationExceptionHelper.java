/*
 * Marshals RemoteAuthenticationException, which has no fields, so its whole wire form is its
 * repository ID string. write emits that ID, and read checks it and then builds a new exception.
 * type() gives an exception TypeCode with an empty member list.
 */
package oracle.express.idl.ExpressConnectionModule;

public abstract class RemoteAuthenticationExceptionHelper
{
  private static String  _id = "IDL:ExpressConnectionModule/RemoteAuthenticationException:1.0";

  private static org.omg.CORBA.ORB __orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  public static void insert (org.omg.CORBA.Any a, oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException extract (org.omg.CORBA.Any a)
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
      // The member array is empty because the exception carries no data beyond its ID.
      __typeCode = __orb ().create_exception_tc (oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.id (), "RemoteAuthenticationException", new org.omg.CORBA.StructMember[] {
      });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException value = null;
    // The leading string must equal _id exactly under String.equals. Any other ID makes read throw
    // MARSHAL before an exception object is created.
    String _ex_id = istream.read_string ();
    if (!_ex_id.equals (_id))
      throw new org.omg.CORBA.MARSHAL ("Mismached repository id");
    value = new oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException value)
  {
    // Only the ID is written. The value argument is never read, so a null value still writes the
    // same string.
    ostream.write_string (id ());
  }

}
