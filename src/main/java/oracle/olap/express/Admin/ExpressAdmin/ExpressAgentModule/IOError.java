package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * Exception definition: IOError
 */ 
public final class IOError extends UserException
{
	/**
	 * Returns string representation of the exception.
	 * 
	 * @return IOError string representation 
	 */
	public String toString()
	{
		// The text is whatever the ORB's Any returns from toString for this exception.
		org.omg.CORBA.Any any = ORB.init().create_any();
		IOErrorHelper.insert(any,this);
		return any.toString();
	}

}
