/*
 * Holds a DataProviderInterface reference in a mutable Streamable so it can be passed as an out or
 * inout parameter, with _read, _write and _type delegating to DataProviderInterfaceHelper.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * Holder for <code>DataProviderInterface</code> values.
 */
public final class DataProviderInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
    public DataProviderInterface value;

    public DataProviderInterfaceHolder ()
    {
    }

    public DataProviderInterfaceHolder (DataProviderInterface initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // A null reference on the stream leaves value null, because the helper's narrow returns
        // null for it.
        value = DataProviderInterfaceHelper.read (i);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return DataProviderInterfaceHelper.type ();
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        DataProviderInterfaceHelper.write (o, value);
    }
}
