/*
 * Converts an array of ExportValStruct to and from CORBA streams and Any values. The encoding is a
 * long element count, then each element through ExportValStructHelper, so a two-element array
 * travels as 2 followed by two encoded structs. insert and extract go through the Any's streams
 * and the cached alias TypeCode from type().
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage;

/**
 * Marshals the IDL sequence seqExportValStruct as ExportValStruct[]: a long count, then the elements.
 */
public abstract class seqExportValStructHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static String id()
  {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/KeyManagerPackage/seqExportValStruct:1.0";
  }

  public static ExportValStruct[] read(org.omg.CORBA.portable.InputStream _in)
  {
    // A negative count from the stream throws NegativeArraySizeException; a count of 0 gives an
    // empty array.
    ExportValStruct[] value = new ExportValStruct[_in.read_long()];
    for (int i = 0; i < value.length; i++)
      value[i] = ExportValStructHelper.read(_in);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, ExportValStruct[] value)
  {
    _out.write_long(value.length);
    for (int i = 0; i < value.length; i++)
      ExportValStructHelper.write(_out, value[i]);
  }

  public static void insert(org.omg.CORBA.Any any, ExportValStruct[] value)
  {
    org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
    write(_out, value);
    // Reading back sets the Any's value and its TypeCode together.
    any.read_value(_out.create_input_stream(), type());
  }

  public static ExportValStruct[] extract(org.omg.CORBA.Any any)
  {
    // Rejects an Any whose TypeCode is not exactly this alias.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    // Created once and reused; the element TypeCode comes from ExportValStructHelper.
    if (_type == null)
      _type = _orb().create_alias_tc(id(), "seqExportValStruct", _orb().create_sequence_tc(0, ExportValStructHelper.type()));
    return _type;
  }
}
