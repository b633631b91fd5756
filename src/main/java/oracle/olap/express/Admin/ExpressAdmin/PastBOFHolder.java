/*
 * Holds a PastBOF for out and inout parameters; value starts null, _read replaces it with a new
 * instance once the id checks out, and _write sends only the repository id through PastBOFHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class PastBOFHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.olap.express.Admin.ExpressAdmin.PastBOF value = null;

    public PastBOFHolder ()
    {
    }

    public PastBOFHolder (oracle.olap.express.Admin.ExpressAdmin.PastBOF initialValue)
    {
	value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
	value = oracle.olap.express.Admin.ExpressAdmin.PastBOFHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
	oracle.olap.express.Admin.ExpressAdmin.PastBOFHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
	return oracle.olap.express.Admin.ExpressAdmin.PastBOFHelper.type ();
    }

}
