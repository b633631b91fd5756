package oracle.express.idl.ExpressModule;

/**
 * Mutable box for passing an ErrorDescriptionStruct as an out or inout argument. _read replaces
 * value with a new instance.
 */
public final class ErrorDescriptionStructHolder implements org.omg.CORBA.portable.Streamable
{
	public ErrorDescriptionStruct value;

	public ErrorDescriptionStructHolder() {}
	public ErrorDescriptionStructHolder( ErrorDescriptionStruct initial )
	{
		value = initial;
	}

	public void _read( org.omg.CORBA.portable.InputStream is )
	{
		value = ErrorDescriptionStructHelper.read(is);
	}

	public void _write( org.omg.CORBA.portable.OutputStream os )
	{
		ErrorDescriptionStructHelper.write(os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ErrorDescriptionStructHelper.type();
	}
}
