/*
 * An exception with no fields whose toString puts it into a fresh Any from ORB.init() and returns
 * the Any's text.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/** Generated from IDL definition of exception "DuplicateValueObject" */
   public final class DuplicateValueObject extends UserException  {
     public String toString() {
     Any any = ORB.init().create_any();
     DuplicateValueObjectHelper.insert(any, this);
     return any.toString();
  }
  }
