/*
 * Turns object references into privilegeAdminObjectAttributes stubs and reads and writes them on
 * ORB streams; read goes through narrow, which checks the remote type against id.
 */
package oracle.olap.express.Admin;

/**
 * Narrows, reads and writes references to privilegeAdminObjectAttributes.
 */
public abstract class privilegeAdminObjectAttributesHelper
{
  /**
   * Cached by type; that method is synchronized, so concurrent first calls still build only one
   * type code.
   */
  private static org.omg.CORBA.TypeCode _type;

  public static String id()
  {
    return "IDL:oracle/olap/express/Admin/privilegeAdminObjectAttributes:1.0";
  }

  public static privilegeAdminObjectAttributes narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof privilegeAdminObjectAttributes)
      return (privilegeAdminObjectAttributes)obj;
    if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    // The new stub shares the delegate of the given reference, so its calls reach the same remote
    // object.
    _st_privilegeAdminObjectAttributes stub = new _st_privilegeAdminObjectAttributes();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

  public static privilegeAdminObjectAttributes read(org.omg.CORBA.portable.InputStream _in)
  {
    org.omg.CORBA.Object obj = _in.read_Object();
    // A null reference in the stream comes back as null without narrowing.
    return obj == null ? null : narrow(obj);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, privilegeAdminObjectAttributes value)
  {
    _out.write_Object(value);
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "privilegeAdminObjectAttributes");
    return _type;
  }
}
