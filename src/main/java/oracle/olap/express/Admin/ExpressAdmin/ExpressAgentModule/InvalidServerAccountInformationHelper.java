package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

/**
 * Helper class for : InvalidServerAccountInformation
 */
public abstract class InvalidServerAccountInformationHelper
{
	/**
	 * Created once by type() and shared by later calls.
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return ORB.init();
	}

	/**
	 * Read InvalidServerAccountInformation from a marshalled stream
	 * 
	 * @param istream the input stream
	 * @return InvalidServerAccountInformation object
	 */
	public static InvalidServerAccountInformation read(org.omg.CORBA.portable.InputStream istream)
	{
		// The encoding is just the repository id, since this exception has no fields.
		String _id = istream.read_string();
		// A wrong id throws MARSHAL, so data for another exception is never accepted as this one.
		if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		InvalidServerAccountInformation result = new InvalidServerAccountInformation();
		return result;
	}

		/**
		 * Write InvalidServerAccountInformation into the marshalled stream
		 * 
		 * @param ostream the output stream
		 * @param value InvalidServerAccountInformation value
		 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, InvalidServerAccountInformation value)
	{
		// value is never read, so write behaves the same for null.
		ostream.write_string(id());
	}
	/**
		 * Insert InvalidServerAccountInformation into an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @param value InvalidServerAccountInformation value
		 */
	public static void insert(org.omg.CORBA.Any any, InvalidServerAccountInformation value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		// Marshals into a scratch stream and loads it back, tagging the Any with this TypeCode for
		// extract to check.
		any.read_value(out.create_input_stream(), type());
	}
	/**
		 * Extract InvalidServerAccountInformation from an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @return extracted InvalidServerAccountInformation
		 */
	public static InvalidServerAccountInformation extract(org.omg.CORBA.Any any)
	{
		// TypeCode equality is required before decoding; otherwise BAD_TYPECODE is thrown.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.StructMember[] _members = null;
			// Zero members, matching the id-only layout that write and read use.
			_members = new org.omg.CORBA.StructMember[0];
			_type = _orb().create_exception_tc(id(), "InvalidServerAccountInformation", _members);
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/InvalidServerAccountInformation:1.0";
	}
}
