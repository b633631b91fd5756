/*
 * Reads and writes adminObjectException in one fixed layout: repository id, then errCode, then
 * msg. The stubs rely on this layout when a reply carries this exception, and type() describes the
 * same two fields.
 */
package oracle.olap.express.Admin;

/**
 * Streams adminObjectException as its repository id, the code and the message.
 */
public abstract class adminObjectExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static String id()
  {
    return "IDL:oracle/olap/express/Admin/adminObjectException:1.0";
  }

  public static adminObjectException read(org.omg.CORBA.portable.InputStream _in)
  {
    // The id is the first item in the exception stream even though the stub already checked it, so
    // it is consumed here before the fields are read.
    if (!_in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    int code = _in.read_long();
    return new adminObjectException(code, _in.read_string());
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, adminObjectException value)
  {
    _out.write_string(id());
    _out.write_long(value.errCode);
    _out.write_string(value.msg);
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      _type = orb.create_exception_tc(id(), "adminObjectException", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember("errCode", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
        new org.omg.CORBA.StructMember("msg", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null)});
    }
    return _type;
  }
}
