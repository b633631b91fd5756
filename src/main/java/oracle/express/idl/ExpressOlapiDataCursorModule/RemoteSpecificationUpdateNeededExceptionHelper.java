/*
 * Marshals RemoteSpecificationUpdateNeededException, which carries no data, as just its repository
 * id string. write emits the id, and read checks it and builds a new exception. type() declares an
 * exception TypeCode with zero members under the same id, cached after the first call. insert and
 * extract move the same form through an Any.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class RemoteSpecificationUpdateNeededExceptionHelper {
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  public static RemoteSpecificationUpdateNeededException extract(Any any) {
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id() {
    return
        "IDL:ExpressOlapiDataCursorModule/RemoteSpecificationUpdateNeededException:1.0";
  }

  public static void insert(Any any, RemoteSpecificationUpdateNeededException
                            that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static RemoteSpecificationUpdateNeededException read(InputStream in) {
    RemoteSpecificationUpdateNeededException result = null;
    String id = in.read_string();
    // A stream whose leading string is any other repository id is rejected with MARSHAL rather
    // than decoded as this exception.
    if (!id.equals(id())) {
      throw new MARSHAL("Mismached repository id");
    }
    result = new RemoteSpecificationUpdateNeededException();
    return result;
  }

  public static TypeCode type() {
    if (_type == null) {
      // The member array is empty because the exception declares no fields.
      StructMember[] members = new StructMember[0];
      _type = _orb().create_exception_tc(id(),
                                         "RemoteSpecificationUpdateNeededException",
                                         members);
    }
    return _type;
  }

  public static void write(OutputStream out,
                           RemoteSpecificationUpdateNeededException that) {
    // The id string is the whole body; read compares it with id() and needs nothing else.
    out.write_string(id());
  }

}
