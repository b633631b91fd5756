/*
 * Marshals the UnknownSystemType exception. The exception has no members, so its wire form is only
 * its repository id string. read and write are the matching stream pair. insert and extract wrap
 * that pair to carry the exception in a CORBA Any. type builds the exception TypeCode once and
 * caches it; insert tags the Any with it, and extract checks against it.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class UnknownSystemTypeHelper
{
  private static ORB _orb()
  {
    return ORB.init();

  }

  public static UnknownSystemType read(org.omg.CORBA.portable.InputStream _input)
  {
    // The id string is read first. A different id means the stream holds some other exception, so
    // reading stops with MARSHAL instead of building the wrong object.
    if(!_input.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    UnknownSystemType _e = new UnknownSystemType();
    return(_e);
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, UnknownSystemType value)
  {
    // Nothing follows the id, because read expects nothing after it.
    output.write_string(id());
  }

  private static TypeCode _type;
  public static void insert(org.omg.CORBA.Any any, UnknownSystemType that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    // Writes into a scratch stream, then loads the Any from it under this TypeCode, so extract
    // will later accept it.
    any.read_value(out.create_input_stream(), type());
  }

  public static UnknownSystemType extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      org.omg.CORBA.StructMember[] _tmp = new org.omg.CORBA.StructMember[0];
      _type = _orb().create_exception_tc(id(), "UnknownSystemType", _tmp);
    }
    return(_type);
  }

  public static String id()
  {
    return("IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/UnknownSystemType:1.0");
  }

}
