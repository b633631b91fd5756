/*
 * Streams RemoteTaskInterruptedException for CORBA: write emits just the id() repository id, read
 * checks it and returns a fresh exception, and Any insert and extract go through the cached
 * TypeCode from type().
 */
package oracle.express.idl.ExpressModule;

/**
 * Streams RemoteTaskInterruptedException as its repository id; it has no members.
 */
public abstract class RemoteTaskInterruptedExceptionHelper
{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static RemoteTaskInterruptedException extract( org.omg.CORBA.Any _any )
	{
		// An Any holding any other TypeCode is refused with BAD_TYPECODE before its stream is
		// read.
		if (!_any.type().equal(type()))
		{
			throw new org.omg.CORBA.BAD_TYPECODE();
		}

		return read(_any.create_input_stream());
	}

	public static void insert( org.omg.CORBA.Any _any, RemoteTaskInterruptedException value )
	{
		org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
		write(_os, value);
		_any.read_value(_os.create_input_stream(), type());
	}

	public static String id()
	{
		return "IDL:ExpressModule/RemoteTaskInterruptedException:1.0";
	}

	public static RemoteTaskInterruptedException read( org.omg.CORBA.portable.InputStream _is )
	{
		String _id = _is.read_string();
		if (!_id.equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		return new RemoteTaskInterruptedException();
	}

	public static void write( org.omg.CORBA.portable.OutputStream _os, RemoteTaskInterruptedException value )
	{
		_os.write_string(id());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Built on the first call with no struct members and cached in _type; later calls reuse
		// it.
		if (_type == null)
		{
			_type = _orb().create_exception_tc(id(), "RemoteTaskInterruptedException", new org.omg.CORBA.StructMember[0]);
		}
		return _type;
	}
}
