/*
 * Marshals a field-less exception whose entire wire form is its repository id. read checks that id
 * and returns a fresh instance, write emits only the id, and type() lazily builds an exception
 * type code with zero members.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class CannotObtainServiceVersionInfoHelper {
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

	public static CannotObtainServiceVersionInfo read(InputStream is) 
	{
		// The id is the only content, so this check is the only validation; a different id throws
		// MARSHAL.
		if (!is.read_string().equals(id()))
		throw new MARSHAL("Mismached repository id");

		CannotObtainServiceVersionInfo result = new CannotObtainServiceVersionInfo();
		return result;
	}

	public static void write(OutputStream os, CannotObtainServiceVersionInfo ex) 
	{
    // ex is never read because the exception carries no data, so even a null ex writes just the
    // id.
    os.write_string(id());
  }

  public static void insert(Any any, CannotObtainServiceVersionInfo ex) 
  {
    OutputStream os = any.create_output_stream();
    write(os, ex);
    any.read_value(os.create_input_stream(), type());
  }

  public static CannotObtainServiceVersionInfo  extract(Any any) 
	{
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type() 
	{
    if (_type == null)
    {
      StructMember[] members = new StructMember[0];
      _type = _orb().create_exception_tc(id(), "CannotObtainServiceVersionInfo",members);
    }

    return _type;
  }

  public static String id() 
	{
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/CannotObtainServiceVersionInfo:1.0";
  }
}
