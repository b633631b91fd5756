/*
 * Turns generic CORBA references into typed ValueObject references. narrow wraps a delegate in a
 * _st_ValueObject stub after an optional remote _is_a check. bind locates a server object by
 * repository id through the ORB. read and write pass references through streams. insert and
 * extract use an Any tagged with the cached interface TypeCode. ValueNotInRangeExceptionHelper
 * relies on read, write and type for its badValue member.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class ValueObjectHelper
{
  private static ORB _orb()
  {
    return ORB.init();

  }

  public static ValueObject narrow(org.omg.CORBA.Object obj)
  {
    return(narrow(obj, false));
  }

  /**
   * is_a true skips the remote _is_a call, because bind and read already know the type. The result
   * is null for a null reference and, when checked, for a reference of another type.
   */
  private static ValueObject narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if(obj == null)
      return(null);
    // An object that already implements ValueObject is returned as is, with no stub.
    if(obj instanceof ValueObject)
      return((ValueObject)obj);
    if(!is_a && !obj._is_a(id()))
      return(null);
    // The stub and its _this() view share the source delegate, so every call on the result goes to
    // the same remote object.
    _st_ValueObject stub = new _st_ValueObject();
    ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return(stub._this());

  }

  public static ValueObject bind(org.omg.CORBA.ORB orb)
  {
    return(bind(orb, null, null, null));
  }

  public static ValueObject bind(ORB orb, String s)
  {
    return(bind(orb, s, null, null));
  }

  public static ValueObject bind(ORB orb, String serverName, String host, org.omg.CORBA.BindOptions binder)
  {
    // bind is only available on the ORB subclass named in the cast. Any other ORB, including null,
    // is rejected with BAD_PARAM.
    if(!(orb instanceof com.valrovio.vbroker.orb.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    com.valrovio.vbroker.orb.ORB vb = (com.valrovio.vbroker.orb.ORB)orb;
    return(narrow(vb.bind(id(), serverName, host, binder), true));
  }

  public static ValueObject read(org.omg.CORBA.portable.InputStream _input)
  {
    org.omg.CORBA.Object _obj = _input.read_Object();
    // The unchecked narrow is used here, relying on the type declared in the stream.
    return(narrow(_obj, true));
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, ValueObject value)
  {
    output.write_Object(value);
  }

  private static TypeCode _type;
  public static void insert(org.omg.CORBA.Any any, ValueObject that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static ValueObject extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
      _type = _orb().create_interface_tc(id(), "ValueObject");
    return(_type);
  }

  public static String id()
  {
    return("IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ValueObject:1.0");
  }

}
