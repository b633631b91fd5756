/*
 * Marshals LineOutOfRange as its repository id string followed by TotalLines. read refuses any
 * other id with MARSHAL, and type() caches an exception TypeCode whose single member matches that
 * layout.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

abstract public class LineOutOfRangeHelper
{
    private static org.omg.CORBA.TypeCode _type;
    public static LineOutOfRange read( org.omg.CORBA.portable.InputStream in )
    {
        // The id must be consumed and checked before TotalLines because write puts it first; for
        // example, writing TotalLines 12 yields the id string then the ulong 12, which read turns
        // back into an exception with TotalLines 12.
        if ( !in.read_string().equals( id() ) )
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        LineOutOfRange result = new LineOutOfRange();
        // A wire count above Integer.MAX_VALUE comes back negative, because the unsigned long is
        // held in an int.
        result.TotalLines = in.read_ulong();
        return result;
    }
    public static void write( org.omg.CORBA.portable.OutputStream out, LineOutOfRange s )
    {
        out.write_string( id() );
        out.write_ulong( s.TotalLines );
    }
    public static void insert( org.omg.CORBA.Any any, LineOutOfRange s )
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, s );
        any.read_value( out.create_input_stream(), type() );
    }
    public static LineOutOfRange extract( org.omg.CORBA.Any any )
    {
        if( !any.type().equal( type() ) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read( any.create_input_stream() );
    }
    public static org.omg.CORBA.TypeCode type()
    {
        if( _type == null )
        {
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[1];
            members[0] = new org.omg.CORBA.StructMember( "TotalLines", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null );
            _type = _orb().create_exception_tc( id(), "LineOutOfRange", members );
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/LineOutOfRange:1.0";
    }
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
}
