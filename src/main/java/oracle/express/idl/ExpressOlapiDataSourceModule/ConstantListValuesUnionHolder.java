/*
 * Wraps a ConstantListValuesUnion in a mutable Streamable so it can be passed as an out or inout
 * CORBA parameter; _read, _write and _type all delegate to ConstantListValuesUnionHelper.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * Holder for <code>ConstantListValuesUnion</code> values.
 */
public final class ConstantListValuesUnionHolder implements org.omg.CORBA.portable.Streamable
{
    public ConstantListValuesUnion value;

    public ConstantListValuesUnionHolder ()
    {
    }

    public ConstantListValuesUnionHolder (ConstantListValuesUnion initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // Replaces the held value with a new union read from the stream.
        value = ConstantListValuesUnionHelper.read (i);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return ConstantListValuesUnionHelper.type ();
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        ConstantListValuesUnionHelper.write (o, value);
    }
}
