/*
 * Handles the wire and Any forms of PastEOF, a user exception without members whose encoding is
 * only its repository id. write emits id() whatever value is given, and read demands that same
 * string and throws MARSHAL otherwise. insert reuses that pair, and so does extract after it
 * checks the Any's TypeCode against the one type() creates on first use.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public abstract class PastEOFHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb ()
    {
	return org.omg.CORBA.ORB.init();
    }

    public static oracle.olap.express.Admin.ExpressAdmin.PastEOF read (org.omg.CORBA.portable.InputStream _in)
    {
	if (!_in.read_string().equals(id()))
	    throw new org.omg.CORBA.MARSHAL ("Mismached repository id");
	oracle.olap.express.Admin.ExpressAdmin.PastEOF _result = new oracle.olap.express.Admin.ExpressAdmin.PastEOF();
	return _result;
    }  //  read ()

    public static void write (org.omg.CORBA.portable.OutputStream _os, oracle.olap.express.Admin.ExpressAdmin.PastEOF _value)
    {
	_os.write_string(id());
    }  //  write ()

    public static void insert (org.omg.CORBA.Any _any, oracle.olap.express.Admin.ExpressAdmin.PastEOF _value)
    {
	org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
	write(_os, _value);
	// Reading the freshly written bytes back into the Any with type() sets both its content and
	// its TypeCode.
	_any.read_value(_os.create_input_stream(), type());
    }  //  insert ()

    public static oracle.olap.express.Admin.ExpressAdmin.PastEOF extract (org.omg.CORBA.Any _any)
    {
	if (!_any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	return read(_any.create_input_stream());
    }  //  extract ()

    public static org.omg.CORBA.TypeCode type ()
    {
	if (_type == null)
	{
	    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[0];
	    _type = _orb().create_exception_tc(id(), "PastEOF", _members);
	}
	return _type;
    }  //  type ()

    public static String id ()
    {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/PastEOF:1.0";
    }  //  id ()

}  //  class PastEOFHelper
