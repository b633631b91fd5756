/*
 * Lets a KeyManagerTypes string be passed as an out or inout argument by keeping it in value and
 * using KeyManagerTypesHelper for stream reads, writes and the TypeCode.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

final public class KeyManagerTypesHolder
    implements org.omg.CORBA.portable.Streamable
{
    public String value;
    public KeyManagerTypesHolder() {
    }
    public KeyManagerTypesHolder(String s)
    {
        value = s;
    }
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = KeyManagerTypesHelper.read(in);
    }
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        KeyManagerTypesHelper.write( out, value );
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return KeyManagerTypesHelper.type();
    }
}
