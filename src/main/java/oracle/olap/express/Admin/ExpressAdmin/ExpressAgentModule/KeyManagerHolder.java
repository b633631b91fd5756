/*
 * Holds a KeyManager reference in a public value field so it can be used as an out or inout
 * argument; stream reads, writes and the TypeCode are handed to KeyManagerHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

final public class KeyManagerHolder
    implements org.omg.CORBA.portable.Streamable
{
    public KeyManager value;
    public KeyManagerHolder() {
    }
    public KeyManagerHolder(KeyManager s)
    {
        value = s;
    }
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = KeyManagerHelper.read(in);
    }
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        KeyManagerHelper.write( out, value );
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return KeyManagerHelper.type();
    }
}
