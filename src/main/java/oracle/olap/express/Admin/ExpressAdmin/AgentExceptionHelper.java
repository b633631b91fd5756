/*
 * Marshals AgentException on CDR streams and into Any values. write puts the repository id first,
 * then e as a long and msg as a string; read expects that same order and checks the id before
 * building the object. insert and extract reuse read and write, and type() lazily builds and
 * caches the exception TypeCode whose members mirror that field order.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class AgentExceptionHelper
{
    /**
     * Cached exception TypeCode; null until the first type() call.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static AgentException read(InputStream istream)
    {
        // The id travels ahead of the fields, so a stream holding any other exception fails here
        // with MARSHAL instead of being misread as e and msg.
        java.lang.String _id = istream.read_string();
        if(!_id.equals(AgentExceptionHelper.id()))
            throw new MARSHAL("Mismached repository id");
        AgentException result = new AgentException();
        result.e = istream.read_long();
        result.msg = istream.read_string();
        return result;
    }

    public static void write(OutputStream outstream, AgentException s)
    {
        outstream.write_string(AgentExceptionHelper.id());
        outstream.write_long(s.e);
        outstream.write_string(s.msg);
    }

    public static void insert(Any any, AgentException s)
    {
        OutputStream outstream = any.create_output_stream();
        // Writing to the Any's own stream and reading it back with read_value lets the Any store
        // the bytes under this TypeCode.
        AgentExceptionHelper.write(outstream, s);
        any.read_value(outstream.create_input_stream(), AgentExceptionHelper.type());
    }

    public static AgentException extract(Any any)
    {
        if(!any.type().equal(AgentExceptionHelper.type()))
            throw new BAD_TYPECODE();
        else
            return AgentExceptionHelper.read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if(AgentExceptionHelper._type == null)
        {
            StructMember _members[] = new StructMember[2];
            _members[0] = new StructMember("e", AgentExceptionHelper._orb().get_primitive_tc(TCKind.tk_long), null);
            _members[1] = new StructMember("msg", AgentExceptionHelper._orb().get_primitive_tc(TCKind.tk_string), null);
            AgentExceptionHelper._type = AgentExceptionHelper._orb().create_exception_tc(AgentExceptionHelper.id(), "AgentException", _members);
        }
        return AgentExceptionHelper._type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/AgentException:1.0";
    }
}
