/*
 * User exception with no fields; toString renders it through an Any filled by PastBOFHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class PastBOF extends org.omg.CORBA.UserException
{

    public String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        PastBOFHelper.insert(any,this);
        return any.toString();
    }

}  //  class PastBOF
