/*
 * A CORBA user exception with no fields; only its repository id travels, and toString shows it
 * through an Any built by its helper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

final public class RemoteSpecificationUpdateNeededException
    extends UserException
    implements Serializable {

  public String toString() {
    Any any = ORB.init().create_any();
    RemoteSpecificationUpdateNeededExceptionHelper.insert(any, this);
    return any.toString();
  }

}
