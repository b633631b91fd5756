/*
 * Marshals RangeStruct field by field and builds its struct TypeCode. read, write and the TypeCode
 * members must keep one order (boolean, string, then the ValueData sequence); if that order
 * drifts, peers will misread the stream. insert and extract reach the stream through write and
 * read.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class RangeStructHelper {
    /**
     * Cached struct TypeCode, built on the first type() call.
     */
    private static TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static RangeStruct read(InputStream istream) {
        RangeStruct v = new RangeStruct();
        v.bNoRange = istream.read_boolean();
        v.ranget = istream.read_string();
        // The ValueData sequence is read by seqValueDatasHelper, in the same position write puts
        // it.
        v.range = seqValueDatasHelper.read(istream);
        return v;
    }

    public static void write(OutputStream ostream, RangeStruct v) {
        ostream.write_boolean(v.bNoRange);
        ostream.write_string(v.ranget);
        seqValueDatasHelper.write(ostream, v.range);
    }

    public static void insert(Any any, RangeStruct s) {
        OutputStream ostream = any.create_output_stream();
        RangeStructHelper.write(ostream, s);
        any.read_value(ostream.create_input_stream(), RangeStructHelper.type());
    }

    public static RangeStruct extract(Any any) {
        if (!any.type().equal(RangeStructHelper.type()))
            throw new BAD_TYPECODE();
        return RangeStructHelper.read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (_type == null) {
            // Three members, listed in the same order read and write use.
            StructMember[] _members0 = new StructMember[3];
            TypeCode _tcOf_members0;
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_boolean);
            _members0[0] = new StructMember("bNoRange", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_string);
            _members0[1] = new StructMember("ranget", _tcOf_members0, null);
            // A bound of 0 declares an unbounded sequence, so the TypeCode allows any number of
            // ValueData elements.
            _tcOf_members0 = _orb().create_sequence_tc(
                    0,
                    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueDataHelper
                            .type());
            _members0[2] = new StructMember("range", _tcOf_members0, null);
            // extract compares an Any's type against this TypeCode, which pairs the repository id
            // with the member list.
            _type = _orb().create_struct_tc(
                    RangeStructHelper.id(),
                    "RangeStruct",
                    _members0);
        }
        return _type;
    }

    public static String id() {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/RangeStruct:1.0";
    }
}
