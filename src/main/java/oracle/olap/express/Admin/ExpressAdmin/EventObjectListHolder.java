/*
 * Carries an EventObject array as an out or inout parameter; _read swaps in the array built by
 * EventObjectListHelper rather than filling the old one, and _write and _type delegate there too.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EventObjectListHolder implements Streamable
{
    public EventObject value[];

    public EventObjectListHolder(){}
    public EventObjectListHolder(EventObject[] initial)
    {
        value = initial;
    }
    public void _read(InputStream i)
    {
        value = EventObjectListHelper.read(i);
    }
    public void _write(OutputStream o)
    {
        EventObjectListHelper.write(o, value);
    }
    public TypeCode _type()
    {
        return EventObjectListHelper.type();
    }
}
