/*
 * Converts GeneralError exceptions to and from streams and Any values, and supplies the exception
 * TypeCode and repository id. The layout is the id string followed by errcode as an IDL unsigned
 * long. read checks the id before decoding anything, extract checks the TypeCode before reading,
 * and insert goes through write and read.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

 /** Generated from IDL definition of exception "GeneralError" */
  public abstract class GeneralErrorHelper {
  private static ORB _orb() {return ORB.init();}

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError read(org.omg.CORBA.portable.InputStream in) {
    // A different leading string raises MARSHAL before the error code is read.
    if (!in.read_string().equals(id())) throw new MARSHAL("Mismached repository id");
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError result = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError();
    // The unsigned value lands in a signed Java int, so codes above 2147483647 appear negative;
    // for example, 4294967295 reads as -1.
    result.errcode = in.read_ulong();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError value) {
    out.write_string(id());
    // write_ulong sends the int's 32 bits as they are, so a negative errcode such as -1 goes out
    // as 4294967295 and reads back as -1.
    out.write_ulong(value.errcode);
  }


   public static void insert(org.omg.CORBA.Any any, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError value) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.GeneralError extract(org.omg.CORBA.Any any) {
    if (!any.type().equal(type())) throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  private static TypeCode _type = null;
  public static TypeCode type() {
    if (_type == null) {
      StructMember members[] = new StructMember[1];
      // The member TypeCode is tk_ulong, matching write_ulong and read_ulong rather than a signed
      // long.
      members[0] = new StructMember("errcode",_orb().get_primitive_tc(TCKind.tk_ulong),null);
      _type = _orb().create_exception_tc(id(),"GeneralError",members);
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/GeneralError:1.0";
  }
  }
