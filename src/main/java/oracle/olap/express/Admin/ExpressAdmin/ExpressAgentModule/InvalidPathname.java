package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * Exception definition: InvalidPathname
 */ 
public final class InvalidPathname extends UserException
{
	/**
	 * Returns string representation of the exception.
	 * 
	 * @return InvalidPathname string representation 
	 */
	public String toString()
	{
		// Relies on the ORB's Any.toString after inserting this exception.
		org.omg.CORBA.Any any = ORB.init().create_any();
		InvalidPathnameHelper.insert(any,this);
		return any.toString();
	}

}
