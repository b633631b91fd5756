/*
 * Wraps a DataUnion as a Streamable so CORBA stubs can read and write it in place, handing the
 * encoding and TypeCode to DataUnionHelper.
 */
package oracle.express.idl.ExpressOlapiModule;

public final class DataUnionHolder
	implements org.omg.CORBA.portable.Streamable

{
	public oracle.express.idl.ExpressOlapiModule.DataUnion value;

	public DataUnionHolder ()
	{
	}


	public DataUnionHolder(
			final oracle.express.idl.ExpressOlapiModule.DataUnion initial)
	{
		value = initial;
	}


	/**
	 *	Read the value from the stream
	 */

	public void _read(
			final org.omg.CORBA.portable.InputStream _input)
	{
		// Each read installs a new DataUnion rather than updating the old one.
		value = oracle.express.idl.ExpressOlapiModule.DataUnionHelper.read(_input);
	}


	/**
	 *	Return the CORBA TypeCode
	 */

	public org.omg.CORBA.TypeCode _type()
	{
		return oracle.express.idl.ExpressOlapiModule.DataUnionHelper.type();
	}


	/**
	 *	Write the value onto the stream
	 */

	public void _write(
			final org.omg.CORBA.portable.OutputStream _output)
	{
		// value must be non-null here, because the helper calls its discriminator() first.
		oracle.express.idl.ExpressOlapiModule.DataUnionHelper.write(_output, value);
	}


}
