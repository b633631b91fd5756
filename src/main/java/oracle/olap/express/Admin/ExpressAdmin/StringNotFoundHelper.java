/*
 * Marshals StringNotFound as its repository id followed by the text string. read rejects any other
 * id with MARSHAL, and type() builds once an exception type code whose single member describes
 * text.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public abstract class StringNotFoundHelper 
{

	private	static org.omg.CORBA.TypeCode			_type;

	private	static org.omg.CORBA.ORB		_orb()									{return org.omg.CORBA.ORB.init();}

	public	static StringNotFound	read(org.omg.CORBA.portable.InputStream is)								
	{
		if	(!is.read_string().equals(id()))									throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		// The field is read only after the id matches, in the same order that write emits it.
		StringNotFound result = new StringNotFound();							
		result.text = is.read_string();										
		return result;
	}

	public	static void	write(org.omg.CORBA.portable.OutputStream os, StringNotFound tt)		
	{
		os.write_string(id());
		// This single string after the id must line up with the one member declared in type().
		os.write_string(tt.text);									
	}

	public	static void 	insert(org.omg.CORBA.Any any, StringNotFound tt)	
	{
		org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
		write(os, tt);
		any.read_value(os.create_input_stream(), type());
	}

	public	static StringNotFound 	extract(org.omg.CORBA.Any any) 			
	{
		if	(!any.type().equal(type()))			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public	static org.omg.CORBA.TypeCode 	type() 
	{
		if	(_type == null)	
		{
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "text";
			members[0].type = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			
			_type = _orb().create_exception_tc(id(), "StringNotFound",members);
		}
		return _type;
	}

	public	static java.lang.String 		id() 																	{return "IDL:oracle/olap/express/Admin/ExpressAdmin/StringNotFound:1.0";}

}
