/*
 * Encodes ParentStartEndBlockUnion values as a short discriminator followed by the body of the
 * selected member, and builds the matching union TypeCode. read and write branch on the same two
 * tags, 0 to DataBlockStructHelper and 1 to MultiplierBlockStructHelper. type() lists the same
 * tags as member labels, so the three must change together. The TypeCode is built on first use and
 * cached.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ParentStartEndBlockUnionHelper {
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static ParentStartEndBlockUnion extract(Any any) {
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id() {
    return "IDL:ExpressOlapiDataCursorModule/ParentStartEndBlockUnion:1.0";
  }

  public static void insert(Any any, ParentStartEndBlockUnion that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static ParentStartEndBlockUnion read(InputStream in) {
    ParentStartEndBlockUnion result = new ParentStartEndBlockUnion();
    // The tag comes first on the wire and selects which struct reader consumes the bytes that
    // follow.
    short disc = in.read_short();
    switch (disc) {
      case 0:
        result.dataBlock(DataBlockStructHelper.read(in));
        break;
      case 1:
        result.multiplierBlock(MultiplierBlockStructHelper.read(in));
        break;
    }
    return result;
  }

  public static TypeCode type() {
    if (_type == null) {
      UnionMember[] members = new UnionMember[2];
      Any memberAny = _orb().create_any();
      // Each member label is an Any holding the short tag, matching the short discriminator type
      // passed to create_union_tc.
      memberAny.insert_short((short)0);
      members[0] = new UnionMember("dataBlock", memberAny,
                                   DataBlockStructHelper.type(), null);
      memberAny = _orb().create_any();
      memberAny.insert_short((short)1);
      members[1] = new UnionMember("multiplierBlock", memberAny,
                                   MultiplierBlockStructHelper.type(), null);
      _type = _orb().create_union_tc(id(), "ParentStartEndBlockUnion",
                                     _orb().get_primitive_tc(TCKind.tk_short),
                                     members);
    }
    return _type;
  }

  public static void write(OutputStream out, ParentStartEndBlockUnion that) {
    out.write_short(that.discriminator());
    // Example: a union set through multiplierBlock writes short 1 and then the five multiplier
    // fields; one reset by _default writes only -32768.
    switch (that.discriminator()) {
      case 0:
        DataBlockStructHelper.write(out, that.dataBlock());
        break;
      case 1:
        MultiplierBlockStructHelper.write(out, that.multiplierBlock());
        break;
    }
  }

}
