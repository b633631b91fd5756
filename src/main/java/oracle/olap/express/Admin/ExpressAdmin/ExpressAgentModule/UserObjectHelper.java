/*
 * Typed access to UserObject references. narrow turns a generic reference into a _st_UserObject
 * stub that shares its delegate. bind locates a server object by repository id through the ORB.
 * read and write move references through streams. insert and extract use an Any tagged with the
 * interface TypeCode that type caches.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class UserObjectHelper
{
  private static ORB _orb()
  {
    return ORB.init();

  }

  public static UserObject narrow(org.omg.CORBA.Object obj)
  {
    return(narrow(obj, false));
  }

  /**
   * is_a true means the type is already known, so no _is_a round trip is made. A null reference,
   * or a checked one whose type does not match, yields null.
   */
  private static UserObject narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if(obj == null)
      return(null);
    // An object that already implements UserObject is returned directly, with no stub.
    if(obj instanceof UserObject)
      return((UserObject)obj);
    if(!is_a && !obj._is_a(id()))
      return(null);
    // Both the stub and its _this() view are given the source delegate, so the typed object talks
    // to the same remote object.
    _st_UserObject stub = new _st_UserObject();
    ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return(stub._this());

  }

  public static UserObject bind(org.omg.CORBA.ORB orb)
  {
    return(bind(orb, null, null, null));
  }

  public static UserObject bind(ORB orb, String s)
  {
    return(bind(orb, s, null, null));
  }

  public static UserObject bind(ORB orb, String serverName, String host, org.omg.CORBA.BindOptions binder)
  {
    // Only the ORB subclass named in the cast provides bind. Any other ORB, or null, causes
    // BAD_PARAM.
    if(!(orb instanceof com.valrovio.vbroker.orb.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    com.valrovio.vbroker.orb.ORB vb = (com.valrovio.vbroker.orb.ORB)orb;
    return(narrow(vb.bind(id(), serverName, host, binder), true));
  }

  public static UserObject read(org.omg.CORBA.portable.InputStream _input)
  {
    org.omg.CORBA.Object _obj = _input.read_Object();
    // The unchecked narrow is used, trusting the reference's declared type in the stream.
    return(narrow(_obj, true));
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, UserObject value)
  {
    output.write_Object(value);
  }

  private static TypeCode _type;
  public static void insert(org.omg.CORBA.Any any, UserObject that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static UserObject extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
      _type = _orb().create_interface_tc(id(), "UserObject");
    return(_type);
  }

  public static String id()
  {
    return("IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/UserObject:1.0");
  }

}
