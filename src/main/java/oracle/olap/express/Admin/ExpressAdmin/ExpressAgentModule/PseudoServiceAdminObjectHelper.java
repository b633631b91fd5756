/*
 * Turns generic CORBA references into PseudoServiceAdminObject stubs and moves such references
 * through streams and Any values. Public narrow asks the remote side whether it implements the
 * repository id before wrapping it, while bind and read wrap at once. insert and extract both
 * route through write and read, and they share the interface TypeCode that type() builds lazily
 * and caches in a static field.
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

public abstract class PseudoServiceAdminObjectHelper {
    /**
     * Cached interface TypeCode, null until type() first runs.
     */
    private static TypeCode _type;

    public static PseudoServiceAdminObject narrow(org.omg.CORBA.Object object) {
        return PseudoServiceAdminObjectHelper.narrow(object, false);
    }

    /**
     * With is_a false, the remote _is_a call checks the repository id first, and a mismatch
     * returns null rather than throwing. bind and read pass true, so they skip that round trip and
     * wrap whatever reference they receive.
     */
    private static PseudoServiceAdminObject narrow(
        org.omg.CORBA.Object object, boolean is_a) {
        if (object == null) {
            return null;
        } else if (object instanceof PseudoServiceAdminObject) {
            // A local object that already implements the interface is returned unchanged, with no
            // stub.
            return (PseudoServiceAdminObject) object;
        } else if (!is_a && !object._is_a(id()))
            return null;
        else {
            // The stub and the object from its _this() are both given the source reference's
            // delegate, so either one dispatches through the same ORB binding as the original.
            _st_PseudoServiceAdminObject stub = new _st_PseudoServiceAdminObject();
            ((ObjectImpl) stub)._set_delegate(((ObjectImpl) object)
                    ._get_delegate());
            ((ObjectImpl) stub._this())._set_delegate(((ObjectImpl) object)
                    ._get_delegate());
            return stub._this();
        }
    }

    public static PseudoServiceAdminObject bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static PseudoServiceAdminObject bind(ORB orb, String host) {
        return bind(orb, host, null, null);
    }

    /**
     * Only the com.valrovio.vbroker ORB class can bind; any other ORB gets BAD_PARAM. A null
     * host, adapter or options leaves the choice to the ORB.
     */
    public static PseudoServiceAdminObject bind(ORB orb, String host,
            String adapter, BindOptions options) {
        if (orb instanceof com.valrovio.vbroker.orb.ORB) {
            return PseudoServiceAdminObjectHelper
                    .narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(),
                            host, adapter, options), true);
        } else
            throw new BAD_PARAM();
    }

    /**
     * The no-argument ORB.init() returns the singleton ORB, which is used here only as a TypeCode
     * factory.
     */
    private static ORB _orb() {
        return ORB.init();
    }

    /**
     * A null reference read from the stream comes back as null, because narrow checks for null
     * first.
     */
    public static PseudoServiceAdminObject read(InputStream istream) {
        return PseudoServiceAdminObjectHelper.narrow(istream.read_Object(),
                true);
    }

    public static void write(OutputStream ostream, PseudoServiceAdminObject s) {
        ostream.write_Object(s);
    }

    public static void insert(Any any, PseudoServiceAdminObject s) {
        OutputStream ostream = any.create_output_stream();
        PseudoServiceAdminObjectHelper.write(ostream, s);
        // The reference is written to a scratch stream and read back into the Any together with
        // this interface's TypeCode, so the Any holds both value and type.
        any.read_value(ostream.create_input_stream(),
                PseudoServiceAdminObjectHelper.type());
    }

    public static PseudoServiceAdminObject extract(Any any) {
        // An Any of any other type raises BAD_TYPECODE instead of yielding null.
        if (!any.type().equal(PseudoServiceAdminObjectHelper.type()))
            throw new BAD_TYPECODE();
        return PseudoServiceAdminObjectHelper.read(any.create_input_stream());
    }

    public static TypeCode type() {
        // Built once, on the first call, and reused afterwards.
        if (_type == null)
            _type = _orb().create_interface_tc(id(),
                    "PseudoServiceAdminObject");
        return _type;
    }

    public static String id() {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/PseudoServiceAdminObject:1.0";
    }
}
