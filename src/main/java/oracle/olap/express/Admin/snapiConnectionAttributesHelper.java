/*
 * Narrows references to snapiConnectionAttributes and reads and writes them on ORB streams; narrow
 * and type use the repository id that id returns, and read hands what it reads to narrow.
 */
package oracle.olap.express.Admin;

/**
 * Narrows, reads and writes references to snapiConnectionAttributes.
 */
public abstract class snapiConnectionAttributesHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static String id()
  {
    return "IDL:oracle/olap/express/Admin/snapiConnectionAttributes:1.0";
  }

  public static snapiConnectionAttributes narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof snapiConnectionAttributes)
      return (snapiConnectionAttributes)obj;
    // A reference whose remote object does not report this id is rejected with BAD_PARAM instead
    // of being wrapped.
    if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    _st_snapiConnectionAttributes stub = new _st_snapiConnectionAttributes();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

  public static snapiConnectionAttributes read(org.omg.CORBA.portable.InputStream _in)
  {
    org.omg.CORBA.Object obj = _in.read_Object();
    return obj == null ? null : narrow(obj);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, snapiConnectionAttributes value)
  {
    _out.write_Object(value);
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    // Created lazily under the class lock, then shared.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "snapiConnectionAttributes");
    return _type;
  }
}
