/*
 * Copies clientIdentifierObject by value, not by reference, so there is no narrow. read builds a
 * fresh object from one string, and write sends only host. type() describes the struct with that
 * single member.
 */
package oracle.olap.express.Admin;

/**
 * Marshals clientIdentifierObject as its host string.
 */
public abstract class clientIdentifierObjectHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static String id()
  {
    return "IDL:oracle/olap/express/Admin/clientIdentifierObject:1.0";
  }

  public static clientIdentifierObject read(org.omg.CORBA.portable.InputStream _in)
  {
    clientIdentifierObject value = new clientIdentifierObject();
    value.host = _in.read_string();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, clientIdentifierObject value)
  {
    // A null host is not replaced here; it is passed to write_string as is.
    _out.write_string(value.host);
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      _type = orb.create_struct_tc(id(), "clientIdentifierObject", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember("host", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null)});
    }
    return _type;
  }
}
