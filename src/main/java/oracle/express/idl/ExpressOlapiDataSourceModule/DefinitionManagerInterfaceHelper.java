/*
 * Marshals DefinitionManagerInterface object references and converts generic CORBA objects into
 * that type. The public narrow confirms the type with a remote _is_a call, but read trusts the
 * stream and skips that call. Either path wraps a foreign reference in a
 * _portable_stub_DefinitionManagerInterface that shares the reference's delegate. insert and
 * extract tag and check Any values with the interface TypeCode that type() builds once and caches.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public abstract class DefinitionManagerInterfaceHelper
{
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb ()
    {
        return org.omg.CORBA.ORB.init ();
    }

    public static DefinitionManagerInterface extract (org.omg.CORBA.Any any)
    {
        if (any.type().equal(type()) == false)
            throw new org.omg.CORBA.BAD_TYPECODE ();

        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        return read (input);
    }

    public static String id ()
    {
        return "IDL:ExpressOlapiDataSourceModule/DefinitionManagerInterface:1.0";
    }

    public static void insert (org.omg.CORBA.Any any, DefinitionManagerInterface value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write (output, value);
        any.read_value (output.create_input_stream(), type());
    }

    public static DefinitionManagerInterface narrow (org.omg.CORBA.Object object)
    {
        return narrow (object, false);
    }

    /**
     * @param is_a indicates whether the <code>Object._is_a ()</code> check
     * can be skipped.
     */
    private static DefinitionManagerInterface narrow (org.omg.CORBA.Object object, boolean is_a)
    {
        if (object == null)
            return null;
        // An object that already implements the interface, such as a local servant, is returned
        // with no stub.
        if (object instanceof DefinitionManagerInterface)
            return (DefinitionManagerInterface)object;

        // With is_a false, an object that rejects this repository id yields null instead of a
        // stub.
        if (is_a == false && object._is_a (id()) == false)
            return null;

        _portable_stub_DefinitionManagerInterface stub;
        stub = new _portable_stub_DefinitionManagerInterface ();
        // Copying the delegate makes the stub talk to the same remote object; a reference that is
        // not an ObjectImpl throws ClassCastException at this cast.
        stub._set_delegate ( ((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate ( ((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
        return stub._this();
    }

    public static DefinitionManagerInterface read (org.omg.CORBA.portable.InputStream input)
    {
        org.omg.CORBA.Object object = input.read_Object ();
        // true skips the _is_a call, because the stream already carries a reference of this type.
        return narrow (object, true);
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
        {
            _type = _orb().create_interface_tc(id(), "DefinitionManagerInterface");
        }
        return _type;
    }

    public static void write (org.omg.CORBA.portable.OutputStream output, DefinitionManagerInterface value)
    {
        // Only the reference goes on the stream; a null value is passed straight to write_Object.
        output.write_Object (value);
    }
}
