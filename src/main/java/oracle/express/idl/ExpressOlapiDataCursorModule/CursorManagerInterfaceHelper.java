/*
 * Moves CursorManagerInterface references through CORBA streams and Anys and converts generic
 * object references into this type. write sends the reference as an object, and read receives one
 * and passes it to narrow. narrow returns the object itself if it already implements the
 * interface, and otherwise wraps its delegate in a _portable_stub_CursorManagerInterface. type
 * builds an interface TypeCode once and caches it.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public abstract class CursorManagerInterfaceHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb ()
  {
    return org.omg.CORBA.ORB.init ();
  }
  public static oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface extract (org.omg.CORBA.Any any)
  {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:ExpressOlapiDataCursorModule/CursorManagerInterface:1.0";
  }

  public static void insert (org.omg.CORBA.Any any, oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out,val);
    any.read_value (out.create_input_stream (), type ());
  }

  public static oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface read (org.omg.CORBA.portable.InputStream in)
  {
    return narrow (in.read_Object (), true);
  }
    /**
     * Public entry point: returns null if obj is null, or if the object answers false when _is_a
     * asks whether it supports id().
     */
    public static oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface narrow (org.omg.CORBA.Object obj) {
      return narrow(obj,false);
    }
    // readCall skips the remote _is_a check for references read from a stream
    private static oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface narrow (org.omg.CORBA.Object obj, boolean readCall) {
      if (obj==null)
        return null;

      if (obj instanceof oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface)
        return (CursorManagerInterface) obj;

      if (!readCall && !obj._is_a (id ()))
        return null;

      _portable_stub_CursorManagerInterface stub = new _portable_stub_CursorManagerInterface();
      // The new stub has no binding of its own; sharing obj's delegate makes calls on it go
      // through obj's existing delegate.
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());

      ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub._this();
    }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        _type = _orb ().create_interface_tc (id (),"CursorManagerInterface");
      }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface val)
  {
    out.write_Object ((org.omg.CORBA.Object) val);
  }
}
