/*
 * Wraps a DataUnion array as a Streamable, with reading, writing and the TypeCode all handed to
 * DataUnionSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiModule;

public final class DataUnionSequenceHolder
	implements org.omg.CORBA.portable.Streamable

{
	public oracle.express.idl.ExpressOlapiModule.DataUnion[] value;

	public DataUnionSequenceHolder ()
	{
	}


	public DataUnionSequenceHolder(
			final oracle.express.idl.ExpressOlapiModule.DataUnion[] initial)
	{
		value = initial;
	}


	/**
	 *	Read the value from the stream
	 */

	public void _read(
			final org.omg.CORBA.portable.InputStream _input)
	{
		value = oracle.express.idl.ExpressOlapiModule.DataUnionSequenceHelper.read(_input);
	}


	/**
	 *	Return the CORBA TypeCode
	 */

	public org.omg.CORBA.TypeCode _type()
	{
		return oracle.express.idl.ExpressOlapiModule.DataUnionSequenceHelper.type();
	}


	/**
	 *	Write the value onto the stream
	 */

	public void _write(
			final org.omg.CORBA.portable.OutputStream _output)
	{
		// value must be non-null, since the helper reads value.length. Each element must be
		// non-null too, because DataUnionHelper calls discriminator() on it.
		oracle.express.idl.ExpressOlapiModule.DataUnionSequenceHelper.write(_output, value);
	}


}
