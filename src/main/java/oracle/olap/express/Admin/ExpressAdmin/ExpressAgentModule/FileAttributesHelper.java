/*
 * Converts FileAttributes structs to and from streams and Any values, and supplies their TypeCode
 * and repository id. Unlike the exception helpers, write and read send no id string, only the
 * three fields in declaration order: wildCard, bDirectoriesOnly, bCheckExpressModules. insert and
 * extract reuse write and read, and extract first requires the Any's TypeCode to equal type().
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

 /** Generated from IDL definition of struct "FileAttributes" */
  public abstract class FileAttributesHelper {
  private static ORB _orb() {return ORB.init();}

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributes read(org.omg.CORBA.portable.InputStream in) {
    // Fields are read in the exact order write emits them; reordering either side would misread
    // the stream, for example taking a boolean as part of the string.
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributes result = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributes();
    result.wildCard = in.read_string();
    result.bDirectoriesOnly = in.read_boolean();
    result.bCheckExpressModules = in.read_boolean();

    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributes value) {
    // The string goes first, followed by the two booleans, matching read and the member order in
    // type().
    out.write_string(value.wildCard);
    out.write_boolean(value.bDirectoriesOnly);
    out.write_boolean(value.bCheckExpressModules);
  }


   public static void insert(org.omg.CORBA.Any any, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributes value) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributes extract(org.omg.CORBA.Any any) {
    if (!any.type().equal(type())) throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  private static TypeCode _type = null;
  public static TypeCode type() {
    if (_type == null) {
      // Three members are listed in the same order as the stream layout, giving an IDL struct
      // TypeCode that is built once and cached.
      StructMember members[] = new StructMember[3];
      members[0] = new StructMember("wildCard",_orb().get_primitive_tc(TCKind.tk_string),null);
      members[1] = new StructMember("bDirectoriesOnly",_orb().get_primitive_tc(TCKind.tk_boolean),null);
      members[2] = new StructMember("bCheckExpressModules",_orb().get_primitive_tc(TCKind.tk_boolean),null);
      _type = _orb().create_struct_tc(id(),"FileAttributes",members);
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/FileAttributes:1.0";
  }
  }
