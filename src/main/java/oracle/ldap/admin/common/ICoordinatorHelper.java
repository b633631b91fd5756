/*
 * Converts between generic CORBA references and ICoordinator. Narrowing wraps a reference's
 * delegate in a _st_ICoordinator stub, and binding asks the ORB for an object by the repository
 * id. read, write, insert and extract move references through portable streams and Any values. All
 * of these paths share the id() string and a TypeCode cached in a static field.
 */
package oracle.ldap.admin.common;

import org.omg.CORBA.Any;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class ICoordinatorHelper
{
  private static TypeCode _type = null;
  public static ICoordinator narrow(org.omg.CORBA.Object p_obj)
  {
    return narrow(p_obj,false);
  }
  /**
   * When is_a is false, a remote _is_a check returns null for references of another type. bind and
   * read pass true, so they skip that round trip.
   */
  private static ICoordinator narrow(org.omg.CORBA.Object p_obj, boolean is_a)
  {
    if (p_obj == null)
      return null;
    if (p_obj instanceof ICoordinator)
      return (ICoordinator)p_obj;
    if (!is_a && !p_obj._is_a(id())) {
      return null;
    }
    _st_ICoordinator stub = new _st_ICoordinator();
    ((ObjectImpl)stub)._set_delegate(((ObjectImpl)p_obj)._get_delegate());
    return stub;
  }
  
  public static ICoordinator bind(ORB orb)
  {
    return bind(orb,null,null,null);
  }
  
  public static ICoordinator bind(ORB orb, String name)
  {
    return bind(orb,name,null,null);
  }
  
  /**
   * The ORB passed in must be the subclass named in the cast, or a ClassCastException is thrown.
   */
  public static ICoordinator bind(ORB orb, String name, String host, BindOptions options)
  {
    return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options),true);
  }
  
  private static ORB _orb() {
    return ORB.init();
  }
  public static ICoordinator read(InputStream istream)
  {
    return narrow(istream.read_Object(),true);
  }
  public static void write(OutputStream ostream,ICoordinator value)
  {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }
  public static void insert(Any any, ICoordinator s)
  {
    org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
    write(ostream,s);
    any.read_value(ostream.create_input_stream(),type());
  }
  
  public static ICoordinator extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  
  /**
   * The TypeCode is built on the first call and reused afterwards.
   */
  public static TypeCode type()
  {
    if (_type == null) {
      _type = _orb().create_interface_tc(id(),"ICoordinator");
    }
    return _type;
  }
  
  public static String id()
  {
    return "IDL:oracle/ldap/admin/common/ICoordinator:1.0";
  }
}
