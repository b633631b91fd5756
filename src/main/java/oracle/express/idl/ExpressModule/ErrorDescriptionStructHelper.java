/*
 * Marshals ErrorDescriptionStruct field by field and describes it with a struct TypeCode whose
 * members follow the same order. read and write must visit the fields in one sequence, because the
 * stream carries no field names: message as a wide string, source as a narrow string, then domain
 * and errorType as enum codes. insert and extract wrap this same encoding in an Any tagged with
 * type().
 */
package oracle.express.idl.ExpressModule;

public abstract class ErrorDescriptionStructHelper
{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static ErrorDescriptionStruct extract( org.omg.CORBA.Any _any )
	{
		if (!_any.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}

		return read(_any.create_input_stream());
	}

	public static void insert( org.omg.CORBA.Any _any, ErrorDescriptionStruct value )
	{
		org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
		write(_os, value);
		_any.read_value(_os.create_input_stream(), type());
	}

	public static String id()
	{
		return "IDL:ExpressModule/ErrorDescriptionStruct:1.0";
	}

	public static ErrorDescriptionStruct read( org.omg.CORBA.portable.InputStream _is )
	{
		// Fields are filled in stream order; reordering these reads without changing write would
		// put values into the wrong fields.
		ErrorDescriptionStruct value = new ErrorDescriptionStruct();
		value.message = _is.read_wstring();
		value.source = _is.read_string();
		value.domain = DomainEnumHelper.read(_is);
		value.errorType = ErrorTypeEnumHelper.read(_is);
		return value;
	}

	public static void write( org.omg.CORBA.portable.OutputStream _os, ErrorDescriptionStruct value )
	{
		// message uses the wide-string encoding and source the narrow one, matching the
		// read_wstring and read_string calls in read.
		_os.write_wstring(value.message);
		_os.write_string(value.source);
		DomainEnumHelper.write(_os, value.domain);
		ErrorTypeEnumHelper.write(_os, value.errorType);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Member order and kinds here must match write: wstring, then string, then the two
			// enum TypeCodes from their helpers; the result is cached after the first call.
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[4];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[0] = new org.omg.CORBA.StructMember("message", _tcOf_members0, null);
			_tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			_members0[1] = new org.omg.CORBA.StructMember("source", _tcOf_members0, null);
			_tcOf_members0 = DomainEnumHelper.type();
			_members0[2] = new org.omg.CORBA.StructMember("domain", _tcOf_members0, null);
			_tcOf_members0 = ErrorTypeEnumHelper.type();
			_members0[3] = new org.omg.CORBA.StructMember("errorType", _tcOf_members0, null);
			_type = _orb().create_struct_tc(id(), "ErrorDescriptionStruct", _members0);
		}
		return _type;
	}
}
