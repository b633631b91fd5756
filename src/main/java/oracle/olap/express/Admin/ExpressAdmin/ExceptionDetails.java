/*
 * A struct pairing an int id with a text msg; toString inserts it into a fresh Any from the
 * singleton ORB and returns that Any's text.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class ExceptionDetails
{
    public int id;
    public java.lang.String msg;

    public ExceptionDetails() {}

    public ExceptionDetails(int _id, java.lang.String _msg)
    {
        id = _id;
        msg = _msg;
    }

    public String toString()
    {
        Any any = ORB.init().create_any();
        ExceptionDetailsHelper.insert(any, this);
        return any.toString();
    }
}
