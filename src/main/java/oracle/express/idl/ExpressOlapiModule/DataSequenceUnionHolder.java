/*
 * Wraps a DataSequenceUnion as a Streamable so CORBA stubs can read and write it in place, with
 * all encoding and the TypeCode handed to DataSequenceUnionHelper.
 */
package oracle.express.idl.ExpressOlapiModule;

public final class DataSequenceUnionHolder
	implements org.omg.CORBA.portable.Streamable

{
	public oracle.express.idl.ExpressOlapiModule.DataSequenceUnion value;

	public DataSequenceUnionHolder ()
	{
	}


	public DataSequenceUnionHolder(
			final oracle.express.idl.ExpressOlapiModule.DataSequenceUnion initial)
	{
		value = initial;
	}


	/**
	 *	Read the value from the stream
	 */

	public void _read(
			final org.omg.CORBA.portable.InputStream _input)
	{
		value = oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper.read(_input);
	}


	/**
	 *	Return the CORBA TypeCode
	 */

	public org.omg.CORBA.TypeCode _type()
	{
		return oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper.type();
	}


	/**
	 *	Write the value onto the stream
	 */

	public void _write(
			final org.omg.CORBA.portable.OutputStream _output)
	{
		// value must be set before this call, because the helper calls value.discriminator() and
		// null fails with NullPointerException.
		oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper.write(_output, value);
	}


}
