/*
 * Moves MetadataProviderInterface object references through CORBA streams and Any values, and
 * turns generic CORBA objects into this interface. write sends the reference as an object
 * reference. read takes one back and passes it to the private narrow with the type check skipped,
 * while the public narrow performs the check. type() caches an interface TypeCode that carries
 * only the repository id and name.
 */
package oracle.express.idl.ExpressMdmModule;

public abstract class MetadataProviderInterfaceHelper
{

  public static void insert (org.omg.CORBA.Any a, MetadataProviderInterface that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static MetadataProviderInterface extract (org.omg.CORBA.Any a)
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
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.express.idl.ExpressMdmModule.MetadataProviderInterfaceHelper.id (), "MetadataProviderInterface");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:ExpressMdmModule/MetadataProviderInterface:1.0";
  }

  public static MetadataProviderInterface read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (), true);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, MetadataProviderInterface value)
  {
    ostream.write_Object (value);
  }

  public static MetadataProviderInterface narrow (org.omg.CORBA.Object obj)
  {
    // Runs the _is_a check against this interface's repository id, which may ask the remote
    // object, before any wrapping.
    return narrow (obj, false);
  }

  // Returns null when the object is not of this type, unless the check is skipped.
  private static MetadataProviderInterface narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof MetadataProviderInterface)
      return (MetadataProviderInterface)obj;
    else if (!is_a && !obj._is_a (id ()))
      return null;
    else {
      // obj must be an ObjectImpl here, or the casts throw ClassCastException. The new stub gets
      // obj's delegate, and so does the object that stub._this() returns, which is what the caller
      // receives.
      _portable_stub_MetadataProviderInterface stub = new _portable_stub_MetadataProviderInterface ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
      ((org.omg.CORBA.portable.ObjectImpl) stub._this ())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ());
      return (MetadataProviderInterface)stub._this ();
    }
  }

}
