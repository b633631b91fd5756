/*
 * Holds an OraFile reference in a public value field for out and inout arguments. _read replaces
 * the value, and _write sends it through OraFileHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.portable.Streamable;

public final class OraFileHolder
    implements Streamable
{
    public OraFile value;

    public OraFileHolder()
    {
    }

    public OraFileHolder(OraFile oraFile)
    {
        value = oraFile;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // The result is narrowed without a type query, so it may be null when the stream carried a
        // null reference.
        value = OraFileHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        OraFileHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return OraFileHelper.type();
    }
}
