/*
 * Marshals the TXTPOS struct as its four fields in declared order. Unlike the exception helpers it
 * writes no repository id, so the stream carries only the field values, and type() builds once a
 * matching four-member struct type code for use with Any.
 */
package oracle.olap.express.Admin.ExpressAdmin;

// IDL declaration
//struct TXTPOS {
//	unsigned long x;
//	unsigned long y;
//	boolean valid;
//	unsigned long offset;
//	};
public abstract class TXTPOSHelper 
{

	private	static org.omg.CORBA.TypeCode			_type;

	private	static org.omg.CORBA.ORB		_orb()									{return org.omg.CORBA.ORB.init();}

	public	static TXTPOS	read(org.omg.CORBA.portable.InputStream is)								
	{
		TXTPOS result = new TXTPOS();

		// read_ulong returns a Java int, so an unsigned value above 2147483647 arrives as a
		// negative number.
		result.x = is.read_ulong();											
		result.y = is.read_ulong();											
		result.valid = is.read_boolean();											
		result.offset = is.read_ulong();											
		return result;
	}

	public	static void	write(org.omg.CORBA.portable.OutputStream os, TXTPOS tt)		
	{
		// Write order must match read and the member order in type(); swapping two of these lines
		// would decode the fields into each other without any error.
		os.write_ulong(tt.x);	
		os.write_ulong(tt.y);		
		os.write_boolean(tt.valid);		
		os.write_ulong(tt.offset);		
	}
	
	public	static void 	insert(org.omg.CORBA.Any any, TXTPOS tt)	
	{
		org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
		write(os, tt);
		any.read_value(os.create_input_stream(), type());
	}

	public	static TXTPOS 	extract(org.omg.CORBA.Any any) 			
	{
		if	(!any.type().equal(type()))			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public	static org.omg.CORBA.TypeCode 	type() 
	{
		if	(_type == null)
		{
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];

			// Each member passes no IDLType definition, only its name and its primitive type code.
			members[0] = new org.omg.CORBA.StructMember("x", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null);
			members[1] = new org.omg.CORBA.StructMember("y", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null);
			members[2] = new org.omg.CORBA.StructMember("valid", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
			members[3] = new org.omg.CORBA.StructMember("offset", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null);
			_type = _orb().create_struct_tc(id(), "TXTPOS",members);
		}
		return _type;
	}

	public	static java.lang.String 		id() 
			{return "IDL:oracle/olap/express/Admin/ExpressAdmin/TXTPOS:1.0";}

}
