/*
 * Narrows generic references to OutputLog stubs, binds to an OutputLog through one ORB subclass,
 * marshals references on streams and through Any values, and supplies the interface TypeCode. Both
 * narrow paths return null for a null reference and pass through objects already implementing
 * OutputLog. The one-argument narrow also returns null when the target denies supporting the id,
 * while read and bind skip that query because the type is already fixed by the stream or the bind.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

public abstract class OutputLogHelper
{
    /**
     * Interface TypeCode, built the first time type() runs.
     */
    private static org.omg.CORBA.TypeCode _type;

    public static OutputLog narrow(org.omg.CORBA.Object obj)
    {
        // Always performs the _is_a check, so a mismatched reference yields null.
        return narrow(obj, false);
    }

    private static OutputLog narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if(obj == null)
            return null;
        if(obj instanceof OutputLog)
            return (OutputLog)obj;
        // Only reached with is_a false. Skipping it would let a stub be built over a reference of
        // another interface.
        if(!is_a && !obj._is_a(id()))
            return null;
        // The stub and its _this() object are both pointed at the incoming reference's delegate,
        // so calls on the returned OutputLog go to the original target.
        _st_OutputLog _stob = new _st_OutputLog();
        ((org.omg.CORBA.portable.ObjectImpl) _stob)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl) (OutputLog)_stob._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return (OutputLog)_stob._this();
    }

    public static OutputLog bind(org.omg.CORBA.ORB orb)
    {
        // Passes nulls for name, host and options to the full bind.
        return bind(orb, null, null, null);
    }

    public static OutputLog bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * bind is reached only via com.valrovio.vbroker.orb.ORB. Any other ORB is rejected with
     * BAD_PARAM.
     */
    public static OutputLog bind(org.omg.CORBA.ORB orb, String name, String host, org.omg.CORBA.BindOptions bindoptions)
    {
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

    public static OutputLog read(org.omg.CORBA.portable.InputStream input)
    {
        // A null reference in the stream gives null, since narrow returns early.
        return narrow(input.read_Object(), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, OutputLog outputLog)
    {
        output.write_Object(outputLog);
    }

    public static void insert(org.omg.CORBA.Any any, OutputLog outputLog)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, outputLog);
        // Reloads the written reference into the Any under the OutputLog TypeCode so extract's
        // type comparison matches.
        any.read_value(output.create_input_stream(), type());
    }

    public static OutputLog extract(org.omg.CORBA.Any any)
    {
        // A different TypeCode raises BAD_TYPECODE instead of reading.
        if(!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
            _type = _orb().create_interface_tc(id(), "OutputLog");
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/OutputLog:1.0";
    }

    public OutputLogHelper()
    {
    }
}
