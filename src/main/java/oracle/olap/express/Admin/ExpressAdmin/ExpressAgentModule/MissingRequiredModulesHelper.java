/*
 * Converts MissingRequiredModules between Java objects and CORBA streams or Anys. write sends the
 * repository id and then seqmoduleobs through seqModuleObjectsHelper, and read mirrors that order
 * after checking the id. type() builds the one-member exception TypeCode on first use and keeps it
 * in _type for insert, extract and the holder class.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class MissingRequiredModulesHelper {
    private static TypeCode _type = null;
    private static ORB _orb(){
          return ORB.init();
      }
    public static MissingRequiredModules read(InputStream in) {
        MissingRequiredModules  h = new MissingRequiredModules ();
	String _ob_id = in.read_string();
	// Throws MARSHAL if the stream starts with a different repository id, leaving seqmoduleobs
	// unread.
	if (!_ob_id.equals(id()))
	    throw new MARSHAL("Mismached repository id");
	h.seqmoduleobs=oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.seqModuleObjectsHelper.read(in);
	return h;
    }
      public static void write(OutputStream out, MissingRequiredModules h) {
	out.write_string(id());
	oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.seqModuleObjectsHelper.write(out,h.seqmoduleobs);
    }
    
    public static void insert(Any a, MissingRequiredModules h) {
	OutputStream out = a.create_output_stream();
	write(out, h);
	// The Any reads back the bytes just written, tagged with type(), so it ends up holding both
	// the value and its TypeCode.
	a.read_value(out.create_input_stream(), type());
    }
    
    
    public static MissingRequiredModules extract(Any a) {
	if (!a.type().equal(type())) throw new BAD_TYPECODE();
	return read(a.create_input_stream());
    }
    
    public static TypeCode type() {
	if (_type == null ) {
	    StructMember _members[] = new StructMember[1];
	    _members[0] = new StructMember( "seqmoduleobs", 
			     _orb().create_sequence_tc(0, ModuleObjectHelper.type()),null);
	    _type = _orb().create_exception_tc ( id(), "MissingRequiredModules", _members);
	}
	return _type;
    }
    
    public static String id() {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/MissingRequiredModules:1.0";
    }
}
