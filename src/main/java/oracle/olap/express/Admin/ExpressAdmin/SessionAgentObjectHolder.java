/*
 * Holds a SessionAgentObject reference for out and inout parameters; _read narrows the incoming
 * reference through SessionAgentObjectHelper.read, and _write and _type delegate to the same
 * helper.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class SessionAgentObjectHolder	implements org.omg.CORBA.portable.Streamable 
{
	//	instance variable
	public SessionAgentObject 	value;

	//	constructor
	public SessionAgentObjectHolder()	{}
	public SessionAgentObjectHolder(SessionAgentObject newSessionAgentObject)	{value = newSessionAgentObject;}


	//	methods for CORBA
	public void 	_read(org.omg.CORBA.portable.InputStream i)	{value = SessionAgentObjectHelper.read(i);}
	public void 	_write(org.omg.CORBA.portable.OutputStream o){SessionAgentObjectHelper.write(o, value);}
	public org.omg.CORBA.TypeCode 		_type() 						{return SessionAgentObjectHelper.type();}

}
