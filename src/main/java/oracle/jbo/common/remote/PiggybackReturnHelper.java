/*
 * Moves PiggybackReturn values across GIOP streams and CORBA Any containers. A PiggybackReturn is
 * two byte sequences and a boolean flag. Its TypeCode is built once on first use and cached in a
 * static field. insert encodes the value into an Any under that TypeCode, and extract checks the
 * TypeCode before it decodes.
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

public abstract class PiggybackReturnHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static PiggybackReturn read(InputStream stream)
  {
    // The stream has to be the ORB's GIOP stream, or this cast throws ClassCastException.
    return (PiggybackReturn)((GiopInputStream)stream).read_estruct("oracle.jbo.common.remote.PiggybackReturn");
  }

  public static void write(OutputStream stream, PiggybackReturn pr)
  {
    ((GiopOutputStream)stream).write_estruct(pr, "oracle.jbo.common.remote.PiggybackReturn");
  }

  public static void insert(Any any, PiggybackReturn pr)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, pr);
    any.read_value(stream.create_input_stream(), type());
  }

  public static PiggybackReturn extract(Any any)
  {
    // Only an Any whose TypeCode equals this struct's passes. Any other raises BAD_TYPECODE.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      StructMember[] members = new StructMember[3];
      // mPiggyback and mReturn are both unbounded byte sequences, and mIsReturnStreamValid is a
      // single boolean next to them.
      members[0] = new StructMember("mPiggyback", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet)), null);

      members[1] = new StructMember("mReturn", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet)), null);

      members[2] = new StructMember("mIsReturnStreamValid", _orb().get_primitive_tc(TCKind.tk_boolean), null);

      _type = ((com.valrovio.vbroker.orb.ORB)_orb()).create_estruct_tc(id(), "PiggybackReturn", null, members);
    }

    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/jbo/common/remote/PiggybackReturn:1.0";
  }
}
