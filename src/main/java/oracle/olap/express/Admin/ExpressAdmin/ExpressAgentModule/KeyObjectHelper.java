/*
 * Converts generic object references to KeyObject and marshals them through streams and Anys. The
 * public narrow asks the remote object whether it is a KeyObject, whereas bind and read skip that
 * question. Each path ends in the private narrow, which wraps the reference in a new
 * _st_KeyObject, and type() builds the interface TypeCode on first use and caches it in _type.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

abstract public class KeyObjectHelper
{    
    public static KeyObject narrow(org.omg.CORBA.Object _from)
    {
        return narrow( _from, false );
    }
    /**
     * With _isA true, the remote _is_a round trip is skipped; null input still yields null, and an
     * existing KeyObject is returned unchanged.
     */
    private static KeyObject narrow(org.omg.CORBA.Object _from, boolean _isA)
    {
        if ( _from == null )
            return null;
        if ( _from instanceof KeyObject )
            return (KeyObject)_from;        
        if ( !_isA && !_from._is_a( id() ) )
            return null;
        // The delegate of _from is copied onto the new instance and onto the object its _this()
        // returns, so both forward calls the same way _from does.
        _st_KeyObject d = new _st_KeyObject();
        ((org.omg.CORBA.portable.ObjectImpl)d)._set_delegate( ((org.omg.CORBA.portable.ObjectImpl)_from)._get_delegate() );
        ((org.omg.CORBA.portable.ObjectImpl)(d._this()))._set_delegate( ((org.omg.CORBA.portable.ObjectImpl)_from)._get_delegate()  );
        return d._this();
    }
    public static KeyObject bind( org.omg.CORBA.ORB _orb )
    {
        return bind( _orb, null, null, null );
    }
    public static KeyObject bind( org.omg.CORBA.ORB _orb, String host )
    {
        return bind( _orb, host, null, null );
    }
    public static KeyObject bind(org.omg.CORBA.ORB _orb, String host, String poa_name, org.omg.CORBA.BindOptions _options )
    {
        // bind is available only on that ORB class, so other ORB implementations get BAD_PARAM.
        if ( !(_orb instanceof com.valrovio.vbroker.orb.ORB ) )
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.valrovio.vbroker.orb.ORB)_orb).bind( id(), host, poa_name, _options ), true );
    }
    public static KeyObject read( org.omg.CORBA.portable.InputStream _in )
    {
        return narrow( _in.read_Object(), true );
    }
    public static void write( org.omg.CORBA.portable.OutputStream _out, KeyObject _s )
    {
        _out.write_Object( _s );
    }
    public static void insert( org.omg.CORBA.Any any, KeyObject _s )
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, _s );
        any.read_value( out.create_input_stream(), type() );
    }
    public static KeyObject extract( org.omg.CORBA.Any any )
    {
        if( !any.type().equal( type() ) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read( any.create_input_stream() );
    }
    private static org.omg.CORBA.TypeCode _type;
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            _type = _orb().create_interface_tc( id(), "KeyObject" );
        }
        return _type;
    }
    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/KeyObject:1.0";
    }
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }
}
