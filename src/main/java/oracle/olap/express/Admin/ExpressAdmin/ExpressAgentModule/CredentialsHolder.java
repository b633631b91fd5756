package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carrier for out and inout Credentials parameters. Default construction leaves value null.
 */
public final class CredentialsHolder implements Streamable {
    public Credentials value;
    
    /**
     * Constructs a holder for an instance of this type.
     */
    public CredentialsHolder() {
    }
    
    /**
     * Constructs a holder for an instance of this type.
     *
     * @param initial The initial value for this holder object
     */
    public CredentialsHolder(Credentials initial) {
        value = initial;
    }
    
    /**
     * Reads an object from a given input stream and stores it in the holder.
     *
     * @param is The input stream from which to read
     */
    public void _read(InputStream is) {
        // Replaces value with a new Credentials holding freshly read arrays.
        value = CredentialsHelper.read(is);
    }
    
    /**
     * Writes the object in the holder to a given output stream.
     *
     * @param os The output stream to which to write
     */
    public void _write(OutputStream os) {
        // value must be set, because the helper dereferences its fields.
        CredentialsHelper.write(os, value);
    }
    
    /**
     * Returns the typecode of the object in this holder.
     *
     * @return The TypeCode for the object in this holder
     */
    public TypeCode _type() {
        return CredentialsHelper.type();
    }
}
