/*
 * Moves PiggybackInt values, a 32-bit int paired with a byte sequence, across GIOP streams and
 * CORBA Any containers. Its TypeCode is built once, on first use. extract compares an Any's
 * TypeCode with type() before it reads. insert stores the encoded value under the same TypeCode.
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

public abstract class PiggybackIntHelper {
  private static TypeCode _type;
  
  private static ORB _orb() {
    return ORB.init();
  }
  
  public static PiggybackInt read(InputStream stream) {
    // The stream has to be the ORB's GIOP stream, or this cast throws ClassCastException.
    return (PiggybackInt)((GiopInputStream)stream).read_estruct("oracle.jbo.common.remote.PiggybackInt");
  }
  
  public static void write(OutputStream stream, PiggybackInt pi) {
    ((GiopOutputStream)stream).write_estruct(pi, "oracle.jbo.common.remote.PiggybackInt");
  }
  
  public static void insert(Any any, PiggybackInt pi) {
    OutputStream stream = any.create_output_stream();
    write(stream, pi);
    // Copies the bytes just written back into the Any and tags them with this TypeCode.
    any.read_value(stream.create_input_stream(), type());
  }
  
  public static PiggybackInt extract(Any any) {
    // A mismatched TypeCode raises BAD_TYPECODE, and nothing is decoded.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE(); 
    return read(any.create_input_stream());
  }
  
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] members = new StructMember[2];
      // value is a CORBA long, which is 32 bits; piggyback is an unbounded octet sequence.
      members[0] = new StructMember("value", _orb().get_primitive_tc(TCKind.tk_long), null);
      members[1] = new StructMember("piggyback", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet)), null);
      _type = ((com.valrovio.vbroker.orb.ORB)_orb()).create_estruct_tc(id(), "PiggybackInt", null, members);
    } 
    return _type;
  }
  
  public static String id() {
    return "IDL:oracle/jbo/common/remote/PiggybackInt:1.0";
  }
}
