/*
 * Marshals MissingDependentModules to and from CORBA streams and Anys. On the wire the repository
 * id comes first, then moduleObj as an object reference through ModuleObjectHelper, then
 * seqDependents through seqModuleObjectsHelper. read must take the fields in exactly the order
 * write emits them. type() describes the same two members as an exception TypeCode, which insert
 * and extract rely on; it is cached in _type after the first call.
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

public abstract class MissingDependentModulesHelper {
    private static TypeCode _type = null;
    private static ORB _orb(){
          return ORB.init();
      }
    public static MissingDependentModules read(InputStream in) {
        MissingDependentModules  h = new MissingDependentModules ();
	String _ob_id = in.read_string();
	// A different leading id raises MARSHAL before either member is read.
	if (!_ob_id.equals(id()))
	    throw new MARSHAL("Mismached repository id");
	h.moduleObj=oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObjectHelper.read(in);
	h.seqDependents=oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.seqModuleObjectsHelper.read(in);
	return h;
    }
    
    public static void write(OutputStream out, MissingDependentModules h) {
	out.write_string(id());
	oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObjectHelper.write(out,h.moduleObj);
	oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.seqModuleObjectsHelper.write(out,h.seqDependents);
    }
  
    public static void insert(Any a, MissingDependentModules h) {
	OutputStream out = a.create_output_stream();
	write(out, h);
	a.read_value(out.create_input_stream(), type());
    }
    
  
    public static MissingDependentModules extract(Any a) {
	// The Any's TypeCode must equal this exception's TypeCode, otherwise BAD_TYPECODE is thrown
	// before the Any's stream is opened.
	if (!a.type().equal(type())) throw new BAD_TYPECODE();
	return read(a.create_input_stream());
    }
    
    public static TypeCode type() {
	if (_type == null ) {
	    StructMember _members[] = new StructMember[2];
	    _members[0] = new StructMember( "moduleObj", 
			         ModuleObjectHelper.type(),null);
	    _members[1] = new StructMember( "seqDependents", 
			         _orb().create_sequence_tc(0, ModuleObjectHelper.type()),null);
	    _type = _orb().create_exception_tc ( id(), "MissingDependentModules", _members);
	}
	return _type;
    }
    
    public static String id() {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/MissingDependentModules:1.0";
    }
}
