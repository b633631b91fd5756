/*
 * Gives typed challengeVerify references from generic ones. Local implementations are cast; remote
 * ones are wrapped in a _st_challengeVerify stub after an _is_a check. read, write and type() move
 * and describe the reference.
 */
package oracle.olap.express.Admin;

/**
 * Narrows, reads and writes references to challengeVerify.
 */
public abstract class challengeVerifyHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static String id()
  {
    return "IDL:oracle/olap/express/Admin/challengeVerify:1.0";
  }

  public static challengeVerify narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof challengeVerify)
      return (challengeVerify)obj;
    // An object that does not report the challengeVerify id is refused with BAD_PARAM instead of
    // being wrapped, so a stub is only built for objects that claim this type.
    if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    _st_challengeVerify stub = new _st_challengeVerify();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

  public static challengeVerify read(org.omg.CORBA.portable.InputStream _in)
  {
    org.omg.CORBA.Object obj = _in.read_Object();
    return obj == null ? null : narrow(obj);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, challengeVerify value)
  {
    _out.write_Object(value);
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "challengeVerify");
    return _type;
  }
}
