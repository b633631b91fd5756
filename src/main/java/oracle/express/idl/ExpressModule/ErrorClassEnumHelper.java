package oracle.express.idl.ExpressModule;

public abstract class ErrorClassEnumHelper
{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static ErrorClassEnum extract( org.omg.CORBA.Any _any )
	{
		// Fails with BAD_TYPECODE unless the Any holds exactly this enum's TypeCode.
		if (!_any.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}

		return read(_any.create_input_stream());
	}

	public static void insert( org.omg.CORBA.Any _any, ErrorClassEnum value )
	{
		org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
		write(_os, value);
		_any.read_value(_os.create_input_stream(), type());
	}

	public static String id()
	{
		return "IDL:ExpressModule/ErrorClassEnum:1.0";
	}

	public static ErrorClassEnum read( org.omg.CORBA.portable.InputStream _is )
	{
		return ErrorClassEnum.from_int(_is.read_long());
	}

	public static void write( org.omg.CORBA.portable.OutputStream _os, ErrorClassEnum value )
	{
		_os.write_long(value.value());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Cached after the first call; the labels must stay in the order of the integer constants,
		// since the wire carries the position.
		if (_type == null)
		{
			String[] labels = {"OLAPI","CORBA_SYSTEM","UNKNOWN_ERROR","EXPRESS_FAILURE","EXPRESS_FATAL","EXPRESS_TERMINATE"};
			_type = _orb().create_enum_tc(id(), "ErrorClassEnum", labels);
		}
		return _type;
	}
}
