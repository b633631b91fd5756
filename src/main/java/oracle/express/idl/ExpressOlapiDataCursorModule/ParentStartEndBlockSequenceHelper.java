/*
 * Marshals arrays of ParentStartEndBlockUnion as an IDL sequence: a long count followed by each
 * element, written through ParentStartEndBlockUnionHelper. insert and extract carry the same
 * format in an Any. The Any is checked against a TypeCode that aliases an unbounded sequence of
 * the union type under this sequence's repository id.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ParentStartEndBlockSequenceHelper {
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static ParentStartEndBlockUnion[] extract(Any any) {
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id() {
    return "IDL:ExpressOlapiDataCursorModule/ParentStartEndBlockSequence:1.0";
  }

  public static void insert(Any any, ParentStartEndBlockUnion[] that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static ParentStartEndBlockUnion[] read(InputStream in) {
    // The array length comes straight from the stream's count; an empty sequence with count 0
    // yields a zero-length array and reads nothing more.
    ParentStartEndBlockUnion[] result = new ParentStartEndBlockUnion[in.
        read_long()];
    for (int i = 0; i < result.length; i++) {
      result[i] = ParentStartEndBlockUnionHelper.read(in);
    }
    return result;
  }

  public static TypeCode type() {
    if (_type == null) {
      TypeCode _memberType = ParentStartEndBlockUnionHelper.type();
      // Bound 0 marks the sequence as unbounded; the alias below gives it a name and a repository
      // id.
      _type = _orb().create_sequence_tc(0, _memberType);
      _type = _orb().create_alias_tc(id(), "ParentStartEndBlockSequence",
                                     _type);
    }
    return _type;
  }

  public static void write(OutputStream out, ParentStartEndBlockUnion[] that) {
    out.write_long(that.length);
    for (int i = 0; i < that.length; i++) {
      ParentStartEndBlockUnionHelper.write(out, that[i]);
    }
  }

}
