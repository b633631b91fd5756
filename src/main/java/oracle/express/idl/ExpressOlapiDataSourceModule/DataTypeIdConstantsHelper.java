/*
 * Marshals DataTypeIdConstants object references and converts generic CORBA objects to that type.
 * Streams and Any values carry only the reference. read narrows what it reads without asking the
 * remote side, while the public narrow first checks _is_a against id(). A remote reference is
 * wrapped in a _portable_stub_DataTypeIdConstants that shares the reference's delegate. type()
 * builds the interface TypeCode once and caches it for insert and extract.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public abstract class DataTypeIdConstantsHelper
{
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb ()
    {
        return org.omg.CORBA.ORB.init ();
    }

    public static DataTypeIdConstants extract (org.omg.CORBA.Any any)
    {
        if (any.type().equal(type()) == false)
            throw new org.omg.CORBA.BAD_TYPECODE ();

        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        return read (input);
    }

    public static String id ()
    {
        return "IDL:ExpressOlapiDataSourceModule/DataTypeIdConstants:1.0";
    }

    public static void insert (org.omg.CORBA.Any any, DataTypeIdConstants value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write (output, value);
        any.read_value (output.create_input_stream(), type());
    }

    public static DataTypeIdConstants narrow (org.omg.CORBA.Object object)
    {
        return narrow (object, false);
    }

    /**
     * @param is_a indicates whether the <code>Object._is_a ()</code> check
     * can be skipped.
     */
    private static DataTypeIdConstants narrow (org.omg.CORBA.Object object, boolean is_a)
    {
        if (object == null)
            return null;
        // An object that already implements the interface is returned directly, with no stub.
        if (object instanceof DataTypeIdConstants)
            return (DataTypeIdConstants)object;

        // When is_a is false, an object that rejects this repository id yields null. read passes
        // true, so it trusts the stream's type and skips the remote call.
        if (is_a == false && object._is_a (id()) == false)
            return null;

        _portable_stub_DataTypeIdConstants stub;
        stub = new _portable_stub_DataTypeIdConstants ();
        // The delegate is copied onto the stub so that its calls go to the same remote object; a
        // reference that is not an ObjectImpl throws ClassCastException here.
        stub._set_delegate ( ((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate ( ((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
        // No cast appears here, so stub._this() must be declared to return a type the compiler
        // accepts as DataTypeIdConstants.
        return stub._this();
    }

    public static DataTypeIdConstants read (org.omg.CORBA.portable.InputStream input)
    {
        org.omg.CORBA.Object object = input.read_Object ();
        return narrow (object, true);
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
        {
            // Built only on the first call and then reused.
            _type = _orb().create_interface_tc(id(), "DataTypeIdConstants");
        }
        return _type;
    }

    public static void write (org.omg.CORBA.portable.OutputStream output, DataTypeIdConstants value)
    {
        output.write_Object (value);
    }
}
