/*
 * Holds one OESTHREAD value as a plain int, zero by default, for out and inout parameters; reads
 * and writes go through OESTHREADHelper as an unsigned 32-bit long.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public final class OESTHREADHolder implements org.omg.CORBA.portable.Streamable
{
    public int value;

    public OESTHREADHolder ()
    {
    }

    public OESTHREADHolder (int initial)
    {
	value=initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
	value = oracle.olap.express.Admin.ExpressAdmin.OESTHREADHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
	oracle.olap.express.Admin.ExpressAdmin.OESTHREADHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
	return oracle.olap.express.Admin.ExpressAdmin.OESTHREADHelper.type ();
    }

}
