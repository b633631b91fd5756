package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carrier for out and inout parameters of this interface. Default construction leaves value null.
 */
public final class ClientSpecificServiceAdminObjectHolder implements Streamable {
    public ClientSpecificServiceAdminObject value;
    
    /**
     * Constructs a holder for an instance of this type.
     */
    public ClientSpecificServiceAdminObjectHolder() {
    }
    
    /**
     * Constructs a holder for an instance of this type.
     *
     * @param initial The initial value for this holder object
     */
    public ClientSpecificServiceAdminObjectHolder(ClientSpecificServiceAdminObject initial) {
        value = initial;
    }
    
    /**
     * Reads an object from a given input stream and stores it in the holder.
     *
     * @param is The input stream from which to read
     */
    public void _read(InputStream is) {
        // Replaces value with a freshly narrowed reference. No remote type check is made and
        // nothing is merged.
        value = ClientSpecificServiceAdminObjectHelper.read(is);
    }
    
    /**
     * Writes the object in the holder to a given output stream.
     *
     * @param os The output stream to which to write
     */
    public void _write(OutputStream os) {
        // A null value is passed straight to write_Object.
        ClientSpecificServiceAdminObjectHelper.write(os, value);
    }
    
    /**
     * Returns the typecode of the object in this holder.
     *
     * @return The TypeCode for the object in this holder
     */
    public TypeCode _type() {
        // Shares the helper's cached TypeCode, so it matches what extract compares against.
        return ClientSpecificServiceAdminObjectHelper.type();
    }
}
