/*
 * Writes an ErrorTypeEnum as its integer code in a long and reads it back through from_int. It
 * also builds the two-label enum TypeCode used by insert, by extract and by the struct TypeCode in
 * ErrorDescriptionStructHelper.
 */
package oracle.express.idl.ExpressModule;

public abstract class ErrorTypeEnumHelper
{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static ErrorTypeEnum extract( org.omg.CORBA.Any _any )
	{
		// A TypeCode mismatch throws BAD_TYPECODE rather than decoding the contents as this enum.
		if (!_any.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}

		return read(_any.create_input_stream());
	}

	public static void insert( org.omg.CORBA.Any _any, ErrorTypeEnum value )
	{
		org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
		write(_os, value);
		_any.read_value(_os.create_input_stream(), type());
	}

	public static String id()
	{
		return "IDL:ExpressModule/ErrorTypeEnum:1.0";
	}

	public static ErrorTypeEnum read( org.omg.CORBA.portable.InputStream _is )
	{
		return ErrorTypeEnum.from_int(_is.read_long());
	}

	public static void write( org.omg.CORBA.portable.OutputStream _os, ErrorTypeEnum value )
	{
		_os.write_long(value.value());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Created once and cached; the label order matches codes 0 and 1.
		if (_type == null)
		{
			String[] labels = {"GENERIC","NULL_STATUS"};
			_type = _orb().create_enum_tc(id(), "ErrorTypeEnum", labels);
		}
		return _type;
	}
}
