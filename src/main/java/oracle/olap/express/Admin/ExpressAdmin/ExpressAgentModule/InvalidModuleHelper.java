package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

/**
 * Helper class for : InvalidModule
 */
public abstract class InvalidModuleHelper
{
	/**
	 * Filled by the first call to type() and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return ORB.init();
	}

	/**
	 * Read InvalidModule from a marshalled stream
	 * 
	 * @param istream the input stream
	 * @return InvalidModule object
	 */
	public static InvalidModule read(org.omg.CORBA.portable.InputStream istream)
	{
		// The stream holds only the repository id for this member-less exception.
		String _id = istream.read_string();
		// Any other id throws MARSHAL, so an unrelated exception is never decoded as
		// InvalidModule.
		if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		InvalidModule result = new InvalidModule();
		return result;
	}

		/**
		 * Write InvalidModule into the marshalled stream
		 * 
		 * @param ostream the output stream
		 * @param value InvalidModule value
		 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, InvalidModule value)
	{
		// The parameter is unused, so passing null works.
		ostream.write_string(id());
	}
	/**
		 * Insert InvalidModule into an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @param value InvalidModule value
		 */
	public static void insert(org.omg.CORBA.Any any, InvalidModule value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		// Round-trips through a stream so the Any carries marshalled data tagged with this
		// TypeCode.
		any.read_value(out.create_input_stream(), type());
	}
	/**
		 * Extract InvalidModule from an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @return extracted InvalidModule
		 */
	public static InvalidModule extract(org.omg.CORBA.Any any)
	{
		// Type mismatch is reported as BAD_TYPECODE before the stream is touched.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.StructMember[] _members = null;
			// Zero members, consistent with write sending just the id.
			_members = new org.omg.CORBA.StructMember[0];
			_type = _orb().create_exception_tc(id(), "InvalidModule", _members);
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/InvalidModule:1.0";
	}
}
