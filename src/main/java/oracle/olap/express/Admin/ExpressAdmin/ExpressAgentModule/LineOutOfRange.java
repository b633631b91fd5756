/*
 * User exception carrying TotalLines, a count sent as an IDL unsigned long; toString renders it
 * through LineOutOfRangeHelper and an Any.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

final public class LineOutOfRange extends org.omg.CORBA.UserException
{
    public int TotalLines;
    public LineOutOfRange()
    {
    }

    public LineOutOfRange(int TotalLines_)
    {
        TotalLines = TotalLines_;
    }

    public String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        LineOutOfRangeHelper.insert( any, this );
        return any.toString();
    }
}
