/*
 * Converts DataUnion arrays to and from the CORBA DataUnionSequence type. write sends a long
 * element count, then passes each element through DataUnionHelper, and read rebuilds the array in
 * the same order. insert and extract carry that encoding in an Any tagged with the alias TypeCode
 * that type() builds and caches.
 */
package oracle.express.idl.ExpressOlapiModule;

public abstract class DataUnionSequenceHelper
{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static oracle.express.idl.ExpressOlapiModule.DataUnion[] extract(
			final org.omg.CORBA.Any any)
	{
		if (any.type().equal(type()))
		{
			final org.omg.CORBA.portable.InputStream _input = any.create_input_stream();
			return read(_input);
		}
		throw new org.omg.CORBA.BAD_TYPECODE();
	}
	public static String id()
	{
		return "IDL:ExpressOlapiModule/DataUnionSequence:1.0";
	}

	public static void insert(
			final org.omg.CORBA.Any any,
			final oracle.express.idl.ExpressOlapiModule.DataUnion[] value)
	{
		final org.omg.CORBA.portable.OutputStream _output = any.create_output_stream();
		write(_output, value);
		any.read_value( _output.create_input_stream(), type());
	}

	public static oracle.express.idl.ExpressOlapiModule.DataUnion[] read(
			final org.omg.CORBA.portable.InputStream _input)
	{
		// The count read first sizes the array; a count of zero yields an empty array with no
		// element reads.
		final int _len0 = _input.read_long();
			final oracle.express.idl.ExpressOlapiModule.DataUnion[] value = new oracle.express.idl.ExpressOlapiModule.DataUnion[_len0];
			for (int i=0;i<value.length;i++)
			{
				// Each element consumes its own discriminator and value, so elements must be read
				// strictly in order.
				value[i] = oracle.express.idl.ExpressOlapiModule.DataUnionHelper.read(_input);
			}
		return value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// The element type comes from DataUnionHelper.type(), which also builds that helper's
			// cached TypeCode on first use.
			final org.omg.CORBA.TypeCode code = _orb().create_sequence_tc(0, oracle.express.idl.ExpressOlapiModule.DataUnionHelper.type());
			_type = _orb().create_alias_tc(id(), "DataUnionSequence", code);
		}
		return _type;
	}

	public static void write(
			final org.omg.CORBA.portable.OutputStream _output,
			final oracle.express.idl.ExpressOlapiModule.DataUnion[] value)
	{
		_output.write_long(value.length);
		for (int i=0;i<value.length;i++)
		{
			oracle.express.idl.ExpressOlapiModule.DataUnionHelper.write(_output,value[i]);
		}
	}

}
