/*
 * Moves DatabaseInterface object references through CORBA streams and Any values, and turns a
 * plain org.omg.CORBA.Object into a typed DatabaseInterface. write sends only the object
 * reference. read takes a reference back and hands it to narrow. narrow either returns the object
 * as it is or wraps the object's delegate in a _portable_stub_DatabaseInterface. The interface
 * TypeCode is built on the first call to type() and cached.
 */
package oracle.express.idl.ExpressConnectionModule;

public abstract class DatabaseInterfaceHelper
{
  private static String  _id = "IDL:ExpressConnectionModule/DatabaseInterface:1.0";

  private static org.omg.CORBA.ORB __orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }

  public static void insert (org.omg.CORBA.Any a, oracle.express.idl.ExpressConnectionModule.DatabaseInterface that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.express.idl.ExpressConnectionModule.DatabaseInterface extract (org.omg.CORBA.Any a)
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
      __typeCode = __orb ().create_interface_tc (oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceHelper.id (), "DatabaseInterface");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.express.idl.ExpressConnectionModule.DatabaseInterface read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passes is_a as true, so a reference read where this type is expected is wrapped without an
    // _is_a query.
    return narrow (istream.read_Object (), true);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.express.idl.ExpressConnectionModule.DatabaseInterface value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static oracle.express.idl.ExpressConnectionModule.DatabaseInterface narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, false);
  }

  /**
   * A null obj gives null, and an object already of this type is returned cast. Otherwise, when
   * is_a is false, obj._is_a(id()) decides, and a false answer yields null rather than an
   * exception.
   */
  private static oracle.express.idl.ExpressConnectionModule.DatabaseInterface narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof oracle.express.idl.ExpressConnectionModule.DatabaseInterface)
      return (oracle.express.idl.ExpressConnectionModule.DatabaseInterface)obj;
    else if (!is_a && !obj._is_a (id ()))
      return null;
    else
    {
      // The new stub gets obj's delegate, and so does the object that stub._this() returns; that
      // object is the result. obj must be an ObjectImpl, or the cast throws ClassCastException.
      oracle.express.idl.ExpressConnectionModule._portable_stub_DatabaseInterface stub = new oracle.express.idl.ExpressConnectionModule._portable_stub_DatabaseInterface ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
      ((org.omg.CORBA.portable.ObjectImpl) stub._this ())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
      return stub._this();
    }
  }

}
