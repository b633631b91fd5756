package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * Exception definition: InvalidValueObject
 */ 
public final class InvalidValueObject extends UserException
{
	/**
	 * Returns string representation of the exception.
	 * 
	 * @return InvalidValueObject string representation 
	 */
	public String toString()
	{
		// The string comes from the ORB's Any once this exception is inserted into it.
		org.omg.CORBA.Any any = ORB.init().create_any();
		InvalidValueObjectHelper.insert(any,this);
		return any.toString();
	}

}
