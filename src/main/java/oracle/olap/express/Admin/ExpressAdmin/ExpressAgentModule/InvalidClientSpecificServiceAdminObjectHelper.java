package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

/**
 * Helper class for : InvalidClientSpecificServiceAdminObject
 */
public abstract class InvalidClientSpecificServiceAdminObjectHelper
{
	/**
	 * Built lazily by type() and then shared by every later call.
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return ORB.init();
	}

	/**
	 * Read InvalidClientSpecificServiceAdminObject from a marshalled stream
	 * 
	 * @param istream the input stream
	 * @return InvalidClientSpecificServiceAdminObject object
	 */
	public static InvalidClientSpecificServiceAdminObject read(org.omg.CORBA.portable.InputStream istream)
	{
		// Every encoding of this exception begins with its repository id, and nothing follows it
		// because there are no members.
		String _id = istream.read_string();
		// Stops at the first foreign id, so another exception type in the stream is never taken
		// for this one.
		if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		// No fields to fill; a fresh instance is all the data carries.
		InvalidClientSpecificServiceAdminObject result = new InvalidClientSpecificServiceAdminObject();
		return result;
	}

		/**
		 * Write InvalidClientSpecificServiceAdminObject into the marshalled stream
		 * 
		 * @param ostream the output stream
		 * @param value InvalidClientSpecificServiceAdminObject value
		 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, InvalidClientSpecificServiceAdminObject value)
	{
		// value is ignored, so write and read stay symmetric with no member data.
		ostream.write_string(id());
	}
	/**
		 * Insert InvalidClientSpecificServiceAdminObject into an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @param value InvalidClientSpecificServiceAdminObject value
		 */
	public static void insert(org.omg.CORBA.Any any, InvalidClientSpecificServiceAdminObject value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		// The Any ends up holding the marshalled bytes plus this TypeCode, which extract checks
		// later.
		any.read_value(out.create_input_stream(), type());
	}
	/**
		 * Extract InvalidClientSpecificServiceAdminObject from an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @return extracted InvalidClientSpecificServiceAdminObject
		 */
	public static InvalidClientSpecificServiceAdminObject extract(org.omg.CORBA.Any any)
	{
		// TypeCode equality is checked first, so a mismatched Any fails with BAD_TYPECODE rather
		// than MARSHAL.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.StructMember[] _members = null;
			// An empty member list must match write, which emits only the id.
			_members = new org.omg.CORBA.StructMember[0];
			_type = _orb().create_exception_tc(id(), "InvalidClientSpecificServiceAdminObject", _members);
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/InvalidClientSpecificServiceAdminObject:1.0";
	}
}
