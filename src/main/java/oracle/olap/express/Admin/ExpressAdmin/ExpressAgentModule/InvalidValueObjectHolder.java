/*
 * Keeps an InvalidValueObject in a mutable value field so it can travel as an out or inout
 * argument; reading, writing and the TypeCode are all handed to InvalidValueObjectHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

final public class InvalidValueObjectHolder
    implements org.omg.CORBA.portable.Streamable
{
    public InvalidValueObject value;
    public InvalidValueObjectHolder() {
    }
    public InvalidValueObjectHolder(InvalidValueObject s)
    {
        value = s;
    }
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = InvalidValueObjectHelper.read(in);
    }
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        InvalidValueObjectHelper.write( out, value );
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return InvalidValueObjectHelper.type();
    }
}
