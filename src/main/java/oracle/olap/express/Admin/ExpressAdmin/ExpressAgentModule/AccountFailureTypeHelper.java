/*
 * Marshals the AccountFailureType IDL alias, which travels on the wire as a plain CORBA string.
 * read and write move the string itself, while insert and extract wrap it in an Any tagged with
 * the alias type code that type() builds once and then reuses.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class AccountFailureTypeHelper {
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static String read(InputStream is) {
    return is.read_string();
  }

  public static void write(OutputStream os, String value) {
    os.write_string(value);
  }

  public static void insert(Any any, String value) {
    OutputStream os = any.create_output_stream();
    write(os, value);
    any.read_value(os.create_input_stream(), type());
  }

  public static String extract(Any any) {
    // equal() compares type codes strictly, so an Any tagged as a plain string rather than as this
    // alias is rejected with BAD_TYPECODE.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type() {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "AccountFailureType",_orb().get_primitive_tc(TCKind.tk_string));
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/AccountFailureType:1.0";
  }
}
