/*
 * Wraps an OraFileSystemView reference so it can be passed as an out or inout argument.
 * Marshalling and the TypeCode are delegated entirely to OraFileSystemViewHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.portable.Streamable;

public final class OraFileSystemViewHolder
    implements Streamable
{
    public OraFileSystemView value;

    public OraFileSystemViewHolder()
    {
    }

    public OraFileSystemViewHolder(OraFileSystemView oraFileSystemView)
    {
        value = oraFileSystemView;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value with the narrowed reference read from the stream, which may be null.
        value = OraFileSystemViewHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        // Sends the current value, unchanged, through the helper's reference writer.
        OraFileSystemViewHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return OraFileSystemViewHelper.type();
    }
}
