package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

/**
 * Helper class for : InvalidOldCredentials
 */
public abstract class InvalidOldCredentialsHelper
{
	/**
	 * Lazily created by type(), then kept for every later call.
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return ORB.init();
	}

	/**
	 * Read InvalidOldCredentials from a marshalled stream
	 * 
	 * @param istream the input stream
	 * @return InvalidOldCredentials object
	 */
	public static InvalidOldCredentials read(org.omg.CORBA.portable.InputStream istream)
	{
		// The id is the whole encoding here, since the exception carries no fields.
		String _id = istream.read_string();
		// A mismatch throws MARSHAL, which keeps other exceptions from being read as this one.
		if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		InvalidOldCredentials result = new InvalidOldCredentials();
		return result;
	}

		/**
		 * Write InvalidOldCredentials into the marshalled stream
		 * 
		 * @param ostream the output stream
		 * @param value InvalidOldCredentials value
		 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, InvalidOldCredentials value)
	{
		// value is never examined, so null marshals the same as an instance.
		ostream.write_string(id());
	}
	/**
		 * Insert InvalidOldCredentials into an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @param value InvalidOldCredentials value
		 */
	public static void insert(org.omg.CORBA.Any any, InvalidOldCredentials value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		// The Any stores the bytes from write together with this exception's TypeCode.
		any.read_value(out.create_input_stream(), type());
	}
	/**
		 * Extract InvalidOldCredentials from an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @return extracted InvalidOldCredentials
		 */
	public static InvalidOldCredentials extract(org.omg.CORBA.Any any)
	{
		// Only an Any built with an equal TypeCode is accepted; anything else throws BAD_TYPECODE.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.StructMember[] _members = null;
			// The empty member array matches the id-only encoding used by write and read.
			_members = new org.omg.CORBA.StructMember[0];
			_type = _orb().create_exception_tc(id(), "InvalidOldCredentials", _members);
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/InvalidOldCredentials:1.0";
	}
}
