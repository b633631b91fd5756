/*
 * Moves SessionInfo values, a struct holding a single byte sequence, across GIOP streams and CORBA
 * Any containers. Its TypeCode is built once, on first use. insert writes the value and stores it
 * in the Any under that TypeCode. extract checks the TypeCode and then reads.
 */
package oracle.jbo.common.remote;

import com.valrovio.vbroker.orb.GiopInputStream;
import com.valrovio.vbroker.orb.GiopOutputStream;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class SessionInfoHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static SessionInfo read(InputStream stream)
  {
    // The stream has to be the ORB's GIOP stream, or this cast throws ClassCastException.
    return (SessionInfo)((GiopInputStream)stream).read_estruct("oracle.jbo.common.remote.SessionInfo");
  }

  public static void write(OutputStream stream, SessionInfo info)
  {
    ((GiopOutputStream)stream).write_estruct(info, "oracle.jbo.common.remote.SessionInfo");
  }

  public static void insert(Any any, SessionInfo info)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, info);
    any.read_value(stream.create_input_stream(), type());
  }

  public static SessionInfo extract(Any any)
  {
    // A mismatched TypeCode raises BAD_TYPECODE before any read.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      // Has a single member, mCtxEnv, which is an unbounded byte sequence.
      StructMember[] members = new StructMember[1];
      members[0] = new StructMember("mCtxEnv", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet)), null);

      _type = ((com.valrovio.vbroker.orb.ORB)_orb()).create_estruct_tc(id(), "SessionInfo", null, members);
    }

    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/jbo/common/remote/SessionInfo:1.0";
  }
}
