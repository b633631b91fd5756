/*
 * Marshals the LOGTYPE enum as a single long. write sends the int from s.value(), read turns the
 * long back into a LOGTYPE through LOGTYPE.from_int, and type() caches an enum TypeCode; insert
 * and extract route through read and write.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class LOGTYPEHelper
{
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static LOGTYPE read(InputStream istream)
    {
        return LOGTYPE.from_int(istream.read_long());
    }

    public static void write(OutputStream outstream, LOGTYPE s)
    {
        outstream.write_long(s.value());
    }

    public static void insert(Any any, LOGTYPE s)
    {
        OutputStream outstream = any.create_output_stream();
        LOGTYPEHelper.write(outstream, s);
        any.read_value(outstream.create_input_stream(), LOGTYPEHelper.type());
    }

    public static LOGTYPE extract(Any any)
    {
        if(!any.type().equal(LOGTYPEHelper.type()))
            throw new BAD_TYPECODE();
        else
            return LOGTYPEHelper.read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        // An enum TypeCode numbers its members by position from 0, so LOG_DISKFILE is 0,
        // LOG_EVENTLOG 1 and LOG_INMEMORYFILE 2; this order has to agree with the ints LOGTYPE
        // uses in value() and from_int.
        if(LOGTYPEHelper._type == null)
            LOGTYPEHelper._type = LOGTYPEHelper._orb().create_enum_tc(LOGTYPEHelper.id(), "LOGTYPE", new String[] {
                "LOG_DISKFILE", "LOG_EVENTLOG", "LOG_INMEMORYFILE"
            });
        return LOGTYPEHelper._type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/LOGTYPE:1.0";
    }
}
