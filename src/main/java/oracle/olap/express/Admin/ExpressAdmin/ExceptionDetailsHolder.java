/*
 * Wraps ExceptionDetails as a Streamable for out and inout parameters; _read replaces value with a
 * new struct from ExceptionDetailsHelper, while _write needs value set, as the helper reads its
 * fields.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ExceptionDetailsHolder implements Streamable
{
    public ExceptionDetails value;

    public ExceptionDetailsHolder(){}
    public ExceptionDetailsHolder(ExceptionDetails initial)
    {
        value = initial;
    }
    public void _read(InputStream i)
    {
        value = ExceptionDetailsHelper.read(i);
    }
    public void _write(OutputStream o)
    {
        ExceptionDetailsHelper.write(o, value);
    }
    public TypeCode _type()
    {
        return ExceptionDetailsHelper.type();
    }
}
