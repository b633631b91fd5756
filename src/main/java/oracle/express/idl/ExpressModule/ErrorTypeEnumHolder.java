/*
 * Keeps an ErrorTypeEnum in a public field so it can be passed as an out or inout argument, with
 * reading, writing and the TypeCode delegated to ErrorTypeEnumHelper.
 */
package oracle.express.idl.ExpressModule;

public final class ErrorTypeEnumHolder implements org.omg.CORBA.portable.Streamable
{
	public ErrorTypeEnum value;

	public ErrorTypeEnumHolder() {}
	public ErrorTypeEnumHolder( ErrorTypeEnum initial )
	{
		value = initial;
	}

	public void _read( org.omg.CORBA.portable.InputStream is )
	{
		value = ErrorTypeEnumHelper.read(is);
	}

	public void _write( org.omg.CORBA.portable.OutputStream os )
	{
		ErrorTypeEnumHelper.write(os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ErrorTypeEnumHelper.type();
	}
}
