/*
 * Turns generic CORBA object references into KeyManager references and moves them through streams
 * and Anys. The public narrow checks the remote type, while bind and read skip that check. Every
 * path ends in the private narrow, which wraps the reference in a new _st_KeyManager that shares
 * the original delegate, and type() caches the interface TypeCode built from id().
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

abstract public class KeyManagerHelper
{    
    public static KeyManager narrow(org.omg.CORBA.Object _from)
    {
        return narrow( _from, false );
    }
    /**
     * Null gives null, and an object that already implements KeyManager is returned as is;
     * otherwise, when _isA is false, a remote _is_a call on id() must succeed or null is returned.
     */
    private static KeyManager narrow(org.omg.CORBA.Object _from, boolean _isA)
    {
        if ( _from == null )
            return null;
        if ( _from instanceof KeyManager )
            return (KeyManager)_from;        
        if ( !_isA && !_from._is_a( id() ) )
            return null;
        // The new instance and the object its _this() returns both receive the delegate of _from,
        // so calls on the result go through the same ORB delegate as the input.
        _st_KeyManager d = new _st_KeyManager();
        ((org.omg.CORBA.portable.ObjectImpl)d)._set_delegate( ((org.omg.CORBA.portable.ObjectImpl)_from)._get_delegate() );
        ((org.omg.CORBA.portable.ObjectImpl)(d._this()))._set_delegate( ((org.omg.CORBA.portable.ObjectImpl)_from)._get_delegate()  );
        return d._this();
    }
    public static KeyManager bind( org.omg.CORBA.ORB _orb )
    {
        return bind( _orb, null, null, null );
    }
    public static KeyManager bind( org.omg.CORBA.ORB _orb, String host )
    {
        return bind( _orb, host, null, null );
    }
    public static KeyManager bind(org.omg.CORBA.ORB _orb, String host, String poa_name, org.omg.CORBA.BindOptions _options )
    {
        // bind exists only on that ORB class, so any other ORB is refused with BAD_PARAM.
        if ( !(_orb instanceof com.valrovio.vbroker.orb.ORB ) )
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.valrovio.vbroker.orb.ORB)_orb).bind( id(), host, poa_name, _options ), true );
    }
    public static KeyManager read( org.omg.CORBA.portable.InputStream _in )
    {
        return narrow( _in.read_Object(), true );
    }
    public static void write( org.omg.CORBA.portable.OutputStream _out, KeyManager _s )
    {
        _out.write_Object( _s );
    }
    public static void insert( org.omg.CORBA.Any any, KeyManager _s )
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, _s );
        any.read_value( out.create_input_stream(), type() );
    }
    public static KeyManager extract( org.omg.CORBA.Any any )
    {
        if( !any.type().equal( type() ) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read( any.create_input_stream() );
    }
    private static org.omg.CORBA.TypeCode _type;
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            _type = _orb().create_interface_tc( id(), "KeyManager" );
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/KeyManager:1.0";
    }
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
}
