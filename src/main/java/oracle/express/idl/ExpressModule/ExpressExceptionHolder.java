/*
 * Holds an ExpressException in a public field so it can be streamed as a value; _read, _write and
 * _type go through ExpressExceptionHelper, so the stream includes the repository id.
 */
package oracle.express.idl.ExpressModule;

public final class ExpressExceptionHolder implements org.omg.CORBA.portable.Streamable
{
	public ExpressException value;

	public ExpressExceptionHolder() {}
	public ExpressExceptionHolder( ExpressException initial )
	{
		value = initial;
	}

	public void _read( org.omg.CORBA.portable.InputStream is )
	{
		value = ExpressExceptionHelper.read(is);
	}

	public void _write( org.omg.CORBA.portable.OutputStream os )
	{
		ExpressExceptionHelper.write(os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ExpressExceptionHelper.type();
	}
}
