/*
 * Static helpers that marshal MdmPropertyIdConstants references and box them in Any values. type()
 * creates the interface TypeCode for id() once and caches it in _type; extract rejects, with
 * BAD_TYPECODE, any Any whose TypeCode differs. Objects travel as plain references via
 * write_Object and read_Object, and narrow turns a generic reference into this type, returning
 * local implementations directly and wrapping other references in a portable stub.
 */
package oracle.express.idl.ExpressMdmModule;

public abstract class MdmPropertyIdConstantsHelper

{

  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()

  {

    return org.omg.CORBA.ORB.init();

  }



  public static MdmPropertyIdConstants extract(org.omg.CORBA.Any any)

  {

    if (!any.type().equal(type()))

      throw new org.omg.CORBA.BAD_TYPECODE();

    return read(any.create_input_stream());

  }



  public static java.lang.String id()

  {

    return "IDL:ExpressMdmModule/MdmPropertyIdConstants:1.0";

  }



  public static void insert(org.omg.CORBA.Any any, MdmPropertyIdConstants val)

  {

    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();

    write(out, val);

    // Reading the encoded value back into the Any ties it to this TypeCode, which extract later
    // checks.
    any.read_value(out.create_input_stream(), type());

  }



  public static MdmPropertyIdConstants narrow(org.omg.CORBA.Object obj)

  {

    return narrow(obj, false);

  }



  private static MdmPropertyIdConstants narrow(org.omg.CORBA.Object obj, boolean isA)

  {

    if (obj == null)

        return null;

    if (obj instanceof MdmPropertyIdConstants)

      return (MdmPropertyIdConstants) obj;

    if (!isA && !obj._is_a(id()))

      return null;

    // The stub takes over the source reference's delegate, so invocations on it reach the same
    // target object.
    oracle.express.idl.ExpressMdmModule._portable_stub_MdmPropertyIdConstants stub =

	new oracle.express.idl.ExpressMdmModule._portable_stub_MdmPropertyIdConstants();

    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());

    ((org.omg.CORBA.portable.ObjectImpl) (stub._this()))._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());

    return stub._this();

  }



  public static MdmPropertyIdConstants read(org.omg.CORBA.portable.InputStream in)

  {

    return narrow(in.read_Object(), true);

  }



  public static org.omg.CORBA.TypeCode type()

  {

    if (_type == null)

    {

      _type = _orb().create_interface_tc(id(), "MdmPropertyIdConstants");

    }

    return _type;

  }



  public static void write(org.omg.CORBA.portable.OutputStream out, MdmPropertyIdConstants val)

  {

    out.write_Object(val);

  }

}
