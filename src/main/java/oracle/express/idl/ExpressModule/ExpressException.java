/*
 * Checked CORBA user exception carrying an array of error descriptions and an error class.
 * ExpressExceptionHelper marshals both fields after the repository id, and toString renders the
 * exception through an Any.
 */
package oracle.express.idl.ExpressModule;

public final class ExpressException extends org.omg.CORBA.UserException implements java.io.Serializable
{
	public ErrorDescriptionStruct[] errorDescriptions;
	public ErrorClassEnum errorClass;

	public ExpressException() {}

	public ExpressException( ErrorDescriptionStruct[] errorDescriptions, ErrorClassEnum errorClass )
	{
		this.errorDescriptions = errorDescriptions;
		this.errorClass = errorClass;
	}

	public String toString()
	{
		org.omg.CORBA.Any _any = org.omg.CORBA.ORB.init().create_any();
		ExpressExceptionHelper.insert(_any, this);
		return _any.toString();
	}
}
