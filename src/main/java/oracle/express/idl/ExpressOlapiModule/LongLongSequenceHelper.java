/*
 * Converts long[] to and from the LongLongSequence alias; each element travels as a 64-bit CORBA
 * long long, preceded by a 32-bit count, and type() supplies the cached TypeCode that extract
 * requires and insert records.
 */
package oracle.express.idl.ExpressOlapiModule;

/**
 * Marshals the LongLongSequence alias as a long[]: a long count, then that many values.
 */
public abstract class LongLongSequenceHelper
{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		// The no-argument ORB.init() returns the singleton ORB used to create TypeCodes.
		return org.omg.CORBA.ORB.init();
	}

	public static long[] extract(
			final org.omg.CORBA.Any any)
	{
		// Only an Any carrying this alias TypeCode is read; any other throws BAD_TYPECODE.
		if (any.type().equal(type()))
		{
			final org.omg.CORBA.portable.InputStream _input = any.create_input_stream();
			return read(_input);
		}
		throw new org.omg.CORBA.BAD_TYPECODE();
	}
	public static String id()
	{
		// Repository id shared by the alias TypeCode and by Any type checks.
		return "IDL:ExpressOlapiModule/LongLongSequence:1.0";
	}

	public static void insert(
			final org.omg.CORBA.Any any,
			final long[] value)
	{
		final org.omg.CORBA.portable.OutputStream _output = any.create_output_stream();
		write(_output, value);
		// The read-back stores the alias TypeCode in the Any alongside the bytes.
		any.read_value( _output.create_input_stream(), type());
	}

	public static long[] read(
			final org.omg.CORBA.portable.InputStream _input)
	{
		// A three-element array arrives as count 3 followed by three values; a zero count gives
		// an empty array.
		final int _len0 = _input.read_long();
			// A negative count throws NegativeArraySizeException here; a count of 2 reads two
			// 64-bit values.
			final long[] value = new long[_len0];
			for (int i=0;i<value.length;i++)
			{
				value[i] = _input.read_longlong();
			}
		return value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// An unbounded (bound 0) sequence of tk_longlong, wrapped in an alias named by id(),
			// built on first use and cached.
			final org.omg.CORBA.TypeCode code = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
			_type = _orb().create_alias_tc(id(), "LongLongSequence", code);
		}
		return _type;
	}

	public static void write(
			final org.omg.CORBA.portable.OutputStream _output,
			final long[] value)
	{
		// The count is written with write_long while elements use write_longlong, matching read; a
		// null array throws NullPointerException.
		_output.write_long(value.length);
		for (int i=0;i<value.length;i++)
		{
			_output.write_longlong(value[i]);
		}
	}

}
