/*
 * Converts DomainEnum to and from CORBA streams and Any values, and supplies its enum TypeCode
 * under the repository id from id(). write puts the integer code as a long, read takes it back
 * through from_int, and insert and extract wrap those in an Any tagged with type().
 */
package oracle.express.idl.ExpressModule;

public abstract class DomainEnumHelper
{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static DomainEnum extract( org.omg.CORBA.Any _any )
	{
		// An Any holding any other TypeCode is rejected with BAD_TYPECODE before decoding.
		if (!_any.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}

		return read(_any.create_input_stream());
	}

	public static void insert( org.omg.CORBA.Any _any, DomainEnum value )
	{
		org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
		write(_os, value);
		// Feeds the written bytes back into the Any together with the TypeCode, so a later
		// extract's type check passes.
		_any.read_value(_os.create_input_stream(), type());
	}

	public static String id()
	{
		return "IDL:ExpressModule/DomainEnum:1.0";
	}

	public static DomainEnum read( org.omg.CORBA.portable.InputStream _is )
	{
		return DomainEnum.from_int(_is.read_long());
	}

	public static void write( org.omg.CORBA.portable.OutputStream _os, DomainEnum value )
	{
		_os.write_long(value.value());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Built on the first call and reused afterwards; the label order must match the integer
		// constants in DomainEnum.
		if (_type == null)
		{
			String[] labels = {"ENG","MDP","OES","ECM","DPR","TRN","DEF","CUR","SPL","CTL","INI","SCO","INT","SEL","EXP"};
			_type = _orb().create_enum_tc(id(), "DomainEnum", labels);
		}
		return _type;
	}
}
