/*
 * Converts between generic CORBA object references and the typed UserManager interface. narrow
 * checks a reference and wraps its delegate in a _st_UserManager stub. bind asks the ORB to locate
 * a server object by this repository id and narrows the result. read and write pass references
 * through streams, and insert and extract carry them in an Any tagged with the cached interface
 * TypeCode.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class UserManagerHelper
{
  private static ORB _orb()
  {
    return ORB.init();

  }

  public static UserManager narrow(org.omg.CORBA.Object obj)
  {
    return(narrow(obj, false));
  }

  /**
   * When is_a is true, the remote _is_a round trip is skipped, because the caller already knows
   * the type from bind or the stream. The result is null for a null reference and, when checked,
   * for one that is not a UserManager.
   */
  private static UserManager narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if(obj == null)
      return(null);
    // A local object that already implements the interface is returned as is, with no stub.
    if(obj instanceof UserManager)
      return((UserManager)obj);
    if(!is_a && !obj._is_a(id()))
      return(null);
    // The stub and its _this() both take the source reference's delegate, so calls on the returned
    // object reach the same remote object.
    _st_UserManager stub = new _st_UserManager();
    ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return(stub._this());

  }

  public static UserManager bind(org.omg.CORBA.ORB orb)
  {
    return(bind(orb, null, null, null));
  }

  public static UserManager bind(ORB orb, String s)
  {
    return(bind(orb, s, null, null));
  }

  public static UserManager bind(ORB orb, String serverName, String host, org.omg.CORBA.BindOptions binder)
  {
    // bind exists only on the ORB subclass named in the cast. Any other ORB, including null, gets
    // BAD_PARAM.
    if(!(orb instanceof com.valrovio.vbroker.orb.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    com.valrovio.vbroker.orb.ORB vb = (com.valrovio.vbroker.orb.ORB)orb;
    return(narrow(vb.bind(id(), serverName, host, binder), true));
  }

  public static UserManager read(org.omg.CORBA.portable.InputStream _input)
  {
    org.omg.CORBA.Object _obj = _input.read_Object();
    // Narrowed without the remote _is_a check, relying on the stream's declared type.
    return(narrow(_obj, true));
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, UserManager value)
  {
    output.write_Object(value);
  }

  private static TypeCode _type;
  public static void insert(org.omg.CORBA.Any any, UserManager that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static UserManager extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
      _type = _orb().create_interface_tc(id(), "UserManager");
    return(_type);
  }

  public static String id()
  {
    return("IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/UserManager:1.0");
  }

}
