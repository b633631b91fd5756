/*
 * Wraps a single PRMKEY int, zero until set, so it can travel as an out or inout argument; the
 * bits pass through PRMKEYHelper unchanged, so values above 2147483647 show as negative.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class PRMKEYHolder implements org.omg.CORBA.portable.Streamable
{
    public int value;

    public PRMKEYHolder ()
    {
    }

    public PRMKEYHolder (int initial)
    {
	value=initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
	value = oracle.olap.express.Admin.ExpressAdmin.PRMKEYHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
	oracle.olap.express.Admin.ExpressAdmin.PRMKEYHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
	return oracle.olap.express.Admin.ExpressAdmin.PRMKEYHelper.type ();
    }

}
