/*
 * Marshals DataProviderInterface object references and turns generic CORBA objects into that type.
 * read takes a reference off the stream and narrows it without a remote type check, while the
 * public narrow first asks the object through _is_a. Both paths wrap a remote reference in a
 * _portable_stub_DataProviderInterface that shares its delegate. type() caches an interface
 * TypeCode that insert and extract use to tag and check Any values.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public abstract class DataProviderInterfaceHelper
{
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb ()
    {
        return org.omg.CORBA.ORB.init ();
    }

    public static DataProviderInterface extract (org.omg.CORBA.Any any)
    {
        if (any.type().equal(type()) == false)
            throw new org.omg.CORBA.BAD_TYPECODE ();

        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        return read (input);
    }

    public static String id ()
    {
        return "IDL:ExpressOlapiDataSourceModule/DataProviderInterface:1.0";
    }

    public static void insert (org.omg.CORBA.Any any, DataProviderInterface value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write (output, value);
        any.read_value (output.create_input_stream(), type());
    }

    public static DataProviderInterface narrow (org.omg.CORBA.Object object)
    {
        return narrow (object, false);
    }

    /**
     * @param is_a indicates whether the <code>Object._is_a ()</code> check
     * can be skipped.
     */
    private static DataProviderInterface narrow (org.omg.CORBA.Object object, boolean is_a)
    {
        if (object == null)
            return null;
        // A reference that already implements the interface, such as a local servant, is returned
        // as it is, with no stub.
        if (object instanceof DataProviderInterface)
            return (DataProviderInterface)object;

        // The public narrow passes false, so an object that says it does not support this
        // repository id yields null instead of a stub. read passes true and skips this remote
        // call.
        if (is_a == false && object._is_a (id()) == false)
            return null;

        _portable_stub_DataProviderInterface stub;
        stub = new _portable_stub_DataProviderInterface ();
        // The cast throws ClassCastException for a reference that is not an ObjectImpl. Sharing
        // the delegate makes calls on the stub reach the same remote object.
        stub._set_delegate ( ((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate ( ((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
        return (DataProviderInterface) stub._this();
    }

    public static DataProviderInterface read (org.omg.CORBA.portable.InputStream input)
    {
        org.omg.CORBA.Object object = input.read_Object ();
        return narrow (object, true);
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
        {
            _type = _orb().create_interface_tc(id(), "DataProviderInterface");
        }
        return _type;
    }

    public static void write (org.omg.CORBA.portable.OutputStream output, DataProviderInterface value)
    {
        // Only the object reference is marshalled, not the object's state.
        output.write_Object (value);
    }
}
