package oracle.aurora.AuroraServices;

public abstract class DeployEJBHelper
{

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	private static org.omg.CORBA.TypeCode _type = null;


	public static DeployEJB extract(org.omg.CORBA.Any a)
	{
		// Rejects an Any whose type code differs from this interface's; no conversion is tried.
		if (!a.type().equal(type())) {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return DeployEJBHelper.read(a.create_input_stream());
	}

	/**
	* returns the OMG repository ID of this helper for the IDL type
	**/
	public static String id()
	{
		return "IDL:oracle.com/AuroraServices/DeployEJB:1.0";
	}

	public static void insert(org.omg.CORBA.Any a, DeployEJB s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		DeployEJBHelper.write(out,s);
		// The value is written out, then read back into the Any together with its type code.
		a.read_value(out.create_input_stream(),DeployEJBHelper.type());
	}

	/**
	* generated narrow method for the OMG mapped type DeployEJB
	**/
	public static DeployEJB narrow(org.omg.CORBA.Object narrowFrom)
	{
		return narrow(narrowFrom, false);
	}

	/**
	 * With is_a true the remote _is_a check is skipped; read passes true, so an object from a
	 * stream is taken to be this type. A failed check returns null, not an exception.
	 */
	private static DeployEJB narrow(org.omg.CORBA.Object narrowFrom, boolean is_a)
	{
		if (narrowFrom == null) {
			return null;
		}
		if (narrowFrom instanceof DeployEJB) {
			return (DeployEJB)narrowFrom;
		}
		if (!is_a && !(narrowFrom._is_a(DeployEJBHelper.id()))) {
			return null;
		}

		_st_DeployEJB out = new _st_DeployEJB();
		out._set_delegate(((org.omg.CORBA.portable.ObjectImpl)narrowFrom)._get_delegate());
		((org.omg.CORBA.portable.ObjectImpl)out._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)narrowFrom)._get_delegate());
		return out._this();
	}

	/**
	* reads the DeployEJB type from an input stream
	**/
	public static DeployEJB read(org.omg.CORBA.portable.InputStream in)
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
			_type = _orb().create_interface_tc(DeployEJBHelper.id(), "DeployEJB");
		}
		return _type;
	}

	/**
	* writes the DeployEJB type to an output stream
	**/
	public static void write(org.omg.CORBA.portable.OutputStream out, DeployEJB s)
	{
		out.write_Object(s);
	}
}
