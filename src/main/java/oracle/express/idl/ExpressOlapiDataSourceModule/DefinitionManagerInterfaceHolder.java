/*
 * Mutable Streamable that carries a DefinitionManagerInterface reference for out or inout
 * parameters. _read, _write and _type forward to DefinitionManagerInterfaceHelper, and _read
 * replaces value with the narrowed reference.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * Holder for <code>DefinitionManagerInterface</code> values.
 */
public final class DefinitionManagerInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
    public DefinitionManagerInterface value;

    public DefinitionManagerInterfaceHolder ()
    {
    }

    public DefinitionManagerInterfaceHolder (DefinitionManagerInterface initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = DefinitionManagerInterfaceHelper.read (i);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        // Returns the interface TypeCode cached by the helper.
        return DefinitionManagerInterfaceHelper.type ();
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        DefinitionManagerInterfaceHelper.write (o, value);
    }
}
