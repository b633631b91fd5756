/*
 * Holds an ErrorDescriptionStruct array in a public field for out or inout passing; _read replaces
 * it with a newly decoded array and _write sends the current one, both through
 * ErrorDescriptionSequenceHelper.
 */
package oracle.express.idl.ExpressModule;

public final class ErrorDescriptionSequenceHolder implements org.omg.CORBA.portable.Streamable
{
	public ErrorDescriptionStruct[] value;

	public ErrorDescriptionSequenceHolder() {}
	public ErrorDescriptionSequenceHolder( ErrorDescriptionStruct[] initial )
	{
		value = initial;
	}

	public void _read( org.omg.CORBA.portable.InputStream is )
	{
		value = ErrorDescriptionSequenceHelper.read(is);
	}

	public void _write( org.omg.CORBA.portable.OutputStream os )
	{
		ErrorDescriptionSequenceHelper.write(os, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ErrorDescriptionSequenceHelper.type();
	}
}
