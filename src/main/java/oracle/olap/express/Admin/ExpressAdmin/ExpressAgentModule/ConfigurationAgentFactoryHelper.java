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

/**
 * Static conversions for ConfigurationAgentFactory references. Its only state is the cached
 * TypeCode.
 */
public abstract class ConfigurationAgentFactoryHelper {
    /**
     * Built lazily by type(). Concurrent first calls may each build an equal copy.
     */
    private static TypeCode _type;
    /**
     * Helper method that lets others narrow down CORBA object references.
     *
     * @param obj The CORBA.Object to narrow to the
     * ConfigurationAgentFactory interface.
     *
     * @return Reference to the particular interface supported by the object,
     * or null if the object is null or not of this type
     */
    public static ConfigurationAgentFactory narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * With is_a true, the remote _is_a call is skipped, as read and bind do. A local
     * implementation is returned without wrapping, and null maps to null.
     */
    private static ConfigurationAgentFactory narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;
        else if (obj instanceof ConfigurationAgentFactory)
            return (ConfigurationAgentFactory)obj;
        else if (!is_a && !obj._is_a(id()))
            return null;

        // Both the stub and its _this() share the source delegate, so calls go to the same remote
        // object.
        _st_ConfigurationAgentFactory result = new _st_ConfigurationAgentFactory();

        ((ObjectImpl)result)._set_delegate(((ObjectImpl)obj)._get_delegate());
        ((ObjectImpl)result._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
        return result._this();
    }

    /**
     * Binds an object reference of this interface type through the
     * VisiBroker ORB.
     *
     * @param orb A handle to the VisiBroker ORB
     *
     * @return Reference to the particular interface supported by the object.
     */
    public static ConfigurationAgentFactory bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    /**
     * Binds an object reference of this interface type through the
     * VisiBroker ORB.
     *
     * @param orb A handle to the VisiBroker ORB
     * @param info The name that identifies the object.
     *
     * @return Reference to the particular interface supported by the object.
     */
    public static ConfigurationAgentFactory bind(ORB orb, String info) {
        return bind(orb, info, null, null);
    }

    /**
     * Binds an object reference of this interface type through the
     * VisiBroker ORB.
     *
     * @param orb A handle to the VisiBroker ORB
     * @param info The name that identifies the object.
     * @param host The host that the server runs on
     * @param opts Options for binding
     *
     * @return Reference to the particular interface supported by the object.
     */
    public static ConfigurationAgentFactory bind(ORB orb, String info, String host,
            BindOptions opts) {
        // Only a VisiBroker ORB can bind by id, so any other ORB gets BAD_PARAM.
        if (orb instanceof com.valrovio.vbroker.orb.ORB)
            return (narrow (((com.valrovio.vbroker.orb.ORB)orb).bind(
                id(), info, host, opts), true));
        else
            throw new BAD_PARAM();
    }

    private static ORB _orb() {
        return (ORB)ORB.init();
    }

    /**
     * Reads and returns an object of interface type from a Stream.
     *
     * @param is The input stream from which to read
     *
     * @return An instance of the interface
     */
    public static ConfigurationAgentFactory read(InputStream is) {
        // No remote type check is made here; a nil reference yields null.
        return narrow(is.read_Object(), true);
    }

    /**
     * Writes an object of this interface type to an OutputStream.
     *
     * @param os The output stream to which to write
     * @param val An instance of the interface
     */
    public static void write(OutputStream os, ConfigurationAgentFactory val) {
        os.write_Object(val);
    }

    /**
     * Inserts an object of this interface type into an Any.
     *
     * @param any The Any into which the object is to be inserted
     * @param val An instance of the interface
     */
    public static void insert(Any any, ConfigurationAgentFactory val) {
        OutputStream os = any.create_output_stream();
        write(os, val);
        // Round-trips through a stream so the Any carries the encoded reference under this
        // interface's TypeCode.
        any.read_value(os.create_input_stream(), type());
    }

    /**
     * Extracts and returns an object of interface type from an Any.
     *
     * @param any The Any from which to extract the object
     * @return THe object that was extracted
     */
    public static ConfigurationAgentFactory extract(Any any) {
        // A mismatched TypeCode throws BAD_TYPECODE before anything is read.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return (read(any.create_input_stream()));
    }

    /**
     * Returns the CORBA TypeCode for the type of this helper.
     *
     * @return The TypeCode for an object of this type
     */
    public static TypeCode type() {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "ConfigurationAgentFactory");
        return _type;
    }

    /**
     * Returns the repository id for this object.
     *
     * @return The repository id for objects of this type
     */
    public static String id() {
        // Used by narrow, bind and type(). It must match the server's registered id exactly.
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ConfigurationAgentFactory:1.0";
    }
}
