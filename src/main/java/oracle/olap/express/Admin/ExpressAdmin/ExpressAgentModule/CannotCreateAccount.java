/*
 * Defines a CORBA user exception with two string fields and an int field; toString inserts the
 * exception into an Any through CannotCreateAccountHelper and returns that Any's text.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class CannotCreateAccount
extends UserException
{
  public CannotCreateAccount() 
  {
    super();
  }

  public CannotCreateAccount(String type, String account_type, int e)
	{
		super();
		this.type = type;
		this.account_type = account_type;
		this.e = e;
	}

public String type;
public String account_type;
public int e;


  public String toString() {
    Any any = ORB.init().create_any();
    CannotCreateAccountHelper.insert(any, this);
    return any.toString();
  }
}
