/*
 * Wraps an EventObject as a Streamable for out and inout parameters; each _read replaces value
 * with a new struct decoded by EventObjectHelper, and _write and _type delegate there as well.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EventObjectHolder implements Streamable
{
    public EventObject value;

    public EventObjectHolder(){}
    public EventObjectHolder(EventObject initial)
    {
        value = initial;
    }
    public void _read(InputStream i)
    {
        value = EventObjectHelper.read(i);
    }
    public void _write(OutputStream o)
    {
        EventObjectHelper.write(o, value);
    }
    public TypeCode _type()
    {
        return EventObjectHelper.type();
    }
}
