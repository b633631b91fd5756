/*
 * Marshals CannotCreateAccount as its repository id followed by type, account_type and e, in that
 * fixed order. read checks the id before rebuilding the fields, and type() builds once a matching
 * three-member exception type code.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class CannotCreateAccountHelper {
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static CannotCreateAccount read(InputStream is) {
    // The leading string must equal id(); any other id, such as one from a different exception,
    // throws MARSHAL before any field is read.
    if (!is.read_string().equals(id()))
      throw new MARSHAL("Mismached repository id");

    CannotCreateAccount result = new CannotCreateAccount();

    result.type	= is.read_string();
    result.account_type	= is.read_string();
    // e travels as a CORBA long, the 32-bit signed type that matches a Java int.
    result.e	= is.read_long();

    return result;
  }

	public static void write(OutputStream os, CannotCreateAccount ex) {
		// Field order here must mirror read and the member order in type(), or the stream would be
		// decoded into the wrong fields.
		os.write_string(id());
		os.write_string(ex.type);
	  os.write_string(ex.account_type);
    os.write_long(ex.e);
  }

  public static void insert(Any any, CannotCreateAccount ex) {
    OutputStream os = any.create_output_stream();
    write(os, ex);
    any.read_value(os.create_input_stream(), type());
  }

  public static CannotCreateAccount extract(Any any) {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type() {
    if (_type == null)
    {
      
      // Member names and kinds line up one-to-one with the fields written after the id: two
      // strings, then a long.
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember();
      members[0].name = "type";
      members[0].type = _orb().get_primitive_tc(TCKind.tk_string);

      members[1] = new StructMember();
      members[1].name = "account_type";
      members[1].type = _orb().get_primitive_tc(TCKind.tk_string);

      members[2] = new StructMember();
      members[2].name = "e";
      members[2].type = _orb().get_primitive_tc(TCKind.tk_long);
      _type = _orb().create_exception_tc(id(), "CannotCreateAccount",members);
    }

    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/CannotCreateAccount:1.0";
  }
}
