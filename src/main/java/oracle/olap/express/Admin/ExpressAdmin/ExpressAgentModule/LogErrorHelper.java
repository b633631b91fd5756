/*
 * Converts LogError exceptions between Java objects and CORBA streams or Anys. write emits the
 * repository id and then errcode as an unsigned long. read checks that id before reading errcode.
 * insert and extract go through these two methods, using the exception TypeCode that type() builds
 * on first use and keeps in _type.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class LogErrorHelper {
    private static TypeCode _type = null;
    private static ORB _orb(){
          return ORB.init();
      }
    public static LogError read(InputStream in) {
        LogError  h = new LogError ();
	String _ob_id = in.read_string();
	// A stream that starts with any other repository id raises MARSHAL before errcode is read, so
	// a different exception is never read as a LogError.
	if (!_ob_id.equals(id()))
	    throw new MARSHAL("Mismached repository id");
	// CORBA ulong maps to a Java int, so a wire value of 4294967295 arrives here as -1.
	h.errcode=in.read_ulong();
	return h;
    }
    
    public static void write(OutputStream out, LogError h) {
	out.write_string(id());
	out.write_ulong(h.errcode);
    }
  
    public static void insert(Any a, LogError h) {
	OutputStream out = a.create_output_stream();
	write(out, h);
	a.read_value(out.create_input_stream(), type());
    }
    
  
    public static LogError extract(Any a) {
	if (!a.type().equal(type())) throw new BAD_TYPECODE();
	return read(a.create_input_stream());
    }
    
    public static TypeCode type() {
	if (_type == null ) {
	    StructMember _members[] = new StructMember[1];
	    _members[0] = new StructMember( "errcode", _orb().get_primitive_tc(TCKind.tk_ulong), null);
	    _type = _orb().create_exception_tc ( id(), "LogError", _members);
	}
	return _type;
    }
    
    public static String id() {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/LogError:1.0";
    }
}
