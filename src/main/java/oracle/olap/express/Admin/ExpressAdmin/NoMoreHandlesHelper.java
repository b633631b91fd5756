/*
 * Serializes the NoMoreHandles exception, which has no fields, as nothing but its repository id
 * string. write puts id() on the stream; read takes one string, throws MARSHAL if it is not
 * exactly id(), and returns a new instance. insert writes into a scratch stream and loads the Any
 * from it with type(), and extract refuses any Any whose TypeCode differs from type().
 */
package oracle.olap.express.Admin.ExpressAdmin;

public abstract class NoMoreHandlesHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb ()
    {
	return org.omg.CORBA.ORB.init();
    }

    public static oracle.olap.express.Admin.ExpressAdmin.NoMoreHandles read (org.omg.CORBA.portable.InputStream _in)
    {
	if (!_in.read_string().equals(id()))
	    throw new org.omg.CORBA.MARSHAL ("Mismached repository id");
	oracle.olap.express.Admin.ExpressAdmin.NoMoreHandles _result = new oracle.olap.express.Admin.ExpressAdmin.NoMoreHandles();
	return _result;
    }  //  read ()

    public static void write (org.omg.CORBA.portable.OutputStream _os, oracle.olap.express.Admin.ExpressAdmin.NoMoreHandles _value)
    {
	_os.write_string(id());
    }  //  write ()

    public static void insert (org.omg.CORBA.Any _any, oracle.olap.express.Admin.ExpressAdmin.NoMoreHandles _value)
    {
	org.omg.CORBA.portable.OutputStream _os = _any.create_output_stream();
	write(_os, _value);
	_any.read_value(_os.create_input_stream(), type());
    }  //  insert ()

    public static oracle.olap.express.Admin.ExpressAdmin.NoMoreHandles extract (org.omg.CORBA.Any _any)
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
	    // Built on the first call and reused afterwards; the member array is empty because the
	    // exception carries no data.
	    _type = _orb().create_exception_tc(id(), "NoMoreHandles", _members);
	}
	return _type;
    }  //  type ()

    public static String id ()
    {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/NoMoreHandles:1.0";
    }  //  id ()

}  //  class NoMoreHandlesHelper
