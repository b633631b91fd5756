/*
 * Carries a string code as a CORBA user exception, and its toString shows the Any encoding that
 * the helper builds.
 */
package oracle.olap.express.Admin;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class O3SecurityException extends UserException
{


  public O3SecurityException()
  {
  }

  public O3SecurityException(String __code)
  {
    code = __code;
  }

  /**
   * Stays null when the no-argument constructor is used.
   */
  public String code;

  public String toString()
  {
    Any any = ORB.init().create_any();
    O3SecurityExceptionHelper.insert(any, this);
    return any.toString();
  }
}
