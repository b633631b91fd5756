/*
 * Marshals PersistentSourceIdStruct arrays as an IDL sequence: a long element count followed by
 * each struct, written by PersistentSourceIdStructHelper. Its TypeCode is an unbounded sequence of
 * that struct's TypeCode, aliased under this sequence's repository id and cached after the first
 * call. extract rejects any Any whose TypeCode is not equal to it.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class PersistentSourceIdSequenceHelper {
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static PersistentSourceIdStruct[] extract(Any any) {
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id() {
    return "IDL:ExpressOlapiDataCursorModule/PersistentSourceIdSequence:1.0";
  }

  public static void insert(Any any, PersistentSourceIdStruct[] that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static PersistentSourceIdStruct[] read(InputStream in) {
    PersistentSourceIdStruct[] result = new PersistentSourceIdStruct[in.
        read_long()];
    for (int i = 0; i < result.length; i++) {
      result[i] = PersistentSourceIdStructHelper.read(in);
    }
    return result;
  }

  public static TypeCode type() {
    if (_type == null) {
      TypeCode _memberType = PersistentSourceIdStructHelper.type();
      // Bound 0 means the sequence is unbounded.
      _type = _orb().create_sequence_tc(0, _memberType);
      _type = _orb().create_alias_tc(id(), "PersistentSourceIdSequence", _type);
    }
    return _type;
  }

  public static void write(OutputStream out, PersistentSourceIdStruct[] that) {
    // The count must precede the elements so read can size its array; two structs write 2, then
    // four wide strings.
    out.write_long(that.length);
    for (int i = 0; i < that.length; i++) {
      PersistentSourceIdStructHelper.write(out, that[i]);
    }
  }

}
