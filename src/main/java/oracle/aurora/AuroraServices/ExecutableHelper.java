package oracle.aurora.AuroraServices;

public abstract class ExecutableHelper
{

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	private static org.omg.CORBA.TypeCode _type = null;


	public static Executable extract(org.omg.CORBA.Any a)
	{
		// Rejects an Any whose type code differs from this interface's; no conversion is tried.
		if (!a.type().equal(type())) {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return ExecutableHelper.read(a.create_input_stream());
	}

	/**
	* returns the OMG repository ID of this helper for the IDL type
	**/
	public static String id()
	{
		return "IDL:oracle.com/AuroraServices/Executable:1.0";
	}

	public static void insert(org.omg.CORBA.Any a, Executable s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		ExecutableHelper.write(out,s);
		// The value is written out, then read back into the Any together with its type code.
		a.read_value(out.create_input_stream(),ExecutableHelper.type());
	}

	/**
	* generated narrow method for the OMG mapped type Executable
	**/
	public static Executable narrow(org.omg.CORBA.Object narrowFrom)
	{
		return narrow(narrowFrom, false);
	}

	/**
	 * With is_a true the remote _is_a check is skipped; read passes true, so an object from a
	 * stream is taken to be this type. A failed check returns null, not an exception.
	 */
	private static Executable narrow(org.omg.CORBA.Object narrowFrom, boolean is_a)
	{
		if (narrowFrom == null) {
			return null;
		}
		if (narrowFrom instanceof Executable) {
			return (Executable)narrowFrom;
		}
		if (!is_a && !(narrowFrom._is_a(ExecutableHelper.id()))) {
			return null;
		}

		_st_Executable out = new _st_Executable();
		out._set_delegate(((org.omg.CORBA.portable.ObjectImpl)narrowFrom)._get_delegate());
		((org.omg.CORBA.portable.ObjectImpl)out._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)narrowFrom)._get_delegate());
		return out._this();
	}

	/**
	* reads the Executable type from an input stream
	**/
	public static Executable read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(), true);
	}

	/**
	* returns the org.omg.CORBA.TypeCode for this helper for the IDL type.
	**/
  	public static org.omg.CORBA.TypeCode type()
	{
		// Created on first call and reused afterwards.
		if (_type == null) {
			_type = _orb().create_interface_tc(ExecutableHelper.id(), "Executable");
		}
		return _type;
	}

	/**
	* writes the Executable type to an output stream
	**/
	public static void write(org.omg.CORBA.portable.OutputStream out, Executable s)
	{
		out.write_Object(s);
	}
}
