/*
 * Holds a StringNotFound for out and inout parameters, sending stream reads, writes and the type
 * code through StringNotFoundHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class StringNotFoundHolder		implements org.omg.CORBA.portable.Streamable 
{
	//	instance variable
	public StringNotFound 	value;

	//	constructor
	public StringNotFoundHolder()	{}
	public StringNotFoundHolder(StringNotFound newStringNotFound)	{value = newStringNotFound;}


	//	methods for CORBA
	public void 	_read(org.omg.CORBA.portable.InputStream i)	{value = StringNotFoundHelper.read(i);}
	public void 	_write(org.omg.CORBA.portable.OutputStream o)	{StringNotFoundHelper.write(o, value);}
	public org.omg.CORBA.TypeCode 	_type() 	{return StringNotFoundHelper.type();}

}
