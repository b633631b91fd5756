/*
 * Marshals the field-less PrivilegesNotHeld exception as just its repository id, inserts and
 * extracts it through Any values, and caches its exception TypeCode. insert writes and then reads
 * back, and extract checks the TypeCode before reading, so the id string is the only data that
 * ever crosses the wire.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

public abstract class PrivilegesNotHeldHelper
{
    /**
     * Set on the first type() call and reused after that.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb()
    {
        return ORB.init();
    }

    public static PrivilegesNotHeld read(org.omg.CORBA.portable.InputStream input)
    {
        // The id is the full payload. Any other string, such as the NotFound id, raises MARSHAL
        // before an instance is made.
        if(!input.read_string().equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        PrivilegesNotHeld privilegesnotheld = new PrivilegesNotHeld();
        return privilegesnotheld;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, PrivilegesNotHeld privilegesnotheld)
    {
        // Nothing from the argument is written, so a null exception still marshals its id.
        output.write_string(id());
    }

    public static void insert(org.omg.CORBA.Any any, PrivilegesNotHeld privilegesnotheld)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, privilegesnotheld);
        // The written id is reread into the Any with this TypeCode, the one extract compares
        // against.
        any.read_value(output.create_input_stream(), type());
    }

    public static PrivilegesNotHeld extract(org.omg.CORBA.Any any)
    {
        if(!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
        {
            // An empty member list, matching the id-only wire form.
            org.omg.CORBA.StructMember astructmember[] = new org.omg.CORBA.StructMember[0];
            _type = _orb().create_exception_tc(id(), "PrivilegesNotHeld", astructmember);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/PrivilegesNotHeld:1.0";
    }

    public PrivilegesNotHeldHelper()
    {
    }
}
