package oracle.express.idl.ExpressOlapiModule;

/**
 * Streamable holder for a boolean[] used as an out or inout parameter; all marshalling goes
 * through BooleanSequenceHelper.
 */
public final class BooleanSequenceHolder
	implements org.omg.CORBA.portable.Streamable

{
	/**
	 * Must be non-null before _write, since the helper writes its length.
	 */
	public boolean[] value;

	public BooleanSequenceHolder ()
	{
	}


	public BooleanSequenceHolder(
			final boolean[] initial)
	{
		value = initial;
	}


	/**
	 *	Read the value from the stream
	 */

	public void _read(
			final org.omg.CORBA.portable.InputStream _input)
	{
		value = BooleanSequenceHelper.read(_input);
	}


	/**
	 *	Return the CORBA TypeCode
	 */

	public org.omg.CORBA.TypeCode _type()
	{
		return BooleanSequenceHelper.type();
	}


	/**
	 *	Write the value onto the stream
	 */

	public void _write(
			final org.omg.CORBA.portable.OutputStream _output)
	{
		BooleanSequenceHelper.write(_output, value);
	}


}
