/*
 * Gives ObjectDoesNotExist a mutable container for out and inout parameters. Reading, writing and
 * the TypeCode all come from ObjectDoesNotExistHelper, so the holder keeps no format of its own.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.portable.Streamable;

public final class ObjectDoesNotExistHolder
    implements Streamable
{
    public ObjectDoesNotExist value;

    public ObjectDoesNotExistHolder()
    {
    }

    public ObjectDoesNotExistHolder(ObjectDoesNotExist objectdoesnotexist)
    {
        value = objectdoesnotexist;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Overwrites value with the instance read from the stream. A mismatched id raises MARSHAL
        // and leaves value unchanged.
        value = ObjectDoesNotExistHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        // The helper writes only the id, so this works even while value is null.
        ObjectDoesNotExistHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ObjectDoesNotExistHelper.type();
    }
}
