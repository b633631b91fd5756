/*
 * A user exception with no fields; toString inserts it into a fresh Any from the singleton ORB and
 * returns that Any's text.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class InvalidSessionAgentObject extends UserException
{
    public InvalidSessionAgentObject() {}

    public String toString()
    {
        Any any = ORB.init().create_any();
        InvalidSessionAgentObjectHelper.insert(any, this);
        return any.toString();
    }
}
