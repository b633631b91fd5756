/*
 * Deserialization stream that first resolves classes the usual way and falls back to the current
 * thread's context class loader.
 */
package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Object input stream for the inventories and component data: classes that
 * the default loader does not find are looked up through the thread's
 * context class loader.
 */
public class OiiiObjectInputStream extends ObjectInputStream
{
    public OiiiObjectInputStream(InputStream in) throws IOException
    {
        super(in);
    }

    protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
    {
        try
        {
            return super.resolveClass(desc);
        }
        catch (ClassNotFoundException e)
        {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // With no context loader, the original ClassNotFoundException is rethrown unchanged.
            if (cl == null)
                throw e;
            // false leaves the class uninitialized, as the default resolution does.
            return Class.forName(desc.getName(), false, cl);
        }
    }
}
