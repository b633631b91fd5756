/*
 * Plain record of one error entry: a message, its source, a DomainEnum and an ErrorTypeEnum. The
 * fields are public and unchecked; ErrorDescriptionStructHelper fixes their order on the wire, and
 * toString renders the record through an Any.
 */
package oracle.express.idl.ExpressModule;

public final class ErrorDescriptionStruct implements java.io.Serializable
{
	public String message;
	public String source;
	public DomainEnum domain;
	public ErrorTypeEnum errorType;

	public ErrorDescriptionStruct() {}

	public ErrorDescriptionStruct( String message, String source, DomainEnum domain, ErrorTypeEnum errorType )
	{
		this.message = message;
		this.source = source;
		this.domain = domain;
		this.errorType = errorType;
	}

	public String toString()
	{
		org.omg.CORBA.Any _any = org.omg.CORBA.ORB.init().create_any();
		ErrorDescriptionStructHelper.insert(_any, this);
		return _any.toString();
	}
}
