/*
 * A CORBA user exception with no fields; its toString places it in a new Any and prints that.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class NoMoreHandles extends org.omg.CORBA.UserException
{

    public String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        NoMoreHandlesHelper.insert(any,this);
        return any.toString();
    }

}  //  class NoMoreHandles
