/*
 * Converts O3SecurityException to and from CORBA streams and Any values. write puts the repository
 * id and then the code string, and read expects the same order, checks the id and rebuilds the
 * exception. insert and extract reuse write and read through the Any's own streams. type builds
 * the matching exception TypeCode once and caches it.
 */
package oracle.olap.express.Admin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class O3SecurityExceptionHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static O3SecurityException read(InputStream istream)
  {
    // read and check the repository ID
    String _id = istream.read_string();
    // A stream that does not begin with exactly this id throws MARSHAL before the code field is
    // read.
    if(!_id.equals(id()))
    {
      throw new MARSHAL("Mismached repository id");
    }
    O3SecurityException value = new O3SecurityException();
    value.code = istream.read_string();
    return value;
  }

  public static void write(OutputStream ostream, O3SecurityException value)
  {
    // write the repository ID
    ostream.write_string(id());

    ostream.write_string(value.code);
  }

  public static void insert(Any any, O3SecurityException value)
  {
    OutputStream ostream = any.create_output_stream();
    write(ostream, value);
    // Reading the bytes just written loads both the value and the exception TypeCode into the Any.
    any.read_value(ostream.create_input_stream(), type());
  }

  public static O3SecurityException extract(Any any)
  {
  if (!any.type().equal(type()))
    throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      StructMember[] struct_memberer = new StructMember[1];
      struct_memberer[0] = new StructMember("code", _orb().get_primitive_tc(TCKind.tk_string), null);
      _type = _orb().create_exception_tc(id(), "O3SecurityException", struct_memberer);
    }
    return _type;
  }

  public static String id()
  {
     return "IDL:oracle/olap/express/Admin/O3SecurityException:1.0";
  }
}
