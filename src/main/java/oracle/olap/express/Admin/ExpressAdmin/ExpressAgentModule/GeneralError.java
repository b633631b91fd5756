/*
 * An exception carrying one int error code, which stays 0 when the no-argument constructor is
 * used, and whose toString goes through an Any.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

 /** Generated from IDL definition of exception "GeneralError" */
  public final class GeneralError extends UserException  {
  public  int errcode;

  public GeneralError() {}

  public GeneralError(int errcode) {
    this.errcode = errcode;
  }

    public String toString() {
    Any any = ORB.init().create_any();
    GeneralErrorHelper.insert(any, this);
    return any.toString();
  }
  }
