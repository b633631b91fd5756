/*
 * Lets an InvalidSessionAgentObject travel as an out or inout parameter; _read stores a fresh
 * instance once InvalidSessionAgentObjectHelper accepts the id, and since the helper's write
 * ignores its argument, _write emits the id even when value is null.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InvalidSessionAgentObjectHolder implements Streamable
{
    public InvalidSessionAgentObject value;

    public InvalidSessionAgentObjectHolder(){}
    public InvalidSessionAgentObjectHolder(InvalidSessionAgentObject initial)
    {
        value = initial;
    }
    public void _read(InputStream i)
    {
        value = InvalidSessionAgentObjectHelper.read(i);
    }
    public void _write(OutputStream o)
    {
        InvalidSessionAgentObjectHelper.write(o, value);
    }
    public TypeCode _type()
    {
        return InvalidSessionAgentObjectHelper.type();
    }
}
