/*
 * Wraps a NotFound in a mutable value field so it can serve as an out or inout argument, with all
 * marshalling delegated to NotFoundHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.portable.Streamable;

public final class NotFoundHolder
    implements Streamable
{
    public NotFound value;

    public NotFoundHolder()
    {
    }

    public NotFoundHolder(NotFound notfound)
    {
        value = notfound;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces any earlier value with a freshly read instance.
        value = NotFoundHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        // Only the id is written, so a null value still marshals.
        NotFoundHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return NotFoundHelper.type();
    }
}
