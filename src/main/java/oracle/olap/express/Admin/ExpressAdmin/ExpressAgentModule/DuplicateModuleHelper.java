/*
 * Converts a DuplicateModule exception to and from CORBA streams and Any values, and supplies its
 * TypeCode and repository id. write puts the id string first and then the single duplicate member
 * through ModuleObjectHelper, and read expects that same order. insert and extract both go through
 * write and read, so the wire layout is defined in one place. extract refuses an Any whose
 * TypeCode does not equal type(), so read only runs on data tagged as this exception.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/** Generated from IDL definition of exception "DuplicateModule" */
  public abstract class DuplicateModuleHelper {
  private static ORB _orb() {return ORB.init();}

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule read(org.omg.CORBA.portable.InputStream in) {
    // The leading string must match id() exactly, or MARSHAL is thrown before any member is read
    // and no result is built.
    if (!in.read_string().equals(id())) throw new MARSHAL("Mismached repository id");
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule result = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule();
    // The only member is decoded by ModuleObjectHelper, so any change to that type's layout
    // changes this exception's layout too.
    result.duplicate = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObjectHelper.read(in);
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule value) {
    out.write_string(id());
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObjectHelper.write(out,value.duplicate);
  }


   public static void insert(org.omg.CORBA.Any any, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule value) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,value);
    // Fills the Any by reading back the bytes just written, tagged with type(), so the Any carries
    // both value and TypeCode.
    any.read_value(out.create_input_stream(),type());
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule extract(org.omg.CORBA.Any any) {
    if (!any.type().equal(type())) throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  /**
   * Stays null until the first call to type(), which builds the TypeCode once and caches it for
   * later calls.
   */
  private static TypeCode _type = null;
  public static TypeCode type() {
    if (_type == null) {
      StructMember members[] = new StructMember[1];
      // The member's TypeCode is taken from ModuleObjectHelper.type(), so this exception's
      // TypeCode nests that type's description.
      members[0] = new StructMember("duplicate",oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObjectHelper.type(),null);
      _type = _orb().create_exception_tc(id(),"DuplicateModule",members);
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/DuplicateModule:1.0";
  }
  }
