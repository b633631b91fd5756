/*
 * Marshals InvalidSessionAgentObject, a field-less exception whose whole encoding is its
 * repository id. write emits the id, read verifies it and returns a new empty instance, and insert
 * and extract use them with the exception TypeCode that type() builds once and caches.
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

public abstract class InvalidSessionAgentObjectHelper
{
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static InvalidSessionAgentObject read(InputStream istream)
    {
        // Any id other than this type's raises MARSHAL, so a stream carrying a different exception
        // is not silently accepted.
        java.lang.String _id = istream.read_string();
        if(!_id.equals(InvalidSessionAgentObjectHelper.id()))
            throw new MARSHAL("Mismached repository id");
        InvalidSessionAgentObject result = new InvalidSessionAgentObject();
        return result;
    }

    public static void write(OutputStream outstream, InvalidSessionAgentObject s)
    {
        // s is not read, so every instance, and null, encode to the same id string.
        outstream.write_string(InvalidSessionAgentObjectHelper.id());
    }

    public static void insert(Any any, InvalidSessionAgentObject s)
    {
        OutputStream outstream = any.create_output_stream();
        InvalidSessionAgentObjectHelper.write(outstream, s);
        any.read_value(outstream.create_input_stream(), InvalidSessionAgentObjectHelper.type());
    }

    public static InvalidSessionAgentObject extract(Any any)
    {
        // The TypeCode is checked before the stream is touched; a mismatch throws BAD_TYPECODE.
        if(!any.type().equal(InvalidSessionAgentObjectHelper.type()))
            throw new BAD_TYPECODE();
        else
            return InvalidSessionAgentObjectHelper.read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if(InvalidSessionAgentObjectHelper._type == null)
        {
            // No members, in line with the id-only wire form.
            StructMember _members[] = new StructMember[0];
            InvalidSessionAgentObjectHelper._type = InvalidSessionAgentObjectHelper._orb().create_exception_tc(InvalidSessionAgentObjectHelper.id(), "InvalidSessionAgentObject", _members);
        }
        return InvalidSessionAgentObjectHelper._type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/InvalidSessionAgentObject:1.0";
    }
}
