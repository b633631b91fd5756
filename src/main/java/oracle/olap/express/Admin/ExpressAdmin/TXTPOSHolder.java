package oracle.olap.express.Admin.ExpressAdmin;

// IDL declaration
//struct TXTPOS {
//	unsigned long x;
//	unsigned long y;
//	boolean valid;
//	unsigned long offset;
//	};
public final class TXTPOSHolder		implements org.omg.CORBA.portable.Streamable
{
	//	instance variable
	public TXTPOS 	value;

	//	constructor
	public TXTPOSHolder()	{}
	public TXTPOSHolder(TXTPOS newTXTPOS)	{value = newTXTPOS;}


	//	methods for CORBA
	public void 	_read(org.omg.CORBA.portable.InputStream i)	{value = TXTPOSHelper.read(i);}
	/**
	 * value is null after the no-argument constructor. TXTPOSHelper.write reads its fields, so
	 * value must be set before _write.
	 */
	public void 	_write(org.omg.CORBA.portable.OutputStream o)	{TXTPOSHelper.write(o, value);}
	public org.omg.CORBA.TypeCode 	_type() 							{return TXTPOSHelper.type();}

}
