/*
 * Turns generic CORBA object references into EventLog references and moves them through streams
 * and Any values. narrow is the central step: bind and read both end in it, with the interface
 * check skipped because the reference is already taken to be an EventLog. write sends the
 * reference with write_Object, and insert and extract build on write and read, with extract first
 * comparing the Any's TypeCode against type(). The TypeCode is an interface TypeCode built once
 * and then cached.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/** Generated from IDL definition of interface "EventLog" */

public abstract class EventLogHelper {




  /**
   * Public narrow asks the remote side whether the object supports this interface, so a reference
   * of another type yields null rather than an exception.
   */
  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog narrow(org.omg.CORBA.Object obj) {
    return narrow(obj,false);
  }

  private static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog narrow(org.omg.CORBA.Object obj,boolean is_a) {
    if (obj == null) return null;
    // An object that already implements EventLog is returned as it is, with no stub created and no
    // remote call made.
    if (obj instanceof oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog) return (oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog)obj;

    // The _is_a check, which may call the remote object, only runs when the caller has not already
    // vouched for the type.
    if (!is_a && !obj._is_a(id())) return null;

    // Builds a new stub and gives both it and the object from its _this() the delegate of obj, so
    // calls through the returned reference go over obj's connection.
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule._st_EventLog result = new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule._st_EventLog();
    ((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)result._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return result._this();
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog bind(org.omg.CORBA.ORB orb) {
    return bind(orb,null,null,null);
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog bind(org.omg.CORBA.ORB orb, String host) {
    return bind(orb,host,null,null);
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog bind(org.omg.CORBA.ORB orb, String host, String oa, BindOptions options) {
    // Binding only works with an ORB of the com.valrovio.vbroker.orb.ORB class; any other ORB type
    // gets BAD_PARAM. The bound object is narrowed with the interface check skipped.
    if (orb instanceof com.valrovio.vbroker.orb.ORB) return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(),host,oa,options),true);
    else throw new BAD_PARAM();
  }

  private static ORB _orb() {return ORB.init();}

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog read(org.omg.CORBA.portable.InputStream in) {
    // A null reference read from the stream narrows to null, because narrow returns null on null
    // input.
    return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogHelper.narrow(in.read_Object(),true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog value) {
    // Only the object reference is written, not any state of the object.
    out.write_Object(value);
  }


   public static void insert(org.omg.CORBA.Any any, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog value) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }

  public static oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog extract(org.omg.CORBA.Any any) {
    if (!any.type().equal(type())) throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

   private static TypeCode _type = null;
  public static TypeCode type() {
    if (_type == null) {
      _type = _orb().create_interface_tc(id(),"EventLog");
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/EventLog:1.0";
  }







}
