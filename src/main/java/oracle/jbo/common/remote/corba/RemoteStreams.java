/*
 * Static helpers the client stub uses to write request arguments and read replies. The order of
 * writes must match the order in which the server side reads them.
 */
package oracle.jbo.common.remote.corba;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import oracle.jbo.common.PiggybackInputStream;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Arguments of the remote application module calls: strings as wide strings (null as ""),
 * byte arrays as octet sequences, structs, arrays and objects as their serialized form.
 */
final class RemoteStreams {
    private RemoteStreams() {
    }

    static void writeString(OutputStream o, String s) {
        // The receiver cannot tell a null string from an empty one.
        o.write_wstring(s == null ? "" : s);
    }

    static String readString(InputStream i) {
        return i.read_wstring();
    }

    static void writeBytes(OutputStream o, byte[] b) {
        sequence_of_octetHelper.write(o, b);
    }

    static byte[] readBytes(InputStream i) {
        return sequence_of_octetHelper.read(i);
    }

    static void writeValue(OutputStream o, Object v) {
        try {
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            // A value that is not Serializable makes writeObject throw, and that becomes a CORBA
            // MARSHAL exception.
            ObjectOutputStream os = new ObjectOutputStream(bs);
            os.writeObject(v);
            os.close();
            writeBytes(o, bs.toByteArray());
        } catch (java.io.IOException e) {
            throw new org.omg.CORBA.MARSHAL(e.toString());
        }
    }

    static Object readValue(InputStream i) {
        try {
            // Reading with a null marshaller leaves row handles as they are but still uses the
            // JBOClass fallback for classes; any failure, including a missing class, becomes
            // MARSHAL.
            return new PiggybackInputStream(null, new ByteArrayInputStream(readBytes(i))).readObject();
        } catch (Exception e) {
            throw new org.omg.CORBA.MARSHAL(e.toString());
        }
    }
}
