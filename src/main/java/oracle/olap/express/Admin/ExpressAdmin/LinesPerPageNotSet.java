/*
 * A user exception with no fields; toString builds a fresh Any from the singleton ORB, inserts
 * this through LinesPerPageNotSetHelper and returns that Any's text.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class LinesPerPageNotSet extends UserException
{
    public LinesPerPageNotSet()
    {
    }

    public String toString()
    {
        Any any = ORB.init().create_any();
        LinesPerPageNotSetHelper.insert(any, this);
        return any.toString();
    }
}
