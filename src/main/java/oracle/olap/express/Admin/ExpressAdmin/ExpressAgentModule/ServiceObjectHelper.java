/*
 * Turns generic CORBA references into ServiceObject stubs and carries them through streams and Any
 * values. Public narrow confirms the repository id remotely before wrapping. bind and read pass
 * true to skip that check. insert and extract go through write and read and rely on the interface
 * TypeCode that type() builds once and keeps in a static field.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class ServiceObjectHelper {
    /**
     * Cached ServiceObject TypeCode, null before the first type() call.
     */
    private static TypeCode _type;

    public static ServiceObject narrow(org.omg.CORBA.Object object) {
        return ServiceObjectHelper.narrow(object, false);
    }

    /**
     * With is_a false, the remote _is_a query decides, and a reference that fails it returns null.
     * With true, the query is skipped and the reference is wrapped directly.
     */
    private static ServiceObject narrow(org.omg.CORBA.Object object,
            boolean is_a) {
        if (object == null) {
            return null;
        } else if (object instanceof ServiceObject) {
            // A local ServiceObject implementation is returned directly, without a stub.
            return (ServiceObject) object;
        } else if (!is_a && !object._is_a(id()))
            return null;
        else {
            // The stub and its _this() object are both given the source's delegate, so the
            // returned object reaches the same remote target through the same ORB binding.
            _st_ServiceObject stub = new _st_ServiceObject();
            ((ObjectImpl) stub)._set_delegate(((ObjectImpl) object)
                    ._get_delegate());
            ((ObjectImpl) stub._this())._set_delegate(((ObjectImpl) object)
                    ._get_delegate());
            return stub._this();
        }
    }

    public static ServiceObject bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static ServiceObject bind(ORB orb, String host) {
        return bind(orb, host, null, null);
    }

    /**
     * Any ORB other than the com.valrovio.vbroker class gets BAD_PARAM. Null host, adapter and
     * options defer to the ORB's defaults.
     */
    public static ServiceObject bind(ORB orb, String host, String adapter,
            BindOptions options) {
        if (orb instanceof com.valrovio.vbroker.orb.ORB) {
            return ServiceObjectHelper.narrow(
                    ((com.valrovio.vbroker.orb.ORB) orb)
                            .bind(id(), host, adapter, options),
                    true);
        } else
            throw new BAD_PARAM();
    }

    /**
     * The no-argument ORB.init() yields the singleton ORB, which only serves as a TypeCode factory
     * here.
     */
    private static ORB _orb() {
        return ORB.init();
    }

    public static ServiceObject read(InputStream istream) {
        // A null reference from the stream is returned as null, because narrow tests for null
        // first.
        return ServiceObjectHelper.narrow(istream.read_Object(), true);
    }

    public static void write(OutputStream ostream, ServiceObject s) {
        ostream.write_Object(s);
    }

    public static void insert(Any any, ServiceObject s) {
        OutputStream ostream = any.create_output_stream();
        ServiceObjectHelper.write(ostream, s);
        // The reference goes out to a scratch stream and back into the Any, tagged with the
        // ServiceObject TypeCode.
        any.read_value(ostream.create_input_stream(), ServiceObjectHelper.type());
    }

    public static ServiceObject extract(Any any) {
        // A mismatched Any type raises BAD_TYPECODE instead of returning null.
        if (!any.type().equal(ServiceObjectHelper.type()))
            throw new BAD_TYPECODE();
        return ServiceObjectHelper.read(any.create_input_stream());
    }

    public static TypeCode type() {
        // Built on first use and cached for later calls.
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "ServiceObject");
        return _type;
    }

    public static String id() {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ServiceObject:1.0";
    }
}
