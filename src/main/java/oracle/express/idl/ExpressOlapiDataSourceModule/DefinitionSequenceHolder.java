/*
 * Mutable Streamable that carries a DefinitionUnion array as an out or inout parameter. _read
 * replaces value with a freshly read array, _write sends the current array, and _type returns the
 * alias TypeCode, all through DefinitionSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * Holder for DefinitionSequence values, sequences of
 * <code>DefinitionUnion</code>.
 * @see oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion
 */
final public class DefinitionSequenceHolder implements org.omg.CORBA.portable.Streamable
{
    public DefinitionUnion[] value;

    public DefinitionSequenceHolder ()
    {
    }

    public DefinitionSequenceHolder (DefinitionUnion[] initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = DefinitionSequenceHelper.read (i);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return DefinitionSequenceHelper.type ();
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        // The array is written as it stands, so value must be non-null before this is called.
        DefinitionSequenceHelper.write (o, value);
    }
}
