/*
 * Marshals the ByteArray alias, an unbounded sequence of octets, as a 32-bit length followed by
 * the raw bytes. insert and extract carry it inside an Any under the alias type code that type()
 * creates on first use.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ByteArrayHelper {
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static byte[] read(InputStream is) {
    byte[] result;
    // The length prefix sizes the array: a prefix of 3 reads the next three octets, and a negative
    // prefix makes the array allocation throw NegativeArraySizeException.
    int		length = is.read_long();
    result = new byte[length];
    is.read_octet_array(result,0,length);
    return result;
  }

  public static void write(OutputStream os, byte[] tt) {
    // tt must not be null; an empty array writes only a zero length, and {1,2,3} writes the long 3
    // followed by three octets.
    os.write_long(tt.length);
    os.write_octet_array(tt,0,tt.length);
  }

  public static void insert(Any any, byte[] tt) {
    OutputStream os = any.create_output_stream();
    write(os, tt);
    any.read_value(os.create_input_stream(), type());
  }

  public static byte[] extract(Any any) {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static TypeCode type() {
    if (_type == null) {
			TypeCode aType;
    	// unbounded sequence
    	aType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet));
      _type = _orb().create_alias_tc(id(), "ByteArray",aType);
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ByteArray:1.0";
  }
}
