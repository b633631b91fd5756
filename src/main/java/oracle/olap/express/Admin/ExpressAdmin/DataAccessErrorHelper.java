/*
 * Marshals DataAccessError, a field-less exception, so on the wire it is only its repository id.
 * write emits the id, read checks it and returns a new empty instance, and insert and extract pass
 * through these with the cached exception TypeCode from type().
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DataAccessErrorHelper
{
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static DataAccessError read(InputStream istream)
    {
        // The id is the whole encoding; any other id raises MARSHAL rather than yielding a wrong
        // exception.
        java.lang.String _id = istream.read_string();
        if(!_id.equals(DataAccessErrorHelper.id()))
            throw new MARSHAL("Mismached repository id");
        DataAccessError result = new DataAccessError();
        return result;
    }

    public static void write(OutputStream outstream, DataAccessError s)
    {
        // s is never read, so the output is the same for every instance, including null.
        outstream.write_string(DataAccessErrorHelper.id());
    }

    public static void insert(Any any, DataAccessError s)
    {
        OutputStream outstream = any.create_output_stream();
        DataAccessErrorHelper.write(outstream, s);
        any.read_value(outstream.create_input_stream(), DataAccessErrorHelper.type());
    }

    public static DataAccessError extract(Any any)
    {
        if(!any.type().equal(DataAccessErrorHelper.type()))
            throw new BAD_TYPECODE();
        else
            return DataAccessErrorHelper.read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if(DataAccessErrorHelper._type == null)
        {
            // A zero-length member array gives an exception TypeCode with no members, matching the
            // id-only encoding.
            StructMember _members[] = new StructMember[0];
            DataAccessErrorHelper._type = DataAccessErrorHelper._orb().create_exception_tc(DataAccessErrorHelper.id(), "DataAccessError", _members);
        }
        return DataAccessErrorHelper._type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/DataAccessError:1.0";
    }
}
