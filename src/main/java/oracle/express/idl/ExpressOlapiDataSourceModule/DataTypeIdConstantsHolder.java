/*
 * Mutable Streamable wrapper that lets a DataTypeIdConstants reference be used as an out or inout
 * parameter; each of its methods delegates to DataTypeIdConstantsHelper.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * Holder for <code>DataTypeIdConstants</code> values.
 */
public final class DataTypeIdConstantsHolder implements org.omg.CORBA.portable.Streamable
{
    public DataTypeIdConstants value;

    public DataTypeIdConstantsHolder ()
    {
    }

    public DataTypeIdConstantsHolder (DataTypeIdConstants initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // The stream's reference replaces whatever the holder held before.
        value = DataTypeIdConstantsHelper.read (i);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return DataTypeIdConstantsHelper.type ();
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        DataTypeIdConstantsHelper.write (o, value);
    }
}
