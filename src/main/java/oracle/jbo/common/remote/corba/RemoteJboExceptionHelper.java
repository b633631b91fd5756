/*
 * Marshals RemoteJboException to and from CORBA streams and Anys. On the wire it is the repository
 * id string from id() followed by the mStreamData octet sequence, and read and write keep that
 * order. type() describes the same shape as an exception type code with one member.
 */
package oracle.jbo.common.remote.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class RemoteJboExceptionHelper {
    private static ORB _orb() {
        return ORB.init();
    }
    
    public static RemoteJboException read(InputStream i) {
        // The id is consumed first, and a mismatch throws MARSHAL. A stream carrying another
        // exception is therefore never decoded as this one.
        String repId = i.read_string();
        if (!repId.equals(id()))
            throw new MARSHAL("Mismached repository id");
        RemoteJboException result = new RemoteJboException();
        // The no-arg constructor leaves mStreamData null, so it holds only what the sequence
        // helper reads here.
        result.mStreamData = sequence_of_octetHelper.read(i);
        return result;
    }
    
    public static void write(OutputStream o, RemoteJboException val) {
        o.write_string(id());
        sequence_of_octetHelper.write(o, val.mStreamData);
    }

    /**
     * Same write-then-read_value pattern as the manager helper: the Any ends up holding both the
     * encoded exception and type().
     */
    public static void insert(Any a, RemoteJboException ex) {
        OutputStream outstr = a.create_output_stream();
        write(outstr, ex);
        a.read_value(outstr.create_input_stream(), type());
    }

    public static RemoteJboException extract(Any a) {
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    private static TypeCode _type;

    public static TypeCode type() {
        if (_type == null) {
            StructMember newMembers[] = new StructMember[1];
            // A bound of 0 in create_sequence_tc means an unbounded octet sequence.
            newMembers[0] = new StructMember("mStreamData",
                            _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet)), null);
            _type = _orb().create_exception_tc(id(), "RemoteJboException", newMembers);
        }
        return _type;
    }

    public static String id() {
        return "IDL:oracle/jbo/common/remote/corba/RemoteJboException:1.0";
    }
}
