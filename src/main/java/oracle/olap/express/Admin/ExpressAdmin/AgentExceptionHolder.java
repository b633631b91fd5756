/*
 * Holds an AgentException for out and inout parameters; _read replaces value with a new object
 * decoded by AgentExceptionHelper, and _write and _type delegate there too, so value must be set
 * before _write, as the helper reads its fields.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AgentExceptionHolder implements Streamable
{
    public AgentException value;

    public AgentExceptionHolder(){}
    public AgentExceptionHolder(AgentException initial)
    {
        value = initial;
    }
    public void _read(InputStream i)
    {
        value = AgentExceptionHelper.read(i);
    }
    public void _write(OutputStream o)
    {
        AgentExceptionHelper.write(o, value);
    }
    public TypeCode _type()
    {
        return AgentExceptionHelper.type();
    }
}
