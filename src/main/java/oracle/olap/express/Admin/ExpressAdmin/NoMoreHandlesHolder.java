/*
 * Gives a NoMoreHandles a mutable Streamable slot for out and inout use; reading replaces value
 * with a new instance from NoMoreHandlesHelper, writing sends only the repository id, and _type
 * reports the helper's exception TypeCode.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class NoMoreHandlesHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.olap.express.Admin.ExpressAdmin.NoMoreHandles value = null;

    public NoMoreHandlesHolder ()
    {
    }

    public NoMoreHandlesHolder (oracle.olap.express.Admin.ExpressAdmin.NoMoreHandles initialValue)
    {
	value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
	value = oracle.olap.express.Admin.ExpressAdmin.NoMoreHandlesHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
	oracle.olap.express.Admin.ExpressAdmin.NoMoreHandlesHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
	return oracle.olap.express.Admin.ExpressAdmin.NoMoreHandlesHelper.type ();
    }

}
