/*
 * Keeps a LineOutOfRange exception in a mutable value field so it can travel as an out or inout
 * argument; stream reads, writes and the TypeCode are delegated to LineOutOfRangeHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

final public class LineOutOfRangeHolder
    implements org.omg.CORBA.portable.Streamable
{
    public LineOutOfRange value;
    public LineOutOfRangeHolder() {
    }
    public LineOutOfRangeHolder(LineOutOfRange s)
    {
        value = s;
    }
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = LineOutOfRangeHelper.read(in);
    }
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        LineOutOfRangeHelper.write( out, value );
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return LineOutOfRangeHelper.type();
    }
}
