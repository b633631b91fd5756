/*
 * Keeps a KeyValue in a mutable value field so it can be passed as an out or inout argument;
 * stream reads, writes and the TypeCode come from KeyValueHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

final public class KeyValueHolder
    implements org.omg.CORBA.portable.Streamable
{
    public KeyValue value;
    public KeyValueHolder() {
    }
    public KeyValueHolder(KeyValue s)
    {
        value = s;
    }
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = KeyValueHelper.read(in);
    }
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        KeyValueHelper.write( out, value );
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return KeyValueHelper.type();
    }
}
