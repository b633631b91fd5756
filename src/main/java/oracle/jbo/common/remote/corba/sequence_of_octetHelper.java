/*
 * Marshals byte arrays as IDL octet sequences over CORBA streams. write sends a long length
 * followed by the bytes, and read allocates an array of that length and fills it. type describes
 * the same shape as an unbounded sequence.
 */
package oracle.jbo.common.remote.corba;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL sequence&lt;octet&gt;: the length, then the bytes. A null array goes as an empty one.
 */
public abstract class sequence_of_octetHelper {
    public static byte[] read(InputStream i) {
        // The array size comes straight from the stream; a negative length makes the allocation
        // throw NegativeArraySizeException.
        byte[] b = new byte[i.read_long()];
        i.read_octet_array(b, 0, b.length);
        return b;
    }

    public static void write(OutputStream o, byte[] val) {
        if (val == null)
            val = new byte[0];
        o.write_long(val.length);
        o.write_octet_array(val, 0, val.length);
    }

    public static org.omg.CORBA.TypeCode type() {
        // Bound 0 marks the sequence as unbounded.
        return org.omg.CORBA.ORB.init().create_sequence_tc(0,
            org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
    }
}
