/*
 * Converts the member-less DuplicateValueObject exception to and from streams and Any values, and
 * provides its TypeCode and repository id. On the wire the exception is only its repository id
 * string, which write emits and read checks. insert writes and reads the value back into the Any
 * under type(), while extract first checks that the Any's TypeCode equals type().
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/** Generated from IDL definition of exception "DuplicateValueObject" */
  public abstract class DuplicateValueObjectHelper {
  private static ORB _orb() {return ORB.init();}

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObject read(org.omg.CORBA.portable.InputStream in) {
    // Since the exception has no members, the id string is all that is consumed; a different id
    // raises MARSHAL and nothing further is read.
    if (!in.read_string().equals(id())) throw new MARSHAL("Mismached repository id");
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObject result = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObject();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObject value) {
    // The value argument is not read at all, because there are no fields to send after the id.
    out.write_string(id());
  }


   public static void insert(org.omg.CORBA.Any any, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObject value) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObject extract(org.omg.CORBA.Any any) {
    if (!any.type().equal(type())) throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  private static TypeCode _type = null;
  public static TypeCode type() {
    if (_type == null) {
      // An empty members array yields an exception TypeCode with zero fields, matching the id-only
      // stream layout.
      StructMember members[] = new StructMember[0];
      _type = _orb().create_exception_tc(id(),"DuplicateValueObject",members);
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/DuplicateValueObject:1.0";
  }
  }
