/*
 * A CORBA user exception with no data. Its text is produced by inserting it into an Any and
 * printing that Any.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

public final class PrivilegesNotHeld extends org.omg.CORBA.UserException
{

    public String toString()
    {
        // The singleton ORB is used only to create the Any.
        org.omg.CORBA.Any any = ORB.init().create_any();
        PrivilegesNotHeldHelper.insert(any, this);
        String s = any.toString();
        return s;
    }
}
