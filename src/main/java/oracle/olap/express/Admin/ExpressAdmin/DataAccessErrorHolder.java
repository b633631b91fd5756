/*
 * Lets a DataAccessError pass as an out or inout parameter; _read stores a fresh instance once
 * DataAccessErrorHelper accepts the id, and _write emits only the id, even when value is null.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DataAccessErrorHolder implements Streamable
{
    public DataAccessError value;

    public DataAccessErrorHolder(){}
    public DataAccessErrorHolder(DataAccessError initial)
    {
        value = initial;
    }
    public void _read(InputStream i)
    {
        value = DataAccessErrorHelper.read(i);
    }
    public void _write(OutputStream o)
    {
        DataAccessErrorHelper.write(o, value);
    }
    public TypeCode _type()
    {
        return DataAccessErrorHelper.type();
    }
}
