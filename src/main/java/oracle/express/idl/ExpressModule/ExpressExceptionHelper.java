/*
 * Marshals ExpressException as its repository id string, followed by the error description
 * sequence and the error class code, and builds an exception TypeCode with those two members. read
 * checks the leading id before decoding the body, so the stream must be positioned at the id.
 * insert and extract wrap this same encoding in an Any.
 */
package oracle.express.idl.ExpressModule;

public abstract class ExpressExceptionHelper
{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static ExpressException extract( org.omg.CORBA.Any _any )
	{
		if (!_any.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}

		return read(_any.create_input_stream());
	}

	public static void insert( org.omg.CORBA.Any _any, ExpressException value )
	{
		org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
		write(_os, value);
		_any.read_value(_os.create_input_stream(), type());
	}

	public static String id()
	{
		return "IDL:ExpressModule/ExpressException:1.0";
	}

	public static ExpressException read( org.omg.CORBA.portable.InputStream _is )
	{
		ExpressException value = new ExpressException();
		// Consumes the id that write puts first; any other id throws MARSHAL and leaves the body
		// unread.
		String _id = _is.read_string();
		if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		value.errorDescriptions = ErrorDescriptionSequenceHelper.read(_is);
		value.errorClass = ErrorClassEnumHelper.read(_is);
		return value;
	}

	public static void write( org.omg.CORBA.portable.OutputStream _os, ExpressException value )
	{
		// The id is written first so that read can verify it before decoding the fields.
		_os.write_string(id());
		ErrorDescriptionSequenceHelper.write(_os, value.errorDescriptions);
		ErrorClassEnumHelper.write(_os, value.errorClass);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			// The first member is an anonymous unbounded sequence rather than the
			// ErrorDescriptionSequence alias; the finished exception TypeCode is cached after the
			// first call.
			_tcOf_members0 = _orb().create_sequence_tc(0, ErrorDescriptionStructHelper.type());
			_members0[0] = new org.omg.CORBA.StructMember("errorDescriptions", _tcOf_members0, null);
			_tcOf_members0 = ErrorClassEnumHelper.type();
			_members0[1] = new org.omg.CORBA.StructMember("errorClass", _tcOf_members0, null);
			_type = _orb().create_exception_tc(id(), "ExpressException", _members0);
		}
		return _type;
	}
}
