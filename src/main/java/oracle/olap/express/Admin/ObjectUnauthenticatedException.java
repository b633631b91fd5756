/*
 * A CORBA user exception with no fields, whose toString shows the Any encoding built by the
 * helper.
 */
package oracle.olap.express.Admin;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class ObjectUnauthenticatedException extends UserException
{


  public String toString()
  {
    Any any = ORB.init().create_any();
    ObjectUnauthenticatedExceptionHelper.insert(any, this);
    return any.toString();
  }
}
