package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * Exception definition: InvalidClientSpecificServiceAdminObject
 */ 
public final class InvalidClientSpecificServiceAdminObject extends UserException
{
	/**
	 * Returns string representation of the exception.
	 * 
	 * @return InvalidClientSpecificServiceAdminObject string representation 
	 */
	public String toString()
	{
		// The string form comes from the ORB's Any, after this exception has been inserted into
		// it.
		org.omg.CORBA.Any any = ORB.init().create_any();
		InvalidClientSpecificServiceAdminObjectHelper.insert(any,this);
		return any.toString();
	}

}
