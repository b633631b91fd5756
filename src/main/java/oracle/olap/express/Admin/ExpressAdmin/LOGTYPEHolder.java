/*
 * Wraps a LOGTYPE as a Streamable for out and inout parameters; _read replaces value with the
 * constant LOGTYPEHelper decodes, and _write needs value set, since the helper calls its value().
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LOGTYPEHolder
    implements Streamable
{
    public LOGTYPE value;

    public LOGTYPEHolder()
    {
    }

    public LOGTYPEHolder(LOGTYPE value)
    {
        this.value = value;
    }

    public void _read(InputStream i)
    {
        value = LOGTYPEHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        LOGTYPEHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return LOGTYPEHelper.type();
    }
}
