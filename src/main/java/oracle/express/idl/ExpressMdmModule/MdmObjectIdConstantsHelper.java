/*
 * Static helpers for passing MdmObjectIdConstants references through CORBA streams and Any values.
 * A cached interface TypeCode, built lazily by type() from id(), guards extract and tags insert.
 * write sends the value as an object reference; read takes it back and narrows with the type check
 * switched off. Public narrow checks the reference with _is_a first, and on both paths a non-local
 * reference is wrapped in a new portable stub sharing its delegate.
 */
package oracle.express.idl.ExpressMdmModule;

public abstract class MdmObjectIdConstantsHelper

{

  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()

  {

    return org.omg.CORBA.ORB.init();

  }



  public static MdmObjectIdConstants extract(org.omg.CORBA.Any any)

  {

    if (!any.type().equal(type()))

      throw new org.omg.CORBA.BAD_TYPECODE();

    return read(any.create_input_stream());

  }



  public static java.lang.String id()

  {

    return "IDL:ExpressMdmModule/MdmObjectIdConstants:1.0";

  }



  public static void insert(org.omg.CORBA.Any any, MdmObjectIdConstants val)

  {

    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();

    write(out, val);

    any.read_value(out.create_input_stream(), type());

  }



  public static MdmObjectIdConstants narrow(org.omg.CORBA.Object obj)

  {

    return narrow(obj, false);

  }



  private static MdmObjectIdConstants narrow(org.omg.CORBA.Object obj, boolean isA)

  {

    if (obj == null)

        return null;

    if (obj instanceof MdmObjectIdConstants)

      return (MdmObjectIdConstants) obj;

    // With isA false, a reference that fails the _is_a check yields null rather than an exception.
    if (!isA && !obj._is_a(id()))

      return null;

    oracle.express.idl.ExpressMdmModule._portable_stub_MdmObjectIdConstants stub =

	new oracle.express.idl.ExpressMdmModule._portable_stub_MdmObjectIdConstants();

    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());

    ((org.omg.CORBA.portable.ObjectImpl) (stub._this()))._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());

    return stub._this();

  }



  public static MdmObjectIdConstants read(org.omg.CORBA.portable.InputStream in)

  {

    return narrow(in.read_Object(), true);

  }



  public static org.omg.CORBA.TypeCode type()

  {

    // The TypeCode is created once and reused; each later call returns the cached instance.
    if (_type == null)

    {

      _type = _orb().create_interface_tc(id(), "MdmObjectIdConstants");

    }

    return _type;

  }



  public static void write(org.omg.CORBA.portable.OutputStream out, MdmObjectIdConstants val)

  {

    out.write_Object(val);

  }

}
