/*
 * Keeps one ScmErr int, zero by default, for out and inout parameters; _read and _write use
 * ScmErrHelper, so the value moves as an unsigned 32-bit long, and _type reports the alias.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class ScmErrHolder implements org.omg.CORBA.portable.Streamable
{
    public int value;

    public ScmErrHolder ()
    {
    }

    public ScmErrHolder (int initial)
    {
	value=initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
	value = oracle.olap.express.Admin.ExpressAdmin.ScmErrHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
	oracle.olap.express.Admin.ExpressAdmin.ScmErrHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
	return oracle.olap.express.Admin.ExpressAdmin.ScmErrHelper.type ();
    }

}
