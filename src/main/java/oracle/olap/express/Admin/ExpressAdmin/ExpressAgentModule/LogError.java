/*
 * User exception carrying an int errcode; toString builds its text by inserting the exception into
 * an Any through LogErrorHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

final public class LogError extends org.omg.CORBA.UserException
{
    public int errcode;
    public LogError()
    {
    }

    public LogError(int errcode_)
    {
        errcode = errcode_;
    }

    public String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        LogErrorHelper.insert( any, this );
        return any.toString();
    }
}
