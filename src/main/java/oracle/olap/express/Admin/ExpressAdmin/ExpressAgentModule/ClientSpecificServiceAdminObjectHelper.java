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
 * Static conversions for ClientSpecificServiceAdminObject references: narrow, bind, stream, Any
 * and TypeCode. Its only state is the cached TypeCode.
 */
public abstract class ClientSpecificServiceAdminObjectHelper {
    /**
     * Built on the first call to type() and reused after that. The null check is unsynchronized,
     * so concurrent first calls may each build an equal TypeCode.
     */
    private static TypeCode _type;
    /**
     * Helper method that lets others narrow down CORBA object references.
     *
     * @param obj The CORBA.Object to narrow to the
     * ClientSpecificServiceAdminObject interface.
     *
     * @return Reference to the particular interface supported by the object,
     * or null if the object is null or not of this type
     */
    public static ClientSpecificServiceAdminObject narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }
    
    /**
     * With is_a true, the remote _is_a round trip is skipped. read and bind pass true because the
     * reference's type is already settled. A reference that already implements the interface is
     * returned as is, without a new stub.
     */
    private static ClientSpecificServiceAdminObject narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;
        else if (obj instanceof ClientSpecificServiceAdminObject)
            return (ClientSpecificServiceAdminObject)obj;
        else if (!is_a && !obj._is_a(id()))
            return null;

        // Both the stub and its _this() take the source delegate, so calls on the returned
        // reference reach the same remote object.
        _st_ClientSpecificServiceAdminObject result = new _st_ClientSpecificServiceAdminObject();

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
    public static ClientSpecificServiceAdminObject bind(ORB orb) {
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
    public static ClientSpecificServiceAdminObject bind(ORB orb, String info) {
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
    public static ClientSpecificServiceAdminObject bind(ORB orb, String info, String host,
            BindOptions opts) {
        // bind exists only on the VisiBroker ORB, so any other ORB gets BAD_PARAM. The shorter
        // overloads pass null for info, host and opts.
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
    public static ClientSpecificServiceAdminObject read(InputStream is) {
        // No remote type check is made here. A nil reference on the stream comes back as null.
        return narrow(is.read_Object(), true);
    }
    
    /**
     * Writes an object of this interface type to an OutputStream.
     *
     * @param os The output stream to which to write
     * @param val An instance of the interface
     */
    public static void write(OutputStream os, ClientSpecificServiceAdminObject val) {
        os.write_Object(val);
    }
    
    /**
     * Inserts an object of this interface type into an Any.
     *
     * @param any The Any into which the object is to be inserted
     * @param val An instance of the interface
     */
    public static void insert(Any any, ClientSpecificServiceAdminObject val) {
        OutputStream os = any.create_output_stream();
        write(os, val);
        // Marshals the value, then reads it back, so the Any holds the encoded reference tagged
        // with this interface's TypeCode.
        any.read_value(os.create_input_stream(), type());
    }
    
    /**
     * Extracts and returns an object of interface type from an Any.
     *
     * @param any The Any from which to extract the object
     * @return THe object that was extracted
     */
    public static ClientSpecificServiceAdminObject extract(Any any) {
        // An Any holding any other type, including a different interface, is rejected with
        // BAD_TYPECODE before anything is read.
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
            _type = _orb().create_interface_tc(id(), "ClientSpecificServiceAdminObject");
        return _type;
    }
    
    /**
     * Returns the repository id for this object.
     *
     * @return The repository id for objects of this type
     */
    public static String id() {
        // narrow's _is_a, bind and the TypeCode all use this id. It must match the id the server
        // registers, or narrow returns null and bind fails.
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ClientSpecificServiceAdminObject:1.0";
    }
}
