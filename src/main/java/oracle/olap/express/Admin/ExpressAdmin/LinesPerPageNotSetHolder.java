/*
 * Wraps a LinesPerPageNotSet in a mutable Streamable so it can fill a CORBA out or inout slot;
 * _read and _write delegate to LinesPerPageNotSetHelper, and value stays null until it is set or
 * read.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class LinesPerPageNotSetHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSet value = null;

    public LinesPerPageNotSetHolder ()
    {
    }

    public LinesPerPageNotSetHolder (oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSet initialValue)
    {
	value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
	value = oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSetHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
	oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSetHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
	return oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSetHelper.type ();
    }

}
