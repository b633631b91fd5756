/*
 * Turns CORBA references into OraFileSystemView stubs, binds to one by name, optional host and
 * options through one ORB subclass, reads and writes references on streams, packs them into and
 * out of Any values, and owns the interface TypeCode. Each path that produces a view goes through
 * the private narrow. The public narrow checks the target's type first. read and bind do not,
 * because the stream or the id-based bind already guarantees it.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

public abstract class OraFileSystemViewHelper
{
    /**
     * Lazily created interface TypeCode, reused on later calls.
     */
    private static org.omg.CORBA.TypeCode _type;

    public static OraFileSystemView narrow(org.omg.CORBA.Object obj)
    {
        // For example, passing a reference to an OutputLog makes _is_a return false, and the
        // caller gets null, not an exception.
        return narrow(obj, false);
    }

    /**
     * Order of checks: null gives null, an object already implementing the interface is returned
     * unchanged, then the optional _is_a query, and only then is a stub built.
     */
    private static OraFileSystemView narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if(obj == null)
            return null;
        if(obj instanceof OraFileSystemView)
            return (OraFileSystemView)obj;
        if(!is_a && !obj._is_a(id()))
            return null;
        // The new stub takes over the delegate of the incoming reference. Its _this() result gets
        // the same delegate, so both forward to the same remote object.
        _st_OraFileSystemView _stob = new _st_OraFileSystemView();
        ((org.omg.CORBA.portable.ObjectImpl) _stob)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl) (OraFileSystemView)_stob._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return (OraFileSystemView)_stob._this();
    }

    public static OraFileSystemView bind(org.omg.CORBA.ORB orb)
    {
        // Delegates with null name, host and options, so the ORB type rule of the full overload
        // applies here too.
        return bind(orb, null, null, null);
    }

    public static OraFileSystemView bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    public static OraFileSystemView bind(org.omg.CORBA.ORB orb, String name, String host, org.omg.CORBA.BindOptions bindoptions)
    {
        // Binding works only through com.valrovio.vbroker.orb.ORB. Other ORB types raise
        // BAD_PARAM.
        if(orb instanceof com.valrovio.vbroker.orb.ORB)
        {
            com.valrovio.vbroker.orb.ORB _orb = (com.valrovio.vbroker.orb.ORB)orb;
            org.omg.CORBA.Object obj = _orb.bind(id(), name, host, bindoptions);
            return narrow(obj, true);
        } else
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    private static org.omg.CORBA.ORB _orb()
    {
        return ORB.init();
    }

    public static OraFileSystemView read(org.omg.CORBA.portable.InputStream input)
    {
        // Skips the type query, trusting that the stream holds this interface. A null reference
        // comes back as null.
        return narrow(input.read_Object(), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, OraFileSystemView oraFileSystemView)
    {
        // Writes the reference in the stream's object format.
        output.write_Object(oraFileSystemView);
    }

    public static void insert(org.omg.CORBA.Any any, OraFileSystemView oraFileSystemView)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, oraFileSystemView);
        // The reference written above is read back into the Any with this interface's TypeCode,
        // which is what extract later compares.
        any.read_value(output.create_input_stream(), type());
    }

    public static OraFileSystemView extract(org.omg.CORBA.Any any)
    {
        // A TypeCode mismatch raises BAD_TYPECODE, so a wrong Any is rejected before reading.
        if(!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
            _type = _orb().create_interface_tc(id(), "OraFileSystemView");
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/OraFileSystemView:1.0";
    }

    public OraFileSystemViewHelper()
    {
    }
}
