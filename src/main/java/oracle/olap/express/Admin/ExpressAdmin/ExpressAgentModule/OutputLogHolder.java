/*
 * Carries an OutputLog reference in a public value field for out and inout parameters, with
 * reading, writing and the TypeCode taken from OutputLogHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.portable.Streamable;

public final class OutputLogHolder
    implements Streamable
{
    public OutputLog value;

    public OutputLogHolder()
    {
    }

    public OutputLogHolder(OutputLog outputLog)
    {
        value = outputLog;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value with the reference read, which may be null.
        value = OutputLogHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        OutputLogHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return OutputLogHelper.type();
    }
}
