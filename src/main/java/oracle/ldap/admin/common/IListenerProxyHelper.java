/*
 * Maps generic CORBA references to IListenerProxy and back. A reference that is not already an
 * IListenerProxy is narrowed by copying its delegate into a new _st_IListenerProxy stub, so calls
 * on the stub use the same delegate. Streams and Any values go through write and read, and the Any
 * path tags its value with the TypeCode from type().
 */
package oracle.ldap.admin.common;

import org.omg.CORBA.Any;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class IListenerProxyHelper
{
  private static TypeCode _type = null;
  public static IListenerProxy narrow(org.omg.CORBA.Object p_obj)
  {
    return narrow(p_obj,false);
  }
  /**
   * Only the public one-argument form pays for the remote _is_a round trip. A null reference, or a
   * failed check, yields null.
   */
  private static IListenerProxy narrow(org.omg.CORBA.Object p_obj, boolean is_a)
  {
    if (p_obj == null)
      return null;
    if (p_obj instanceof IListenerProxy)
      return (IListenerProxy)p_obj;
    if (!is_a && !p_obj._is_a(id())) {
      return null;
    }
    _st_IListenerProxy stub = new _st_IListenerProxy();
    ((ObjectImpl)stub)._set_delegate(((ObjectImpl)p_obj)._get_delegate());
    return stub;
  }
  
  public static IListenerProxy bind(ORB orb)
  {
    return bind(orb,null,null,null);
  }
  
  public static IListenerProxy bind(ORB orb, String name)
  {
    return bind(orb,name,null,null);
  }
  
  public static IListenerProxy bind(ORB orb, String name, String host, BindOptions options)
  {
    // The shorter overloads forward null for every argument they lack.
    return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options),true);
  }
  
  private static ORB _orb() {
    return ORB.init();
  }
  public static IListenerProxy read(InputStream istream)
  {
    return narrow(istream.read_Object(),true);
  }
  public static void write(OutputStream ostream,IListenerProxy value)
  {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }
  public static void insert(Any any, IListenerProxy s)
  {
    org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
    write(ostream,s);
    any.read_value(ostream.create_input_stream(),type());
  }
  
  public static IListenerProxy extract(Any any)
  {
    // An Any whose TypeCode differs is rejected with BAD_TYPECODE before any reading happens.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  
  public static TypeCode type()
  {
    if (_type == null) {
      _type = _orb().create_interface_tc(id(),"IListenerProxy");
    }
    return _type;
  }
  
  public static String id()
  {
    return "IDL:oracle/ldap/admin/common/IListenerProxy:1.0";
  }
}
