/*
 * Converts ValueData arrays to and from CDR streams and Any values, using the same
 * count-then-elements layout that ValueDataHelper fills element by element. insert marshals into a
 * scratch stream that the Any then reads under the cached alias type code. extract refuses any Any
 * of another type.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

/**
 * Marshals the IDL sequence seqValueDatas as ValueData[]: a long count, then the elements.
 */
public abstract class seqValueDatasHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static String id()
  {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/seqValueDatas:1.0";
  }

  public static ValueData[] read(org.omg.CORBA.portable.InputStream _in)
  {
    ValueData[] value = new ValueData[_in.read_long()];
    for (int i = 0; i < value.length; i++)
      value[i] = ValueDataHelper.read(_in);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, ValueData[] value)
  {
    // The count always matches the array, so read on the other side allocates exactly this many
    // elements; for example, three ValueData give a long 3 followed by three entries.
    _out.write_long(value.length);
    for (int i = 0; i < value.length; i++)
      ValueDataHelper.write(_out, value[i]);
  }

  public static void insert(org.omg.CORBA.Any any, ValueData[] value)
  {
    org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
    write(_out, value);
    any.read_value(_out.create_input_stream(), type());
  }

  public static ValueData[] extract(org.omg.CORBA.Any any)
  {
    // equal compares type codes strictly, so an Any that holds the bare sequence type instead of
    // this alias is rejected.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    // Built once and cached; the element type comes from ValueDataHelper.type().
    if (_type == null)
      _type = _orb().create_alias_tc(id(), "seqValueDatas", _orb().create_sequence_tc(0, ValueDataHelper.type()));
    return _type;
  }
}
