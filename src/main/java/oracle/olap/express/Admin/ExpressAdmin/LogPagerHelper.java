/*
 * Turns generic CORBA object references into LogPager references and moves them through streams
 * and Any values. bind, read and extract all end in narrow. narrow wraps a foreign reference in a
 * _st_LogPager stub that shares that reference's delegate. read and bind pass true, so they skip
 * the _is_a check, while the public one-argument narrow asks the object first. type() builds an
 * interface TypeCode keyed by id() on first use and caches it.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public abstract class LogPagerHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static oracle.olap.express.Admin.ExpressAdmin.LogPager narrow (org.omg.CORBA.Object obj)
    {
	return narrow (obj, false);
    }

    private static oracle.olap.express.Admin.ExpressAdmin.LogPager narrow (org.omg.CORBA.Object obj, boolean is_a)
    {
	if (obj == null)
	    return null;
	// A reference that already implements LogPager is returned as it is, with no stub and no _is_a
	// call.
	if (obj instanceof oracle.olap.express.Admin.ExpressAdmin.LogPager)
	    return (oracle.olap.express.Admin.ExpressAdmin.LogPager) obj;
	// With is_a false this calls _is_a on the object, which can mean a remote call; a reference
	// that does not support the LogPager id yields null rather than an exception.
	if (!is_a && !obj._is_a (id ()))
	    return null;
        org.omg.CORBA.portable.Delegate delegate;
        org.omg.CORBA.portable.ObjectImpl impl;
	_st_LogPager stub = new _st_LogPager ();
        impl = (org.omg.CORBA.portable.ObjectImpl) obj;
        delegate = impl._get_delegate();
        ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(delegate);
        // The stub and the object returned by stub._this() both get the same delegate, so calls
        // through the returned reference reach the original target.
        impl = (org.omg.CORBA.portable.ObjectImpl) stub._this();
        impl._set_delegate(delegate);
	return stub._this();
    }  //  narrow ()


    public static oracle.olap.express.Admin.ExpressAdmin.LogPager bind (org.omg.CORBA.ORB orb)
    {
	return bind (orb, null, null, null);
    }  //  bind ()

    public static oracle.olap.express.Admin.ExpressAdmin.LogPager bind (org.omg.CORBA.ORB orb, String name)
    {
	return bind (orb, name, null, null);
    }  //  bind ()

    public static oracle.olap.express.Admin.ExpressAdmin.LogPager bind (org.omg.CORBA.ORB orb, String name, String hostname, org.omg.CORBA.BindOptions options)
    {
	// Only that specific ORB class provides bind, so any other ORB is refused with BAD_PARAM.
	if ( !((Object) orb instanceof com.valrovio.vbroker.orb.ORB) )
	     throw new org.omg.CORBA.BAD_PARAM();
	return narrow(((com.valrovio.vbroker.orb.ORB) (Object) orb).bind(id(), name, hostname, options), true);
    }  //  bind ()

    private static org.omg.CORBA.ORB _orb ()
    {
	return org.omg.CORBA.ORB.init();
    }

    public static oracle.olap.express.Admin.ExpressAdmin.LogPager read (org.omg.CORBA.portable.InputStream _in)
    {
	return narrow (_in.read_Object(), true);
    }  //  read ()

    public static void write (org.omg.CORBA.portable.OutputStream _os, oracle.olap.express.Admin.ExpressAdmin.LogPager _value)
    {
	_os.write_Object(_value);
    }  //  write ()

    public static void insert (org.omg.CORBA.Any _any, oracle.olap.express.Admin.ExpressAdmin.LogPager _value)
    {
	org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
	write(_os, _value);
	_any.read_value(_os.create_input_stream(), type());
    }  //  insert ()

    public static oracle.olap.express.Admin.ExpressAdmin.LogPager extract (org.omg.CORBA.Any _any)
    {
	if (!_any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	return read(_any.create_input_stream());
    }  //  extract ()

    public static org.omg.CORBA.TypeCode type ()
    {
	if (_type == null)
	    _type = _orb().create_interface_tc(id(), "LogPager");
	return _type;
    }  //  type ()

    public static String id ()
    {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/LogPager:1.0";
    }  //  id ()

}  //  class LogPagerHelper
