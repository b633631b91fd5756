/*
 * Marshals the PrmKey alias, an unsigned 32-bit CORBA ulong held in a Java int, to and from
 * streams and Any values. type builds and caches the alias TypeCode that insert and extract use.
 */
package oracle.olap.express.Admin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class PrmKeyHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static int read(InputStream istream)
  {
    int value = 0;
    // The ulong maps to a signed int, so wire values above 2147483647 come back negative; for
    // example, 4294967295 reads as -1.
    value = istream.read_ulong();
    return value;
  }

  public static void write(OutputStream ostream, int value)
  {
    ostream.write_ulong(value);
  }

  public static void insert(Any any, int value)
  {
    OutputStream ostream = any.create_output_stream();
    write(ostream, value);
    any.read_value(ostream.create_input_stream(), type());
  }

  public static int extract(Any any)
  {
  if (!any.type().equal(type()))
    throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_alias_tc(id(), "PrmKey", _orb().get_primitive_tc(TCKind.tk_ulong));
    }
    return _type;
  }

  public static String id()
  {
     return "IDL:oracle/olap/express/Admin/PrmKey:1.0";
        }
}
