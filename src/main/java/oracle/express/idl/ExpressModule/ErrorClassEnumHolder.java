/*
 * Wraps an ErrorClassEnum in a public field so it can travel as an out or inout argument, with
 * reading, writing and the TypeCode all delegated to ErrorClassEnumHelper.
 */
package oracle.express.idl.ExpressModule;

public final class ErrorClassEnumHolder implements org.omg.CORBA.portable.Streamable
{
	public ErrorClassEnum value;

	public ErrorClassEnumHolder() {}
	public ErrorClassEnumHolder( ErrorClassEnum initial )
	{
		value = initial;
	}

	public void _read( org.omg.CORBA.portable.InputStream is )
	{
		value = ErrorClassEnumHelper.read(is);
	}

	public void _write( org.omg.CORBA.portable.OutputStream os )
	{
		ErrorClassEnumHelper.write(os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ErrorClassEnumHelper.type();
	}
}
