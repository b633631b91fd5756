/*
 * Converts between generic CORBA object references and IAdminServer. It covers narrowing, binding
 * through the ORB, marshalling to streams and Any values, and supplying the type code and
 * repository id. Every path that yields a remote reference ends in narrow, which wraps it in a
 * _st_IAdminServer stub sharing the original delegate.
 */
package oracle.ldap.admin.common;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class IAdminServerHelper
{
  public IAdminServerHelper()
  {
  }

  public static IAdminServer narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  /**
   * Returns null for a null reference and the object itself if it already implements IAdminServer.
   * It also returns null when is_a is false and the remote _is_a check fails. Passing true skips
   * that remote round trip, and bind and read both pass true.
   */
  private static IAdminServer narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if(obj == null)
      return null;
    if(obj instanceof IAdminServer)
      return (IAdminServer)obj;
    if(!is_a && !obj._is_a(id()))
      return null;
    oracle.ldap.admin.common._st_IAdminServer st = new oracle.ldap.admin.common._st_IAdminServer();
    ((ObjectImpl) (st))._set_delegate(((ObjectImpl)obj)._get_delegate());
    return st;
  }

  public static IAdminServer bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static IAdminServer bind(ORB orb, String s)
  {
    return bind(orb, s, null, null);
  }

  public static IAdminServer bind(ORB orb, String s, String s1, BindOptions bindoptions)
  {
    // The cast requires orb to be that ORB subclass; any other ORB throws ClassCastException.
    return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), s, s1, bindoptions), true);
  }

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static IAdminServer read(InputStream inputstream)
  {
    return narrow(inputstream.read_Object(), true);
  }

  public static void write(OutputStream outputstream, IAdminServer iadminserver)
  {
    outputstream.write_Object(iadminserver);
  }

  public static void insert(Any any, IAdminServer iadminserver)
  {
    OutputStream outputstream = any.create_output_stream();
    write(outputstream, iadminserver);
    any.read_value(outputstream.create_input_stream(), type());
  }

  public static IAdminServer extract(Any any)
  {
    if(any.type().equal(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_TYPECODE();
  }

  public static TypeCode type()
  {
    // Built on the first call and cached in _type; the null check is unsynchronized, so concurrent
    // first calls may each create one.
    if(_type == null)
      _type = _orb().create_interface_tc(id(), "IAdminServer");
    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/ldap/admin/common/IAdminServer:1.0";
  }

  private static TypeCode _type;
}
