/*
 * Marshals ScmLock, an alias of the CORBA unsigned long, using a Java int on both sides: read and
 * write map to the ulong stream calls, and type() creates the alias TypeCode once and reuses it.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public abstract class ScmLockHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb ()
    {
	return org.omg.CORBA.ORB.init();
    }

    public static int read (org.omg.CORBA.portable.InputStream _in)
    {
	return _in.read_ulong();
    }  //  read ()

    public static void write (org.omg.CORBA.portable.OutputStream _os, int _value)
    {
	_os.write_ulong(_value);
    }  //  write ()

    public static void insert (org.omg.CORBA.Any _any, int _value)
    {
	// The value is staged in a scratch output stream and then read back into the Any with the
	// alias TypeCode, so the Any reports ScmLock rather than a plain ulong.
	org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
	write(_os, _value);
	_any.read_value(_os.create_input_stream(), type());
    }  //  insert ()

    public static int extract (org.omg.CORBA.Any _any)
    {
	if (!_any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	return read(_any.create_input_stream());
    }  //  extract ()

    public static org.omg.CORBA.TypeCode type ()
    {
	if (_type == null)
	    _type = _orb().create_alias_tc(id(), "ScmLock", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
	return _type;
    }  //  type ()

    public static String id ()
    {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/ScmLock:1.0";
    }  //  id ()

}  //  class ScmLockHelper
