/*
 * Marshals the LinesPerPageNotSet user exception, which has no fields, to and from CORBA streams
 * and Any values. On the wire it is only its repository id string. write emits id(), and read
 * takes one string and rejects any other id before it creates a new instance. insert and extract
 * go through the same pair, and type() supplies an exception TypeCode with no members that is
 * built on first use.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public abstract class LinesPerPageNotSetHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb ()
    {
	return org.omg.CORBA.ORB.init();
    }

    public static oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSet read (org.omg.CORBA.portable.InputStream _in)
    {
	// The id must match exactly, so a stream that is not positioned at this exception's id fails
	// with MARSHAL.
	if (!_in.read_string().equals(id()))
	    throw new org.omg.CORBA.MARSHAL ("Mismached repository id");
	oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSet _result = new oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSet();
	return _result;
    }  //  read ()

    public static void write (org.omg.CORBA.portable.OutputStream _os, oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSet _value)
    {
	_os.write_string(id());
    }  //  write ()

    public static void insert (org.omg.CORBA.Any _any, oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSet _value)
    {
	org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
	write(_os, _value);
	_any.read_value(_os.create_input_stream(), type());
    }  //  insert ()

    public static oracle.olap.express.Admin.ExpressAdmin.LinesPerPageNotSet extract (org.omg.CORBA.Any _any)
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
	    _type = _orb().create_exception_tc(id(), "LinesPerPageNotSet", _members);
	}
	return _type;
    }  //  type ()

    public static String id ()
    {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/LinesPerPageNotSet:1.0";
    }  //  id ()

}  //  class LinesPerPageNotSetHelper
