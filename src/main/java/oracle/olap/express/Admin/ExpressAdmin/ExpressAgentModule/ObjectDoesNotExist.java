/*
 * A field-less CORBA user exception. Its string form is produced by inserting it into an Any and
 * printing that.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

public final class ObjectDoesNotExist extends org.omg.CORBA.UserException
{

    public String toString()
    {
        // The singleton ORB from ORB.init() only creates the Any here.
        org.omg.CORBA.Any any = ORB.init().create_any();
        ObjectDoesNotExistHelper.insert(any, this);
        String s = any.toString();
        return s;
    }
}
