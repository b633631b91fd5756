/*
 * Carries a user exception with an int code e and a text msg; toString renders it by inserting it
 * into a fresh Any from the singleton ORB and returning that Any's own text.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class AgentException extends UserException
{
    public int e;
    public String msg;

    public AgentException()
    {
    }

    public AgentException(int _e, String _msg)
    {
        e = _e;
        msg = _msg;
    }

    public String toString()
    {
        Any any = ORB.init().create_any();
        AgentExceptionHelper.insert(any, this);
        return any.toString();
    }
}
