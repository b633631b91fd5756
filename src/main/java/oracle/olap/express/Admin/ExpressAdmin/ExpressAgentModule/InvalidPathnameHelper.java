package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

/**
 * Helper class for : InvalidPathname
 */
public abstract class InvalidPathnameHelper
{
	/**
	 * Cached TypeCode, set on the first call to type().
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return ORB.init();
	}

	/**
	 * Read InvalidPathname from a marshalled stream
	 * 
	 * @param istream the input stream
	 * @return InvalidPathname object
	 */
	public static InvalidPathname read(org.omg.CORBA.portable.InputStream istream)
	{
		// The repository id is the only data on the wire for this exception.
		String _id = istream.read_string();
		// Any other id throws MARSHAL before an instance is created.
		if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		InvalidPathname result = new InvalidPathname();
		return result;
	}

		/**
		 * Write InvalidPathname into the marshalled stream
		 * 
		 * @param ostream the output stream
		 * @param value InvalidPathname value
		 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, InvalidPathname value)
	{
		// The value argument is ignored, so null is accepted.
		ostream.write_string(id());
	}
	/**
		 * Insert InvalidPathname into an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @param value InvalidPathname value
		 */
	public static void insert(org.omg.CORBA.Any any, InvalidPathname value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		// The Any ends up with marshalled data plus this TypeCode, which extract compares later.
		any.read_value(out.create_input_stream(), type());
	}
	/**
		 * Extract InvalidPathname from an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @return extracted InvalidPathname
		 */
	public static InvalidPathname extract(org.omg.CORBA.Any any)
	{
		// An Any carrying another type fails here with BAD_TYPECODE.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.StructMember[] _members = null;
			// No members, in line with write sending only the id.
			_members = new org.omg.CORBA.StructMember[0];
			_type = _orb().create_exception_tc(id(), "InvalidPathname", _members);
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/InvalidPathname:1.0";
	}
}
