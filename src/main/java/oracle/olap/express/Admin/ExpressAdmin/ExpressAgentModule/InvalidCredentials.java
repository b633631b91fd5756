package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * Exception definition: InvalidCredentials
 */ 
public final class InvalidCredentials extends UserException
{
	/**
	 * The only member carried on the wire; the no-argument constructor leaves it null.
	 */
	public String type;
	/**
	 * InvalidCredentials constructor
	 */
	public InvalidCredentials()
	{
	}
	/**
	 * Sets the single member that write sends after the repository id.
	 */
	public InvalidCredentials(String _type)
	{
		type = _type;
	}
	/**
	 * Returns string representation of the exception.
	 * 
	 * @return InvalidCredentials string representation 
	 */
	public String toString()
	{
		// Inserting into an Any calls write, which reads this type field.
		org.omg.CORBA.Any any = ORB.init().create_any();
		InvalidCredentialsHelper.insert(any,this);
		return any.toString();
	}

}
