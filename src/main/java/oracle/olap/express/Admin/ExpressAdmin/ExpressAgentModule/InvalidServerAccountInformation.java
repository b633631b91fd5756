package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * Exception definition: InvalidServerAccountInformation
 */ 
public final class InvalidServerAccountInformation extends UserException
{
	/**
	 * Returns string representation of the exception.
	 * 
	 * @return InvalidServerAccountInformation string representation 
	 */
	public String toString()
	{
		// The text is produced by the ORB's Any after this exception is inserted into it.
		org.omg.CORBA.Any any = ORB.init().create_any();
		InvalidServerAccountInformationHelper.insert(any,this);
		return any.toString();
	}

}
