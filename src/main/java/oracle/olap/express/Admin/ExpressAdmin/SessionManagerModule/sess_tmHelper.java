/*
 * Converts sess_tm to and from CDR as nine consecutive longs and builds a matching struct
 * TypeCode; unlike the sequence helper it offers no Any insert or extract.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

/**
 * Marshals sess_tm as its nine longs in declaration order.
 */
public abstract class sess_tmHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static String id()
  {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/SessionManagerModule/sess_tm:1.0";
  }

  public static sess_tm read(org.omg.CORBA.portable.InputStream _in)
  {
    sess_tm value = new sess_tm();
    // Reads must follow the field order of write and of the names in type(), since the encoding
    // carries no field tags: swapping two lines would shift every later value.
    value.tm_sec = _in.read_long();
    value.tm_min = _in.read_long();
    value.tm_hour = _in.read_long();
    value.tm_mday = _in.read_long();
    value.tm_mon = _in.read_long();
    value.tm_year = _in.read_long();
    value.tm_wday = _in.read_long();
    value.tm_yday = _in.read_long();
    value.tm_isdst = _in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, sess_tm value)
  {
    _out.write_long(value.tm_sec);
    _out.write_long(value.tm_min);
    _out.write_long(value.tm_hour);
    _out.write_long(value.tm_mday);
    _out.write_long(value.tm_mon);
    _out.write_long(value.tm_year);
    _out.write_long(value.tm_wday);
    _out.write_long(value.tm_yday);
    _out.write_long(value.tm_isdst);
  }

  /**
   * Synchronized so that concurrent first calls build the TypeCode once; later calls return the
   * cached instance.
   */
  public static synchronized org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      String[] names = {"tm_sec", "tm_min", "tm_hour", "tm_mday", "tm_mon", "tm_year", "tm_wday", "tm_yday", "tm_isdst"};
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[names.length];
      for (int i = 0; i < names.length; i++)
        members[i] = new org.omg.CORBA.StructMember(names[i], orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = orb.create_struct_tc(id(), "sess_tm", members);
    }
    return _type;
  }
}
