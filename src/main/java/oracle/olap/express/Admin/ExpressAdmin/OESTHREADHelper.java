/*
 * Marshals OESTHREAD, an alias of the CORBA unsigned long that Java holds in an int. read and
 * write map directly onto read_ulong and write_ulong. type() caches an alias TypeCode over the
 * ulong primitive, so Any values carry the alias id.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public abstract class OESTHREADHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb ()
    {
	return org.omg.CORBA.ORB.init();
    }

    public static int read (org.omg.CORBA.portable.InputStream _in)
    {
	// No sign conversion happens: a wire value of 4294967295 comes back as -1, so callers must
	// treat the int as unsigned.
	return _in.read_ulong();
    }  //  read ()

    public static void write (org.omg.CORBA.portable.OutputStream _os, int _value)
    {
	_os.write_ulong(_value);
    }  //  write ()

    public static void insert (org.omg.CORBA.Any _any, int _value)
    {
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
	    _type = _orb().create_alias_tc(id(), "OESTHREAD", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
	return _type;
    }  //  type ()

    public static String id ()
    {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/OESTHREAD:1.0";
    }  //  id ()

}  //  class OESTHREADHelper
