/*
 * Turns generic CORBA object references into SessionAgentObject references and marshals them.
 * narrow is the shared path, used directly, by bind after the ORB finds an object by repository
 * id, and by read for references taken off a stream; insert and extract use a lazily built
 * interface type code.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public abstract class SessionAgentObjectHelper 
{
	private	static org.omg.CORBA.TypeCode			_type;

	public static SessionAgentObject narrow(org.omg.CORBA.Object obj)	{return 	narrow(obj,false);}

	/**
	 * Returns null for a null reference, and also when is_a is false and the remote _is_a check
	 * rejects id(); is_a true skips that round trip for callers that already know the type.
	 */
	private	static SessionAgentObject narrow(org.omg.CORBA.Object obj,boolean is_a)
	{
		if	(obj == null)															return null;
		if	(obj instanceof SessionAgentObject)											return (SessionAgentObject)obj;
		if	(!is_a && !obj._is_a(id()))												return null;
		// For a reference that is not already a local SessionAgentObject, the delegate of obj is
		// copied onto the new stub and onto the object its _this() returns, and that object is
		// what callers receive.
		_st_SessionAgentObject stub = new _st_SessionAgentObject();
		((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub._this();
	}

	public static SessionAgentObject bind(org.omg.CORBA.ORB orb)						
	{
		return bind(orb, null, null, null);
	}

	public static SessionAgentObject bind(org.omg.CORBA.ORB orb, java.lang.String name)	
	{
		return bind(orb, name, null, null);
	}

	public static SessionAgentObject bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, org.omg.CORBA.BindOptions options)	
	{
		// bind exists only on the vendor ORB class, so any other ORB gets BAD_PARAM; the shorter
		// overloads pass null for name, host and options.
		if	(orb instanceof com.valrovio.vbroker.orb.ORB)
			return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options),true);
		else		throw	new org.omg.CORBA.BAD_PARAM();
	}

	private	static org.omg.CORBA.ORB	_orb()									{return org.omg.CORBA.ORB.init();}

	public	static SessionAgentObject read(org.omg.CORBA.portable.InputStream os)	{return 	narrow(os.read_Object(), true);}

	public	static void		write(org.omg.CORBA.portable.OutputStream os, SessionAgentObject obj)	
	{
		os.write_Object(obj);
	}

	public	static void			insert(org.omg.CORBA.Any any, SessionAgentObject tt)	
	{
		org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
		write(os, tt);
		any.read_value(os.create_input_stream(), type());
	}

	public	static SessionAgentObject 	extract(org.omg.CORBA.Any any) 			
	{
		if	(!any.type().equal(type()))			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public	static org.omg.CORBA.TypeCode 		type() 
	{
		if	(_type == null)
			_type = _orb().create_interface_tc(id(), "SessionAgentObject");
		return _type;
	}

	public	static java.lang.String 		id() 																	{return "IDL:oracle/olap/express/Admin/ExpressAdmin/SessionAgentObject:1.0";}

}
