/*
 * Reads and writes the PastBOF exception, which carries no data, so its whole stream form is its
 * repository id. read checks the string against id() and throws MARSHAL on a mismatch before it
 * builds a new PastBOF. write ignores the passed value and emits only id(). insert and extract go
 * through these and a cached exception TypeCode with an empty member list.
 */
package oracle.olap.express.Admin.ExpressAdmin;

public abstract class PastBOFHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb ()
    {
	return org.omg.CORBA.ORB.init();
    }

    public static oracle.olap.express.Admin.ExpressAdmin.PastBOF read (org.omg.CORBA.portable.InputStream _in)
    {
	if (!_in.read_string().equals(id()))
	    throw new org.omg.CORBA.MARSHAL ("Mismached repository id");
	oracle.olap.express.Admin.ExpressAdmin.PastBOF _result = new oracle.olap.express.Admin.ExpressAdmin.PastBOF();
	return _result;
    }  //  read ()

    public static void write (org.omg.CORBA.portable.OutputStream _os, oracle.olap.express.Admin.ExpressAdmin.PastBOF _value)
    {
	_os.write_string(id());
    }  //  write ()

    public static void insert (org.omg.CORBA.Any _any, oracle.olap.express.Admin.ExpressAdmin.PastBOF _value)
    {
	org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
	write(_os, _value);
	_any.read_value(_os.create_input_stream(), type());
    }  //  insert ()

    public static oracle.olap.express.Admin.ExpressAdmin.PastBOF extract (org.omg.CORBA.Any _any)
    {
	// Checked before reading, so an Any holding some other type is rejected with BAD_TYPECODE
	// before any bytes are consumed.
	if (!_any.type().equal(type()))
	    throw new org.omg.CORBA.BAD_TYPECODE();
	return read(_any.create_input_stream());
    }  //  extract ()

    public static org.omg.CORBA.TypeCode type ()
    {
	if (_type == null)
	{
	    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[0];
	    _type = _orb().create_exception_tc(id(), "PastBOF", _members);
	}
	return _type;
    }  //  type ()

    public static String id ()
    {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/PastBOF:1.0";
    }  //  id ()

}  //  class PastBOFHelper
