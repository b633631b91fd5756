/*
 * Declares a CORBA user exception with no fields, whose toString shows the text of an Any filled
 * by CannotObtainServiceVersionInfoHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class CannotObtainServiceVersionInfo
extends UserException
{
  public CannotObtainServiceVersionInfo() 
  {
    super();
  }

  public String toString() {
    Any any = ORB.init().create_any();
    CannotObtainServiceVersionInfoHelper.insert(any, this);
    return any.toString();
  }
}
