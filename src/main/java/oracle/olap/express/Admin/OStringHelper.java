/*
 * Marshals the OString alias, a plain CORBA string, to and from streams and Any values. insert
 * writes through write and loads the bytes back into the Any under the alias TypeCode. extract
 * rejects an Any with a different TypeCode before it reads anything.
 */
package oracle.olap.express.Admin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class OStringHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static String read(InputStream istream)
  {
    String value = null;
    value = istream.read_string();
    return value;
  }

  public static void write(OutputStream ostream, String value)
  {
    ostream.write_string(value);
  }

  public static void insert(Any any, String value)
  {
    OutputStream ostream = any.create_output_stream();
    write(ostream, value);
    any.read_value(ostream.create_input_stream(), type());
  }

  public static String extract(Any any)
  {
  if (!any.type().equal(type()))
    throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      // Built once and then cached, the alias wraps the primitive string TypeCode under the
      // OString id.
      _type = _orb().create_alias_tc(id(), "OString", _orb().get_primitive_tc(TCKind.tk_string));
    }
    return _type;
  }

  public static String id()
  {
     return "IDL:oracle/olap/express/Admin/OString:1.0";
  }
}
