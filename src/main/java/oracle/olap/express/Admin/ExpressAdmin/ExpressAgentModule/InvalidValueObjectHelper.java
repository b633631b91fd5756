/*
 * Marshals the InvalidValueObject user exception, which has no members, so its wire form is only
 * its repository id string. read, write, insert and extract all pass through that one string, and
 * type() builds the matching exception TypeCode once from the default ORB.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

abstract public class InvalidValueObjectHelper
{
    private static org.omg.CORBA.TypeCode _type;
    public static InvalidValueObject read( org.omg.CORBA.portable.InputStream in )
    {
        // An exception starts with its repository id, so a different id means the stream holds
        // another type; reading stops with MARSHAL rather than building the wrong object.
        if ( !in.read_string().equals( id() ) )
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        InvalidValueObject result = new InvalidValueObject();
        return result;
    }
    public static void write( org.omg.CORBA.portable.OutputStream out, InvalidValueObject s )
    {
        out.write_string( id() );
    }
    public static void insert( org.omg.CORBA.Any any, InvalidValueObject s )
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, s );
        any.read_value( out.create_input_stream(), type() );
    }
    public static InvalidValueObject extract( org.omg.CORBA.Any any )
    {
        if( !any.type().equal( type() ) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read( any.create_input_stream() );
    }
    public static org.omg.CORBA.TypeCode type()
    {
        if( _type == null )
        {
            // A zero-length member array gives an exception TypeCode with no fields, which matches
            // the id-only form that write produces.
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[0];
            _type = _orb().create_exception_tc( id(), "InvalidValueObject", members );
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/InvalidValueObject:1.0";
    }
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
}
