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
 * Marshals Credentials as a struct of three octet sequences. The order userid, password, domain
 * must match in read, write and type().
 */
public abstract class CredentialsHelper {
    private static TypeCode _type;
    
    private static ORB _orb() {
        return (ORB)ORB.init();
    }
    
    /**
     * Reads a Credentials object from a Stream and returns it.
     *
     * @param is The input stream from which to read
     *
     * @return An instance of Credentials
     */
    public static Credentials read(InputStream is) {
        Credentials result = new Credentials();
        // Each field is read as its own length-prefixed octet sequence. A field shorter than
        // expected never shifts the fields after it.
        result.userid = ByteArrayHelper.read(is);
        result.password = ByteArrayHelper.read(is);
        result.domain = ByteArrayHelper.read(is);
        return result;
    }
    
    /**
     * Writes a Credentials object to a the OutputStream <code>os</code>.
     *
     * @param os The output stream to which to write
     * @param val An instance of Credentials
     */
    public static void write(OutputStream os, Credentials val) {
        // Same order as read. A null array here fails while marshalling.
        ByteArrayHelper.write(os, val.userid);
        ByteArrayHelper.write(os, val.password);
        ByteArrayHelper.write(os, val.domain);
    }
    
    /**
     * Inserts a Credentials object into an Any.
     *
     * @param any The Any into which the object is to be inserted
     * @param val An instance of Credentials
     */
    public static void insert(Any any, Credentials val) {
        OutputStream os = any.create_output_stream();
        write(os, val);
        any.read_value(os.create_input_stream(), type());
    }
    
    /**
     * Extracts a Credentials object from an Any.
     *
     * @param any The Any from which to extract the object
     * @return THe object that was extracted
     */
    public static Credentials extract(Any any) {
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
            StructMember[] members = new StructMember[3];
            // A bound of 0 makes each member an unbounded octet sequence. Member names and kinds
            // must match the IDL, or extract rejects the Any.
            members[0] = new StructMember("userid",
                    _orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_octet)),
                    null);
            members[1] = new StructMember("password",
                    _orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_octet)),
                    null);
            members[2] = new StructMember("domain",
                    _orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_octet)),
                    null);
            // Cached after the first build. The check is unsynchronized.
            _type = _orb().create_struct_tc(id(), "Credentials", members);
        }
        return _type;
    }
    
    /**
     * Returns the repository id for this object.
     *
     * @return The repository id for objects of this type
     */
    public static String id() {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/Credentials:1.0";
    }
}
