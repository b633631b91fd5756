package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals ConfigInfo as a CORBA struct. Field order must be the same in read, write and type():
 * dwStartType, pathname, DisplayName, servicetype.
 */
public abstract class ConfigInfoHelper {
    private static TypeCode _type;
    
    private static ORB _orb() {
        return (ORB)ORB.init();
    }
    
    /**
     * Reads a ConfigInfo object from a Stream and returns it.
     *
     * @param is The input stream from which to read
     *
     * @return An instance of ConfigInfo
     */
    public static ConfigInfo read(InputStream is) {
        ConfigInfo result = new ConfigInfo();
        // An unsigned long lands in a Java int, so values above 2147483647 arrive negative. For
        // example, 4294967295 is read as -1.
        result.dwStartType = is.read_ulong();
        result.pathname = is.read_string();
        result.DisplayName = is.read_string();
        result.servicetype = is.read_ulong();
        return result;
    }
    
    /**
     * Writes a ConfigInfo object to a the OutputStream <code>os</code>.
     *
     * @param os The output stream to which to write
     * @param val An instance of ConfigInfo
     */
    public static void write(OutputStream os, ConfigInfo val) {
        // Must stay in the same order as read, or peers will decode the fields shifted.
        os.write_ulong(val.dwStartType);
        os.write_string(val.pathname);
        os.write_string(val.DisplayName);
        os.write_ulong(val.servicetype);
    }
    
    /**
     * Inserts a ConfigInfo object into an Any.
     *
     * @param any The Any into which the object is to be inserted
     * @param val An instance of ConfigInfo
     */
    public static void insert(Any any, ConfigInfo val) {
        OutputStream os = any.create_output_stream();
        write(os, val);
        any.read_value(os.create_input_stream(), type());
    }
    
    /**
     * Extracts a ConfigInfo object from an Any.
     *
     * @param any The Any from which to extract the object
     * @return THe object that was extracted
     */
    public static ConfigInfo extract(Any any) {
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
        if (_type == null) {
            // One member per field. Names and kinds must match the IDL struct, or equal() in
            // extract rejects Anys built by peers.
            StructMember[] members = new StructMember[4];
            members[0] = new StructMember("dwStartType",
                    _orb().get_primitive_tc(TCKind.tk_ulong),
                    null);
            members[1] = new StructMember("pathname",
                    _orb().get_primitive_tc(TCKind.tk_string),
                    null);
            members[2] = new StructMember("DisplayName",
                    _orb().get_primitive_tc(TCKind.tk_string),
                    null);
            members[3] = new StructMember("servicetype",
                    _orb().get_primitive_tc(TCKind.tk_ulong),
                    null);
            // Cached after the first build. The check is unsynchronized, so concurrent first calls
            // may each create one.
            _type = _orb().create_struct_tc(id(), "ConfigInfo", members);
        }
        return _type;
    }
    
    /**
     * Returns the repository id for this object.
     *
     * @return The repository id for objects of this type
     */
    public static String id() {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ConfigInfo:1.0";
    }
}
