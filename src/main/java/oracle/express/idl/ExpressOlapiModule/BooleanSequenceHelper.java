/*
 * Converts Java boolean arrays to and from the CORBA BooleanSequence type. write sends a long
 * element count followed by one boolean per element, and read reverses that order. insert and
 * extract carry the same encoding in an Any, tagged with the alias TypeCode that type() builds
 * once and caches in _type.
 */
package oracle.express.idl.ExpressOlapiModule;

public abstract class BooleanSequenceHelper
{
	private static org.omg.CORBA.TypeCode _type;
	/**
	 * ORB.init() with no arguments returns the singleton ORB, which is used here only to build
	 * TypeCodes.
	 */
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static boolean[] extract(
			final org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode equals type() is decoded; any other Any raises BAD_TYPECODE.
		if (any.type().equal(type()))
		{
			final org.omg.CORBA.portable.InputStream _input = any.create_input_stream();
			return read(_input);
		}
		throw new org.omg.CORBA.BAD_TYPECODE();
	}
	public static String id()
	{
		return "IDL:ExpressOlapiModule/BooleanSequence:1.0";
	}

	public static void insert(
			final org.omg.CORBA.Any any,
			final boolean[] value)
	{
		final org.omg.CORBA.portable.OutputStream _output = any.create_output_stream();
		write(_output, value);
		any.read_value( _output.create_input_stream(), type());
	}

	public static boolean[] read(
			final org.omg.CORBA.portable.InputStream _input)
	{
		final int _len0 = _input.read_long();
			final boolean[] value = new boolean[_len0];
			for (int i=0;i<value.length;i++)
			{
				value[i] = _input.read_boolean();
			}
		return value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Bound 0 makes the sequence unbounded, and the alias carries the repository id from
			// id().
			final org.omg.CORBA.TypeCode code = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
			_type = _orb().create_alias_tc(id(), "BooleanSequence", code);
		}
		return _type;
	}

	public static void write(
			final org.omg.CORBA.portable.OutputStream _output,
			final boolean[] value)
	{
		_output.write_long(value.length);
		for (int i=0;i<value.length;i++)
		{
			_output.write_boolean(value[i]);
		}
	}

}
