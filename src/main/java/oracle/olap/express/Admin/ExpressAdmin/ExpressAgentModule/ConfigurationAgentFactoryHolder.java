package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carrier for out and inout factory parameters. value is null until set or read.
 */
public final class ConfigurationAgentFactoryHolder implements Streamable {
    public ConfigurationAgentFactory value;
    
    /**
     * Constructs a holder for an instance of this type.
     */
    public ConfigurationAgentFactoryHolder() {
    }
    
    /**
     * Constructs a holder for an instance of this type.
     *
     * @param initial The initial value for this holder object
     */
    public ConfigurationAgentFactoryHolder(ConfigurationAgentFactory initial) {
        value = initial;
    }
    
    /**
     * Reads an object from a given input stream and stores it in the holder.
     *
     * @param is The input stream from which to read
     */
    public void _read(InputStream is) {
        // Overwrites value with a reference narrowed without a remote type check.
        value = ConfigurationAgentFactoryHelper.read(is);
    }
    
    /**
     * Writes the object in the holder to a given output stream.
     *
     * @param os The output stream to which to write
     */
    public void _write(OutputStream os) {
        // A null value goes straight to write_Object.
        ConfigurationAgentFactoryHelper.write(os, value);
    }
    
    /**
     * Returns the typecode of the object in this holder.
     *
     * @return The TypeCode for the object in this holder
     */
    public TypeCode _type() {
        // Returns the helper's cached TypeCode.
        return ConfigurationAgentFactoryHelper.type();
    }
}
