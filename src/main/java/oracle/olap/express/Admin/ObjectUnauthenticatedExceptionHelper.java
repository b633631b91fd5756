/*
 * Converts ObjectUnauthenticatedException to and from CORBA streams and Any values. The exception
 * has no fields, so write emits only the repository id. read checks that id and returns a new
 * instance. type builds an exception TypeCode with zero members once and caches it.
 */
package oracle.olap.express.Admin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ObjectUnauthenticatedExceptionHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static ObjectUnauthenticatedException read(InputStream istream)
  {
    // read and check the repository ID
    String _id = istream.read_string();
    if(!_id.equals(id()))
    {
      throw new MARSHAL("Mismached repository id");
    }
    // Nothing after the id is read, so any bytes that follow stay on the stream.
    return new ObjectUnauthenticatedException();
  }

  public static void write(OutputStream ostream, ObjectUnauthenticatedException value)
  {
    // write the repository ID
    ostream.write_string(id());

  }

  public static void insert(Any any, ObjectUnauthenticatedException value)
  {
    OutputStream ostream = any.create_output_stream();
    write(ostream, value);
    any.read_value(ostream.create_input_stream(), type());
  }

  public static ObjectUnauthenticatedException extract(Any any)
  {
  // Checking TypeCodes first means an Any of another type fails with BAD_TYPECODE rather than a
  // MARSHAL from read.
  if (!any.type().equal(type()))
    throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      StructMember[] struct_memberer = new StructMember[0];
      _type = _orb().create_exception_tc(id(), "ObjectUnauthenticatedException", struct_memberer);
    }
    return _type;
  }

  public static String id()
  {
     return "IDL:oracle/olap/express/Admin/ObjectUnauthenticatedException:1.0";
  }
}
