/*
 * Streamable box for a PastEOF used as an out or inout argument; value defaults to null, and
 * marshalling goes through PastEOFHelper, so _write sends only the id and _read yields a new
 * instance.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class PastEOFHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.olap.express.Admin.ExpressAdmin.PastEOF value = null;

    public PastEOFHolder ()
    {
    }

    public PastEOFHolder (oracle.olap.express.Admin.ExpressAdmin.PastEOF initialValue)
    {
	value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
	value = oracle.olap.express.Admin.ExpressAdmin.PastEOFHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
	oracle.olap.express.Admin.ExpressAdmin.PastEOFHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
	return oracle.olap.express.Admin.ExpressAdmin.PastEOFHelper.type ();
    }

}
