/*
 * Marshals PRMKEY, an alias of the CORBA unsigned long mapped to a Java int; stream reads and
 * writes are direct ulong calls, and insert and extract pair them with a cached alias TypeCode
 * built from id() and the ulong primitive.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public abstract class PRMKEYHelper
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
	org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
	write(_os, _value);
	_any.read_value(_os.create_input_stream(), type());
    }  //  insert ()

    public static int extract (org.omg.CORBA.Any _any)
    {
	// An Any typed as a plain ulong or as another alias fails here, because its TypeCode must
	// compare equal to this alias TypeCode.
	if (!_any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	return read(_any.create_input_stream());
    }  //  extract ()

    public static org.omg.CORBA.TypeCode type ()
    {
	if (_type == null)
	    _type = _orb().create_alias_tc(id(), "PRMKEY", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
	return _type;
    }  //  type ()

    public static String id ()
    {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/PRMKEY:1.0";
    }  //  id ()

}  //  class PRMKEYHelper
