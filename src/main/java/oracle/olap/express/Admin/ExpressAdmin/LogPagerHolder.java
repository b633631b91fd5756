/*
 * Holds a LogPager reference for out and inout parameters; _read fills value through
 * LogPagerHelper.read, which narrows without an _is_a check, and _write sends the held reference,
 * null by default, as an object reference.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class LogPagerHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.olap.express.Admin.ExpressAdmin.LogPager value = null;

    public LogPagerHolder ()
    {
    }

    public LogPagerHolder (oracle.olap.express.Admin.ExpressAdmin.LogPager initialValue)
    {
	value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
	value = oracle.olap.express.Admin.ExpressAdmin.LogPagerHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
	oracle.olap.express.Admin.ExpressAdmin.LogPagerHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
	return oracle.olap.express.Admin.ExpressAdmin.LogPagerHelper.type ();
    }

}
