/*
 * Marshals the KeyValue struct as four fields in a fixed order: sName, sData, dataType and isNA.
 * No repository id comes first because it is a struct, not an exception, and type() builds a
 * matching struct TypeCode once.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

abstract public class KeyValueHelper
{
    private static org.omg.CORBA.TypeCode _type;
    public static KeyValue read( org.omg.CORBA.portable.InputStream in )
    {
        KeyValue result = new KeyValue();
        result.sName = in.read_string();
        result.sData = in.read_string();
        // dataType travels as an IDL unsigned long held in a Java int, so a wire value of
        // 4294967295 reads as -1, and a negative int is sent as a large unsigned value.
        result.dataType = in.read_ulong();
        result.isNA = in.read_boolean();
        return result;
    }
    /**
     * The write order must match read and the TypeCode member order; changing one without the
     * others misreads every later field.
     */
    public static void write( org.omg.CORBA.portable.OutputStream out, KeyValue s )
    {
        out.write_string( s.sName );
        out.write_string( s.sData );
        out.write_ulong( s.dataType );
        out.write_boolean( s.isNA );
    }
    public static void insert( org.omg.CORBA.Any any, KeyValue s )
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, s );
        any.read_value( out.create_input_stream(), type() );
    }
    public static KeyValue extract( org.omg.CORBA.Any any )
    {
        if( !any.type().equal( type() ) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read( any.create_input_stream() );
    }
    public static org.omg.CORBA.TypeCode type()
    {
        if( _type == null )
        {
            // The member names and kinds describe the same four fields in wire order, so an Any's
            // TypeCode matches what write produced.
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[4];
            members[0] = new org.omg.CORBA.StructMember( "sName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null );
            members[1] = new org.omg.CORBA.StructMember( "sData", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null );
            members[2] = new org.omg.CORBA.StructMember( "dataType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null );
            members[3] = new org.omg.CORBA.StructMember( "isNA", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null );
            _type = _orb().create_struct_tc( id(), "KeyValue", members );
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/KeyValue:1.0";
    }
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
}
