/*
 * Converts PersistentSourceIdStruct values to and from CORBA streams and Anys. Both fields travel
 * as IDL wide strings, metadataProviderId first, and the struct TypeCode built in type() lists
 * them in the same order. The TypeCode is created on the first call and cached in a static field.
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

abstract public class PersistentSourceIdStructHelper {
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static PersistentSourceIdStruct extract(Any any) {
    // The check uses TypeCode.equal, so an Any holding any other type fails with BAD_TYPECODE
    // before anything is read.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id() {
    return "IDL:ExpressOlapiDataCursorModule/PersistentSourceIdStruct:1.0";
  }

  public static void insert(Any any, PersistentSourceIdStruct that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    // Re-reads the marshalled bytes into the Any so it holds this value tagged with type().
    any.read_value(out.create_input_stream(), type());
  }

  public static PersistentSourceIdStruct read(InputStream in) {
    PersistentSourceIdStruct result = new PersistentSourceIdStruct();
    // Order matters: both fields are wide strings, so swapping these reads would put each id into
    // the other field with no error.
    result.metadataProviderId = in.read_wstring();
    result.persistentId = in.read_wstring();
    return result;
  }

  public static TypeCode type() {
    if (_type == null) {
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember("metadataProviderId", _orb().
                                    get_primitive_tc(TCKind.tk_wstring), null);
      members[1] = new StructMember("persistentId", _orb().get_primitive_tc(
          TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "PersistentSourceIdStruct",
                                      members);
    }
    return _type;
  }

  public static void write(OutputStream out, PersistentSourceIdStruct that) {
    out.write_wstring(that.metadataProviderId);
    out.write_wstring(that.persistentId);
  }

}
