/*
 * Static marshalling support for MdmClassConstants references. type() builds an interface TypeCode
 * from id() on first use and caches it; insert and extract move a reference into and out of an Any
 * after checking that TypeCode; read and write carry it as a plain object reference. narrow
 * returns local implementations unchanged and otherwise wraps the reference's delegate in a
 * portable stub.
 */
package oracle.express.idl.ExpressMdmModule;

public abstract class MdmClassConstantsHelper

{

  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()

  {

    return org.omg.CORBA.ORB.init();

  }



  public static MdmClassConstants extract(org.omg.CORBA.Any any)

  {

    if (!any.type().equal(type()))

      throw new org.omg.CORBA.BAD_TYPECODE();

    return read(any.create_input_stream());

  }



  public static java.lang.String id()

  {

    return "IDL:ExpressMdmModule/MdmClassConstants:1.0";

  }



  public static void insert(org.omg.CORBA.Any any, MdmClassConstants val)

  {

    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();

    write(out, val);

    // The value is marshalled into a scratch stream and read back into the Any, so the Any holds
    // the encoded reference tagged with this TypeCode.
    any.read_value(out.create_input_stream(), type());

  }



  public static MdmClassConstants narrow(org.omg.CORBA.Object obj)

  {

    return narrow(obj, false);

  }



  private static MdmClassConstants narrow(org.omg.CORBA.Object obj, boolean isA)

  {

    if (obj == null)

        return null;

    if (obj instanceof MdmClassConstants)

      return (MdmClassConstants) obj;

    // read passes isA as true and so skips the remote _is_a call; the public narrow returns null
    // when the object does not support this repository ID.
    if (!isA && !obj._is_a(id()))

      return null;

    oracle.express.idl.ExpressMdmModule._portable_stub_MdmClassConstants stub =

	new oracle.express.idl.ExpressMdmModule._portable_stub_MdmClassConstants();

    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());

    ((org.omg.CORBA.portable.ObjectImpl) (stub._this()))._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());

    return stub._this();

  }



  public static MdmClassConstants read(org.omg.CORBA.portable.InputStream in)

  {

    return narrow(in.read_Object(), true);

  }



  public static org.omg.CORBA.TypeCode type()

  {

    if (_type == null)

    {

      _type = _orb().create_interface_tc(id(), "MdmClassConstants");

    }

    return _type;

  }



  public static void write(org.omg.CORBA.portable.OutputStream out, MdmClassConstants val)

  {

    out.write_Object(val);

  }

}
