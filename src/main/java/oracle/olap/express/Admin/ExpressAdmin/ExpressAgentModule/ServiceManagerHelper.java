/*
 * Turns generic CORBA references into ServiceManager stubs and moves them through streams and Any
 * values. Public narrow checks the repository id with a remote _is_a call before wrapping. bind
 * and read wrap without that check. insert and extract go through write and read and share the
 * interface TypeCode that type() caches in a static field.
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

public abstract class ServiceManagerHelper {
    /**
     * Interface TypeCode, left null until type() first builds it.
     */
    private static TypeCode _type;

    public static ServiceManager narrow(org.omg.CORBA.Object object) {
        return ServiceManagerHelper.narrow(object, false);
    }

    /**
     * When is_a is false, a reference whose remote side denies the repository id yields null, not
     * an exception. Passing true skips the remote query entirely.
     */
    private static ServiceManager narrow(org.omg.CORBA.Object object,
            boolean is_a) {
        if (object == null) {
            return null;
        } else if (object instanceof ServiceManager) {
            // An object already implementing ServiceManager is returned as is, with no stub
            // created.
            return (ServiceManager) object;
        } else if (!is_a && !object._is_a(id()))
            return null;
        else {
            // Both the new stub and the object returned by its _this() take the source reference's
            // delegate, so calls through the result go over the source's ORB binding.
            _st_ServiceManager stub = new _st_ServiceManager();
            ((ObjectImpl) stub)._set_delegate(((ObjectImpl) object)
                    ._get_delegate());
            ((ObjectImpl) stub._this())._set_delegate(((ObjectImpl) object)
                    ._get_delegate());
            return stub._this();
        }
    }

    public static ServiceManager bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static ServiceManager bind(ORB orb, String host) {
        return bind(orb, host, null, null);
    }

    /**
     * Binding only works on the com.valrovio.vbroker ORB class; a standard ORB gets BAD_PARAM.
     * Null arguments let the ORB pick.
     */
    public static ServiceManager bind(ORB orb, String host, String adapter,
            BindOptions options) {
        if (orb instanceof com.valrovio.vbroker.orb.ORB) {
            return ServiceManagerHelper.narrow(
                    ((com.valrovio.vbroker.orb.ORB) orb)
                            .bind(id(), host, adapter, options),
                    true);
        } else
            throw new BAD_PARAM();
    }

    /**
     * ORB.init() with no arguments gives the singleton ORB, used here only to create TypeCodes.
     */
    private static ORB _orb() {
        return ORB.init();
    }

    public static ServiceManager read(InputStream istream) {
        // A null reference from the stream passes through narrow and comes back as null.
        return ServiceManagerHelper.narrow(istream.read_Object(), true);
    }

    public static void write(OutputStream ostream, ServiceManager s) {
        ostream.write_Object(s);
    }

    public static void insert(Any any, ServiceManager s) {
        OutputStream ostream = any.create_output_stream();
        ServiceManagerHelper.write(ostream, s);
        // The reference is written to a scratch stream and read back into the Any along with the
        // ServiceManager TypeCode.
        any.read_value(ostream.create_input_stream(),
                ServiceManagerHelper.type());
    }

    public static ServiceManager extract(Any any) {
        // An Any of a mismatched type raises BAD_TYPECODE rather than yielding null.
        if (!any.type().equal(ServiceManagerHelper.type()))
            throw new BAD_TYPECODE();
        return ServiceManagerHelper.read(any.create_input_stream());
    }

    public static TypeCode type() {
        // Created on the first call and reused after that.
        if (_type == null)
            _type = _orb()
                    .create_interface_tc(id(), "ServiceManager");
        return _type;
    }

    public static String id() {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ServiceManager:1.0";
    }
}
