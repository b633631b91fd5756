package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

/**
 * Helper class for : IOError
 */
public abstract class IOErrorHelper
{
	/**
	 * Built once, on the first call to type(), and reused after that.
	 */
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return ORB.init();
	}

	/**
	 * Read IOError from a marshalled stream
	 * 
	 * @param istream the input stream
	 * @return IOError object
	 */
	public static IOError read(org.omg.CORBA.portable.InputStream istream)
	{
		// The repository id is always first on the wire, and IOError has no members after it.
		String _id = istream.read_string();
		// A different id means the stream holds some other exception, so reading stops with
		// MARSHAL.
		if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		IOError result = new IOError();
		return result;
	}

		/**
		 * Write IOError into the marshalled stream
		 * 
		 * @param ostream the output stream
		 * @param value IOError value
		 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, IOError value)
	{
		// Only the id is written and value is never read, so null passes here.
		ostream.write_string(id());
	}
	/**
		 * Insert IOError into an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @param value IOError value
		 */
	public static void insert(org.omg.CORBA.Any any, IOError value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		// Writes into a scratch stream and then loads it back, so the Any holds the marshalled
		// form tagged with this TypeCode.
		any.read_value(out.create_input_stream(), type());
	}
	/**
		 * Extract IOError from an any
		 * 
		 * @param any org.omg.CORBA.Any value
		 * @return extracted IOError
		 */
	public static IOError extract(org.omg.CORBA.Any any)
	{
		// Rejects an Any of any other type before anything is read from it.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.StructMember[] _members = null;
			_members = new org.omg.CORBA.StructMember[0];
			_type = _orb().create_exception_tc(id(), "IOError", _members);
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/IOError:1.0";
	}
}
