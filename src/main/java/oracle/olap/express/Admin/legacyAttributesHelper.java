/*
 * Maps generic references to legacyAttributes. Local implementations are cast; remote ones that
 * pass _is_a are wrapped in a _st_legacyAttributes stub. read narrows what read_Object returns,
 * write sends the reference, and type() lazily builds the TypeCode.
 */
package oracle.olap.express.Admin;

/**
 * Narrows, reads and writes references to legacyAttributes.
 */
public abstract class legacyAttributesHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static String id()
  {
    return "IDL:oracle/olap/express/Admin/legacyAttributes:1.0";
  }

  public static legacyAttributes narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof legacyAttributes)
      return (legacyAttributes)obj;
    if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    _st_legacyAttributes stub = new _st_legacyAttributes();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

  public static legacyAttributes read(org.omg.CORBA.portable.InputStream _in)
  {
    // read_Object yields null for a nil reference, which is returned without narrowing; anything
    // else goes through narrow and may fail with BAD_PARAM.
    org.omg.CORBA.Object obj = _in.read_Object();
    return obj == null ? null : narrow(obj);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, legacyAttributes value)
  {
    _out.write_Object(value);
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "legacyAttributes");
    return _type;
  }
}
