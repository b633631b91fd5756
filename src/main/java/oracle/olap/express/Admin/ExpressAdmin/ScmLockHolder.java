/*
 * Holds an int ScmLock value for out and inout parameters, passing stream reads, writes and the
 * type code to ScmLockHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin;

//
//Holder class for ScmLock
//						
public final class ScmLockHolder	implements org.omg.CORBA.portable.Streamable 
{
	//	instance variable
	public int 			value;

	//	constructor
	public ScmLockHolder()	{}
	public ScmLockHolder(int newInt)	{value = newInt;}


	//	methods for CORBA
	public void 	_read(org.omg.CORBA.portable.InputStream i)	{value = ScmLockHelper.read(i);}
	public void 	_write(org.omg.CORBA.portable.OutputStream o)	{ScmLockHelper.write(o, value);}
	public org.omg.CORBA.TypeCode 	_type() 	{return ScmLockHelper.type();}

}
