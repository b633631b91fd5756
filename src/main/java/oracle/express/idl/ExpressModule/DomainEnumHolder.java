/*
 * Keeps a DomainEnum in a public field so it can be passed as an out or inout argument; _read,
 * _write and _type all delegate to DomainEnumHelper.
 */
package oracle.express.idl.ExpressModule;

public final class DomainEnumHolder implements org.omg.CORBA.portable.Streamable
{
	public DomainEnum value;

	public DomainEnumHolder() {}
	public DomainEnumHolder( DomainEnum initial )
	{
		value = initial;
	}

	public void _read( org.omg.CORBA.portable.InputStream is )
	{
		value = DomainEnumHelper.read(is);
	}

	public void _write( org.omg.CORBA.portable.OutputStream os )
	{
		DomainEnumHelper.write(os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return DomainEnumHelper.type();
	}
}
