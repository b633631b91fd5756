package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * Exception definition: InvalidOldCredentials
 */ 
public final class InvalidOldCredentials extends UserException
{
	/**
	 * Returns string representation of the exception.
	 * 
	 * @return InvalidOldCredentials string representation 
	 */
	public String toString()
	{
		// The result is the ORB's textual form of an Any holding this exception.
		org.omg.CORBA.Any any = ORB.init().create_any();
		InvalidOldCredentialsHelper.insert(any,this);
		return any.toString();
	}

}
