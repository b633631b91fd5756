/*
 * Supplies the static conversions that CORBA code needs for IProxy references. narrow checks the
 * type and wraps the reference, and bind resolves an object by repository id through the ORB.
 * read, write, insert and extract carry references through portable streams and Any values.
 */
package oracle.ldap.admin.common;

import org.omg.CORBA.Any;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class IProxyHelper
{
  private static TypeCode _type = null;
  public static IProxy narrow(org.omg.CORBA.Object p_obj)
  {
    return narrow(p_obj,false);
  }
  /**
   * An object that already implements IProxy is returned unchanged. Otherwise, a new _st_IProxy
   * stub takes over the reference's delegate, so both objects share the same delegate.
   */
  private static IProxy narrow(org.omg.CORBA.Object p_obj, boolean is_a)
  {
    if (p_obj == null)
      return null;
    if (p_obj instanceof IProxy)
      return (IProxy)p_obj;
    if (!is_a && !p_obj._is_a(id())) {
      return null;
    }
    _st_IProxy stub = new _st_IProxy();
    ((ObjectImpl)stub)._set_delegate(((ObjectImpl)p_obj)._get_delegate());
    return stub;
  }
  
  public static IProxy bind(ORB orb)
  {
    return bind(orb,null,null,null);
  }
  
  public static IProxy bind(ORB orb, String name)
  {
    return bind(orb,name,null,null);
  }
  
  public static IProxy bind(ORB orb, String name, String host, BindOptions options)
  {
    return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options),true);
  }
  
  private static ORB _orb() {
    return ORB.init();
  }
  public static IProxy read(InputStream istream)
  {
    return narrow(istream.read_Object(),true);
  }
  public static void write(OutputStream ostream,IProxy value)
  {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }
  /**
   * The value is written to a scratch output stream, then read back into the Any together with the
   * IProxy TypeCode.
   */
  public static void insert(Any any, IProxy s)
  {
    org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
    write(ostream,s);
    any.read_value(ostream.create_input_stream(),type());
  }
  
  public static IProxy extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  
  /**
   * The static cache is filled on first use from ORB.init().
   */
  public static TypeCode type()
  {
    if (_type == null) {
      _type = _orb().create_interface_tc(id(),"IProxy");
    }
    return _type;
  }
  
  public static String id()
  {
    return "IDL:oracle/ldap/admin/common/IProxy:1.0";
  }
}
