/*
 * Wraps a short[] so it can be passed by reference as a Streamable; _read replaces the array with
 * a new one from the stream, and _write and _type go through ShortSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiModule;

/**
 * Streamable holder for a short[] used as an out or inout parameter; all marshalling goes
 * through ShortSequenceHelper.
 */
public final class ShortSequenceHolder
	implements org.omg.CORBA.portable.Streamable

{
	/**
	 * Must be non-null before _write, since the helper writes its length.
	 */
	public short[] value;

	/**
	 * Leaves value null, so it must be set or read before writing.
	 */
	public ShortSequenceHolder ()
	{
	}


	public ShortSequenceHolder(
			final short[] initial)
	{
		value = initial;
	}


	/**
	 *	Read the value from the stream
	 */

	public void _read(
			final org.omg.CORBA.portable.InputStream _input)
	{
		value = ShortSequenceHelper.read(_input);
	}


	/**
	 *	Return the CORBA TypeCode
	 */

	public org.omg.CORBA.TypeCode _type()
	{
		return ShortSequenceHelper.type();
	}


	/**
	 *	Write the value onto the stream
	 */

	public void _write(
			final org.omg.CORBA.portable.OutputStream _output)
	{
		ShortSequenceHelper.write(_output, value);
	}


}
