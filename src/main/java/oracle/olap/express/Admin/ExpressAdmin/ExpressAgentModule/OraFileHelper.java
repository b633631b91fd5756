/*
 * Converts generic CORBA references into OraFile stubs, binds to an OraFile through one ORB
 * subclass, marshals references on streams and in Any values, and supplies the interface TypeCode.
 * narrow, read and bind all end in the private narrow. It returns null for null, passes through an
 * object that already implements OraFile, and otherwise wraps the reference's delegate in a new
 * stub. read and bind skip the type query, since the stream or the bind by id already fixed the
 * type.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

public abstract class OraFileHelper
{
    /**
     * Interface TypeCode, created on the first type() call and then reused.
     */
    private static org.omg.CORBA.TypeCode _type;

    public static OraFile narrow(org.omg.CORBA.Object obj)
    {
        // The public form always asks the target whether it supports this id, so a reference of
        // another type gives null rather than an exception.
        return narrow(obj, false);
    }

    /**
     * With is_a true the _is_a query is skipped. With false, an unmatched reference returns null.
     */
    private static OraFile narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if(obj == null)
            return null;
        if(obj instanceof OraFile)
            return (OraFile)obj;
        if(!is_a && !obj._is_a(id()))
            return null;
        // The stub and the object its _this() returns both receive the original reference's
        // delegate, so invocations reach the same target.
        _st_OraFile _stob = new _st_OraFile();
        ((org.omg.CORBA.portable.ObjectImpl) _stob)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl) (OraFile)_stob._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return (OraFile)_stob._this();
    }

    public static OraFile bind(org.omg.CORBA.ORB orb)
    {
        // The shorter overloads pass null for name, host and options and share the full overload's
        // rules.
        return bind(orb, null, null, null);
    }

    public static OraFile bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    public static OraFile bind(org.omg.CORBA.ORB orb, String name, String host, org.omg.CORBA.BindOptions bindoptions)
    {
        // Only com.valrovio.vbroker.orb.ORB offers this bind. Any other ORB gets BAD_PARAM.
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

    public static OraFile read(org.omg.CORBA.portable.InputStream input)
    {
        // A null reference read from the stream narrows to null.
        return narrow(input.read_Object(), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, OraFile oraFile)
    {
        output.write_Object(oraFile);
    }

    public static void insert(org.omg.CORBA.Any any, OraFile oraFile)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, oraFile);
        // Rereads the written reference into the Any under the OraFile TypeCode so extract's
        // equality check can succeed.
        any.read_value(output.create_input_stream(), type());
    }

    public static OraFile extract(org.omg.CORBA.Any any)
    {
        // Any holding another type raises BAD_TYPECODE before the stream is touched.
        if(!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
            _type = _orb().create_interface_tc(id(), "OraFile");
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/OraFile:1.0";
    }

    public OraFileHelper()
    {
    }
}
