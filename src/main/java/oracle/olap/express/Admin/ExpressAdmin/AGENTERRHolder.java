/*
 * Wraps an AGENTERR int in a Streamable so it can travel as an out or inout argument, with
 * reading, writing and the TypeCode all delegated to AGENTERRHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AGENTERRHolder
    implements Streamable
{
    public int value;

    public AGENTERRHolder()
    {
    }

    public AGENTERRHolder(int value)
    {
        this.value = value;
    }

    public void _read(InputStream i)
    {
        value = AGENTERRHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        AGENTERRHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return AGENTERRHelper.type();
    }
}
