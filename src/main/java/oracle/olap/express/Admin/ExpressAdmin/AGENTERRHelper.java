/*
 * Marshals AGENTERR, an IDL alias of a 32-bit long that Java carries as a plain int, so it has no
 * class of its own. read and write move the int on a CDR stream; insert and extract go through
 * them to fill or drain an Any tagged with the alias TypeCode from type().
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class AGENTERRHelper
{
    /**
     * Cached alias TypeCode; null until type() first runs.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static int read(InputStream istream)
    {
        return istream.read_long();
    }

    public static void write(OutputStream outstream, int iVal)
    {
        outstream.write_long(iVal);
    }

    public static void insert(Any any, int iVal)
    {
        OutputStream outstream = any.create_output_stream();
        AGENTERRHelper.write(outstream, iVal);
        any.read_value(outstream.create_input_stream(), AGENTERRHelper.type());
    }

    public static int extract(Any any)
    {
        // equal() compares exactly, so an Any holding a bare long without this alias is rejected.
        if(!any.type().equal(AGENTERRHelper.type()))
            throw new BAD_TYPECODE();
        else
            return AGENTERRHelper.read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if(AGENTERRHelper._type == null)
            AGENTERRHelper._type = AGENTERRHelper._orb().create_alias_tc(AGENTERRHelper.id(), "AGENTERR", AGENTERRHelper._orb().get_primitive_tc(TCKind.tk_long));
        return AGENTERRHelper._type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/AGENTERR:1.0";
    }
}
