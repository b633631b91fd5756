/*
 * User exception with no fields; toString builds an Any through PastEOFHelper and returns its
 * text.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class PastEOF extends org.omg.CORBA.UserException
{

    public String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        PastEOFHelper.insert(any,this);
        return any.toString();
    }

}  //  class PastEOF
