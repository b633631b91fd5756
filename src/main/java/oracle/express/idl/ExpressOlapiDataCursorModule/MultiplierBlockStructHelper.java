/*
 * Converts MultiplierBlockStruct values to and from CORBA streams and Anys, and supplies their
 * struct TypeCode. write and read handle the five fields in one fixed order (short, long, long,
 * long, short), which must match the member list in type(). insert and extract carry the same
 * stream format inside an Any tagged with that TypeCode. The TypeCode is built once and cached in
 * a static field shared by every caller.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class MultiplierBlockStructHelper {
  /**
   * Cached struct TypeCode; it stays null until type() first runs.
   */
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static MultiplierBlockStruct extract(Any any) {
    // Rejects an Any whose TypeCode differs from this struct's, before any bytes are read.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id() {
    return "IDL:ExpressOlapiDataCursorModule/MultiplierBlockStruct:1.0";
  }

  public static void insert(Any any, MultiplierBlockStruct that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    // Reloads the written bytes into the Any under type(), so extract and toString see this
    // struct's TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  public static MultiplierBlockStruct read(InputStream in) {
    MultiplierBlockStruct result = new MultiplierBlockStruct();
    result.id = in.read_short();
    result.offset = in.read_long();
    result.factor = in.read_long();
    result.physicalExtent = in.read_long();
    result.exteriorDependencyGroupIndex = in.read_short();
    return result;
  }

  public static TypeCode type() {
    if (_type == null) {
      StructMember[] members = new StructMember[5];
      members[0] = new StructMember("id", _orb().get_primitive_tc(TCKind.
          tk_short), null);
      members[1] = new StructMember("offset", _orb().get_primitive_tc(TCKind.
          tk_long), null);
      members[2] = new StructMember("factor", _orb().get_primitive_tc(TCKind.
          tk_long), null);
      members[3] = new StructMember("physicalExtent", _orb().get_primitive_tc(TCKind.
          tk_long), null);
      members[4] = new StructMember("exteriorDependencyGroupIndex",
                                    _orb().get_primitive_tc(TCKind.tk_short),
                                    null);
      _type = _orb().create_struct_tc(id(), "MultiplierBlockStruct", members);
    }
    return _type;
  }

  public static void write(OutputStream out, MultiplierBlockStruct that) {
    // Must keep the same order as read and type(), because a peer decodes the fields by position,
    // not by name.
    out.write_short(that.id);
    out.write_long(that.offset);
    out.write_long(that.factor);
    out.write_long(that.physicalExtent);
    out.write_short(that.exteriorDependencyGroupIndex);
  }

}
