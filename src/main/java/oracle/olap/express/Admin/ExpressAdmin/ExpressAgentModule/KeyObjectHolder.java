/*
 * Holds a KeyObject reference in a public value field so it can serve as an out or inout argument;
 * stream reads, writes and the TypeCode are handed to KeyObjectHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

final public class KeyObjectHolder
    implements org.omg.CORBA.portable.Streamable
{
    public KeyObject value;
    public KeyObjectHolder() {
    }
    public KeyObjectHolder(KeyObject s)
    {
        value = s;
    }
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = KeyObjectHelper.read(in);
    }
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        KeyObjectHelper.write( out, value );
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return KeyObjectHelper.type();
    }
}
