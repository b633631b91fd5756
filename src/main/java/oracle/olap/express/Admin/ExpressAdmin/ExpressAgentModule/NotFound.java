/*
 * A CORBA user exception with no fields. Its text form comes from packing it into an Any through
 * its helper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

public final class NotFound extends org.omg.CORBA.UserException
{

    public String toString()
    {
        // The no-argument ORB.init() gives the process-wide singleton ORB, used here only as a
        // factory for the Any.
        org.omg.CORBA.Any any = ORB.init().create_any();
        NotFoundHelper.insert(any, this);
        String s = any.toString();
        return s;
    }
}
