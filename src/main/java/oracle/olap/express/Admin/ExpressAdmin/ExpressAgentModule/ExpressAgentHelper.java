/*
 * Turns generic object references into ExpressAgent references and marshals them through streams
 * and Any values. bind asks the ORB for an object by repository id and optional host, adapter name
 * and options, then narrows the result without a type check. read does the same after read_Object.
 * The public narrow performs the remote _is_a check first. write sends the reference, insert and
 * extract wrap write and read for Any values, and type() caches an interface TypeCode after its
 * first call.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/** Generated from IDL definition of interface "ExpressAgent" */

public abstract class ExpressAgentHelper {




  /**
   * Gives back null both for a null input and for an object whose remote side denies supporting
   * this interface.
   */
  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent narrow(org.omg.CORBA.Object obj) {
    return narrow(obj,false);
  }

  private static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent narrow(org.omg.CORBA.Object obj,boolean is_a) {
    if (obj == null) return null;
    // A local ExpressAgent instance is simply cast, so no stub is built and no remote call is
    // made.
    if (obj instanceof oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent) return (oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent)obj;

    // The is_a flag lets bind and read skip the remote type query; with false, _is_a may cost a
    // network call.
    if (!is_a && !obj._is_a(id())) return null;

    // The new stub and the object its _this() returns both take over obj's delegate, so the
    // returned reference shares obj's connection.
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule._st_ExpressAgent result = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule._st_ExpressAgent();
    ((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)result._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return result._this();
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent bind(org.omg.CORBA.ORB orb) {
    return bind(orb,null,null,null);
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent bind(org.omg.CORBA.ORB orb, String host) {
    return bind(orb,host,null,null);
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent bind(org.omg.CORBA.ORB orb, String host, String oa, BindOptions options) {
    // The ORB must be an instance of com.valrovio.vbroker.orb.ORB, otherwise BAD_PARAM is thrown.
    // Null host, adapter and options come from the shorter bind overloads.
    if (orb instanceof com.valrovio.vbroker.orb.ORB) return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(),host,oa,options),true);
    else throw new BAD_PARAM();
  }

  private static ORB _orb() {return ORB.init();}

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent read(org.omg.CORBA.portable.InputStream in) {
    // Narrows without the _is_a check, so a null reference on the stream comes back as null.
    return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentHelper.narrow(in.read_Object(),true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent value) {
    // Writes the object reference only.
    out.write_Object(value);
  }


   public static void insert(org.omg.CORBA.Any any, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent value) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent extract(org.omg.CORBA.Any any) {
    if (!any.type().equal(type())) throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

   private static TypeCode _type = null;
  public static TypeCode type() {
    if (_type == null) {
      _type = _orb().create_interface_tc(id(),"ExpressAgent");
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ExpressAgent:1.0";
  }

}
