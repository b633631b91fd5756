/*
 * Gives typed legacyAdminObject references. Null passes through and a local implementation is
 * cast. Any other object must answer _is_a for this id before a _st_legacyAdminObject stub is made
 * on its delegate. read and write stream the reference.
 */
package oracle.olap.express.Admin;

/**
 * Narrows, reads and writes references to legacyAdminObject.
 */
public abstract class legacyAdminObjectHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static String id()
  {
    return "IDL:oracle/olap/express/Admin/legacyAdminObject:1.0";
  }

  public static legacyAdminObject narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof legacyAdminObject)
      return (legacyAdminObject)obj;
    // _is_a may contact the remote object; if it does not claim this id, BAD_PARAM is thrown and
    // no stub is made.
    if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    _st_legacyAdminObject stub = new _st_legacyAdminObject();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

  public static legacyAdminObject read(org.omg.CORBA.portable.InputStream _in)
  {
    org.omg.CORBA.Object obj = _in.read_Object();
    return obj == null ? null : narrow(obj);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, legacyAdminObject value)
  {
    _out.write_Object(value);
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "legacyAdminObject");
    return _type;
  }
}
