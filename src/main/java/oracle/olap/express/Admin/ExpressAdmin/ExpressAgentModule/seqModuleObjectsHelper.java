/*
 * Converts ModuleObject arrays to and from CDR streams and Any values. read and write carry the
 * count and then each element through ModuleObjectHelper. insert writes into a scratch stream and
 * loads it into the Any under type(). extract accepts only an Any whose type code equals type()
 * before reading it back.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Marshals the IDL sequence seqModuleObjects as ModuleObject[]: a long count, then the elements.
 */
public abstract class seqModuleObjectsHelper
{
  private static org.omg.CORBA.TypeCode _type;

  /**
   * ORB.init() with no arguments returns the shared singleton ORB, which is used here only to
   * build type codes.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static String id()
  {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/seqModuleObjects:1.0";
  }

  public static ModuleObject[] read(org.omg.CORBA.portable.InputStream _in)
  {
    // A negative count read from the stream makes this allocation throw NegativeArraySizeException
    // before any element is read.
    ModuleObject[] value = new ModuleObject[_in.read_long()];
    for (int i = 0; i < value.length; i++)
      value[i] = ModuleObjectHelper.read(_in);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, ModuleObject[] value)
  {
    _out.write_long(value.length);
    for (int i = 0; i < value.length; i++)
      ModuleObjectHelper.write(_out, value[i]);
  }

  public static void insert(org.omg.CORBA.Any any, ModuleObject[] value)
  {
    org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
    write(_out, value);
    any.read_value(_out.create_input_stream(), type());
  }

  public static ModuleObject[] extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    // Bound 0 makes the sequence unbounded. Because the method is synchronized, concurrent first
    // calls build and cache only one code.
    if (_type == null)
      _type = _orb().create_alias_tc(id(), "seqModuleObjects", _orb().create_sequence_tc(0, ModuleObjectHelper.type()));
    return _type;
  }
}
