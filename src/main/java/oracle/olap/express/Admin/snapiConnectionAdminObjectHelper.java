/*
 * Gives snapiConnectionAdminObject references a typed stub and carries them over ORB streams; read
 * narrows what it reads, and narrow checks the remote type against id.
 */
package oracle.olap.express.Admin;

/**
 * Narrows, reads and writes references to snapiConnectionAdminObject.
 */
public abstract class snapiConnectionAdminObjectHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static String id()
  {
    return "IDL:oracle/olap/express/Admin/snapiConnectionAdminObject:1.0";
  }

  /**
   * Null gives null, and a local implementation is cast; any other reference gets a new stub after
   * the remote type check, or BAD_PARAM.
   */
  public static snapiConnectionAdminObject narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof snapiConnectionAdminObject)
      return (snapiConnectionAdminObject)obj;
    if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    _st_snapiConnectionAdminObject stub = new _st_snapiConnectionAdminObject();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

  public static snapiConnectionAdminObject read(org.omg.CORBA.portable.InputStream _in)
  {
    org.omg.CORBA.Object obj = _in.read_Object();
    return obj == null ? null : narrow(obj);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, snapiConnectionAdminObject value)
  {
    _out.write_Object(value);
  }

  /**
   * Built once from the default ORB and reused.
   */
  public static synchronized org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "snapiConnectionAdminObject");
    return _type;
  }
}
