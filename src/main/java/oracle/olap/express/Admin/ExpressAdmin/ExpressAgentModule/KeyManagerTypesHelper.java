/*
 * Marshals KeyManagerTypes, an IDL alias of string. On the wire it is a plain string, and only the
 * Any TypeCode tells it apart; type() builds that TypeCode once as an alias of the primitive
 * string TypeCode.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

abstract public class KeyManagerTypesHelper
{
    private static org.omg.CORBA.TypeCode _type;
    public static String read( org.omg.CORBA.portable.InputStream in )
    {
        String s = in.read_string();
        return s;
    }
    public static void write( org.omg.CORBA.portable.OutputStream out, String s )
    {
        out.write_string( s );
    }
    public static void insert( org.omg.CORBA.Any any, String s )
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, s );
        any.read_value( out.create_input_stream(), type() );
    }
    public static String extract( org.omg.CORBA.Any any )
    {
        // TypeCode.equal treats an alias as different from its base type, so an Any that carries a
        // bare string TypeCode fails here with BAD_TYPECODE.
        if( !any.type().equal( type() ) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read( any.create_input_stream() );
    }
    public static org.omg.CORBA.TypeCode type()
    {
        if( _type == null )
            _type = _orb().create_alias_tc( id(), "KeyManagerTypes", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string) );
        return _type;
    }
    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/KeyManagerTypes:1.0";
    }
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
}
