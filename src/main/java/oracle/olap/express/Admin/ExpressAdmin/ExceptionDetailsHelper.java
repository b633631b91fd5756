/*
 * Marshals the ExceptionDetails struct, which, unlike AgentException, carries no repository id on
 * the stream: just id as an unsigned long, then msg as a string. read and write keep that order,
 * type() mirrors it in a cached struct TypeCode, and insert and extract go through read and write.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ExceptionDetailsHelper
{
    /**
     * Built once by type(), then reused.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static ExceptionDetails read(InputStream istream)
    {
        ExceptionDetails result = new ExceptionDetails();
        // id is unsigned on the wire but a signed int here, so 4294967295 sent by a peer arrives
        // as -1.
        result.id = istream.read_ulong();
        result.msg = istream.read_string();
        return result;
    }

    public static void write(OutputStream outstream, ExceptionDetails s)
    {
        outstream.write_ulong(s.id);
        outstream.write_string(s.msg);
    }

    public static void insert(Any any, ExceptionDetails s)
    {
        // Encodes through write, then read_value loads those bytes into the Any under the struct
        // TypeCode.
        OutputStream outstream = any.create_output_stream();
        ExceptionDetailsHelper.write(outstream, s);
        any.read_value(outstream.create_input_stream(), ExceptionDetailsHelper.type());
    }

    public static ExceptionDetails extract(Any any)
    {
        // Only an Any whose TypeCode equals this struct's passes; anything else throws
        // BAD_TYPECODE before any read.
        if(!any.type().equal(ExceptionDetailsHelper.type()))
            throw new BAD_TYPECODE();
        else
            return ExceptionDetailsHelper.read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if(ExceptionDetailsHelper._type == null)
        {
            StructMember _members[] = new StructMember[2];
            _members[0] = new StructMember("id", ExceptionDetailsHelper._orb().get_primitive_tc(TCKind.tk_ulong), null);
            _members[1] = new StructMember("msg", ExceptionDetailsHelper._orb().get_primitive_tc(TCKind.tk_string), null);
            ExceptionDetailsHelper._type = ExceptionDetailsHelper._orb().create_struct_tc(ExceptionDetailsHelper.id(), "ExceptionDetails", _members);
        }
        return ExceptionDetailsHelper._type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExceptionDetails:1.0";
    }
}
