/*
 * Marshals an array of ErrorDescriptionStruct as a CORBA sequence: a long element count, followed
 * by each element written by ErrorDescriptionStructHelper. The TypeCode is an alias named
 * ErrorDescriptionSequence over an unbounded sequence of the struct type. insert and extract wrap
 * the array in an Any that is checked against that TypeCode.
 */
package oracle.express.idl.ExpressModule;

public abstract class ErrorDescriptionSequenceHelper
{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static ErrorDescriptionStruct[] extract( org.omg.CORBA.Any _any )
	{
		if (!_any.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}

		return read(_any.create_input_stream());
	}

	public static void insert( org.omg.CORBA.Any _any, ErrorDescriptionStruct[] value )
	{
		org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
		write(_os, value);
		_any.read_value(_os.create_input_stream(), type());
	}

	public static String id()
	{
		return "IDL:ExpressModule/ErrorDescriptionSequence:1.0";
	}

	public static ErrorDescriptionStruct[] read( org.omg.CORBA.portable.InputStream _is )
	{
		ErrorDescriptionStruct[] value;
		// The count read from the stream sizes the array; a count of 0 yields an empty array, and
		// otherwise the loop reads exactly that many structs in order.
		int _len0 = _is.read_long();
		value = new ErrorDescriptionStruct[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
		{
			value[_o1] = ErrorDescriptionStructHelper.read(_is);
		}
		return value;
	}

	public static void write( org.omg.CORBA.portable.OutputStream _os, ErrorDescriptionStruct[] value )
	{
		// value must be non-null; its length goes first so that read knows how many elements
		// follow.
		_os.write_long(value.length);
		for (int _i1 = 0;_i1 < value.length; ++_i1)
		{
			ErrorDescriptionStructHelper.write(_os, value[_i1]);
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// A bound of 0 makes the sequence unbounded; the TypeCode is built once and cached.
			_type = _orb().create_alias_tc(id(), "ErrorDescriptionSequence", _orb().create_sequence_tc(0, ErrorDescriptionStructHelper.type()));
		}
		return _type;
	}
}
