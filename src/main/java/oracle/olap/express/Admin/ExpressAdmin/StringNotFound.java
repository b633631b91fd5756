/*
 * Declares a CORBA user exception with one text field; toString renders it through an Any filled
 * by StringNotFoundHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class StringNotFound	extends org.omg.CORBA.UserException 
{
	public java.lang.String text;

	public StringNotFound()	{super();}

	public StringNotFound(java.lang.String text)	
	{
		super();
		this.text = text;
	}

	public java.lang.String toString()	
	{
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
	
		StringNotFoundHelper.insert(any, this);
		return any.toString();
	}

}
