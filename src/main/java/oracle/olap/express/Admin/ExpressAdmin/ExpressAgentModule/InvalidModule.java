package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * Exception definition: InvalidModule
 */ 
public final class InvalidModule extends UserException
{
	/**
	 * Returns string representation of the exception.
	 * 
	 * @return InvalidModule string representation 
	 */
	public String toString()
	{
		// Builds the text through an Any, so its form depends on the ORB's Any.toString.
		org.omg.CORBA.Any any = ORB.init().create_any();
		InvalidModuleHelper.insert(any,this);
		return any.toString();
	}

}
