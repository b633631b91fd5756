package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

/**
 * Helper class for : InvalidCredentials
 */
public abstract class InvalidCredentialsHelper
{
	/**
	 * Created on first use in type() and cached for later calls.
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return ORB.init();
	}

	/**
	 * Read InvalidCredentials from a marshalled stream
	 * 
	 * @param istream the input stream
	 * @return InvalidCredentials object
	 */
	public static InvalidCredentials read(org.omg.CORBA.portable.InputStream istream)
	{
		// The repository id must come first, before the type string.
		String _id = istream.read_string();
		// A mismatched id throws before the type string is consumed.
		if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		InvalidCredentials result = new InvalidCredentials();
		// Read right after the id, in the same order write emits them.
		result.type = istream.read_string();
		return result;
	}

		/**
		 * Write InvalidCredentials into the marshalled stream
		 * 
		 * @param ostream the output stream
		 * @param value InvalidCredentials value
		 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, InvalidCredentials value)
	{
		// The id comes first so that read can check it before any member.
		ostream.write_string(id());
		// value must be non-null, since its type field is dereferenced here.
		ostream.write_string(value.type);
	}
	/**
		 * Insert InvalidCredentials into an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @param value InvalidCredentials value
		 */
	public static void insert(org.omg.CORBA.Any any, InvalidCredentials value)
	{
		// The Any keeps both the id and the type string produced by write.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}
	/**
		 * Extract InvalidCredentials from an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @return extracted InvalidCredentials
		 */
	public static InvalidCredentials extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode equals this one is decoded.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.StructMember[] _members = null;
			_members = new org.omg.CORBA.StructMember[1];
			// One string member named type, matching the single field write sends after the id.
			_members[0] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
			_type = _orb().create_exception_tc(id(), "InvalidCredentials", _members);
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/InvalidCredentials:1.0";
	}
}
