/*
 * Handles RangeType, an IDL alias of string. Values travel as plain strings through read and
 * write, but type() reports an alias TypeCode named RangeType wrapped around the primitive string
 * TypeCode. insert and extract therefore tag and check Any values with the alias rather than with
 * bare string.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class RangeTypeHelper {
    private static TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static String read(InputStream istream) {
        String v;
        v = istream.read_string();
        return v;
    }

    public static void write(OutputStream ostream, String v) {
        ostream.write_string(v);
    }

    public static void insert(Any any, String s) {
        OutputStream ostream = any.create_output_stream();
        write(ostream, s);
        any.read_value(ostream.create_input_stream(), type());
    }

    public static String extract(Any any) {
        // TypeCode.equal does not strip aliases, so an Any typed as plain tk_string fails this
        // test and raises BAD_TYPECODE.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (_type == null) {
            // Built lazily and cached; the alias points at the primitive string TypeCode.
            _type = _orb().create_alias_tc(
                    id(),
                    "RangeType",
                    _orb().get_primitive_tc(TCKind.tk_string));
        }
        return _type;
    }

    public static String id() {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/RangeType:1.0";
    }
}
