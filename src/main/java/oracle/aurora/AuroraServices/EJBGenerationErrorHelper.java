/*
 * Marshals EJBGenerationError as its repository id string followed by msg as a wide string. It
 * builds the exception type code once and moves values into and out of an Any through that stream
 * form.
 */
package oracle.aurora.AuroraServices;

public abstract class EJBGenerationErrorHelper
{

	private static org.omg.CORBA.ORB _orb()
	{
	 	return org.omg.CORBA.ORB.init();
	}

	private static org.omg.CORBA.TypeCode _type = null;


	public static EJBGenerationError extract(org.omg.CORBA.Any a)
	{
		// An Any that holds a different type code is rejected before anything is read.
		if (!a.type().equal(type())) {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return EJBGenerationErrorHelper.read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle.com/AuroraServices/EJBGenerationError:1.0";
	}

	public static void insert(org.omg.CORBA.Any a, EJBGenerationError s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		EJBGenerationErrorHelper.write(out,s);
		a.read_value(out.create_input_stream(),EJBGenerationErrorHelper.type());
	}

	public static EJBGenerationError read(org.omg.CORBA.portable.InputStream in)
	{
		EJBGenerationError out = new EJBGenerationError();
		// The stream must start with this exception's repository id, which write puts first; any
		// other id raises MARSHAL.
		if (!in.read_string().equals(id())) {
			throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		}
		out.msg = in.read_wstring();
		return out;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Built lazily and then cached; its only member describes the wide-string field msg.
		if (_type == null) {
			org.omg.CORBA.StructMember[] members =
			{
			      new org.omg.CORBA.StructMember("msg",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null)
			};
			_type = _orb().create_exception_tc(EJBGenerationErrorHelper.id(), "EJBGenerationError", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, EJBGenerationError s)
	{
		out.write_string(id());
		out.write_wstring(s.msg);
	}
}
