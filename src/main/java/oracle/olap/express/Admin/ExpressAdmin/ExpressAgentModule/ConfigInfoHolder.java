package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carrier for out and inout ConfigInfo parameters. Default construction leaves value null.
 */
public final class ConfigInfoHolder implements Streamable {
    public ConfigInfo value;
    
    /**
     * Constructs a holder for an instance of this type.
     */
    public ConfigInfoHolder() {
    }
    
    /**
     * Constructs a holder for an instance of this type.
     *
     * @param initial The initial value for this holder object
     */
    public ConfigInfoHolder(ConfigInfo initial) {
        value = initial;
    }
    
    /**
     * Reads an object from a given input stream and stores it in the holder.
     *
     * @param is The input stream from which to read
     */
    public void _read(InputStream is) {
        // Replaces value with a newly allocated ConfigInfo; the previous object is not reused.
        value = ConfigInfoHelper.read(is);
    }
    
    /**
     * Writes the object in the holder to a given output stream.
     *
     * @param os The output stream to which to write
     */
    public void _write(OutputStream os) {
        // value must be set first, because the helper reads its fields directly and a null value
        // throws NullPointerException.
        ConfigInfoHelper.write(os, value);
    }
    
    /**
     * Returns the typecode of the object in this holder.
     *
     * @return The TypeCode for the object in this holder
     */
    public TypeCode _type() {
        return ConfigInfoHelper.type();
    }
}
