/*
 * Marshals ModuleNeedsAtLeastOneOf to and from CORBA streams and Anys. write emits the repository
 * id, then moduleObj as an object reference, then seqChoiceList as a sequence, and read consumes
 * them in that same order after checking the id. type() builds a matching two-member exception
 * TypeCode once and caches it in _type. insert needs it to tag the Any, and extract needs it to
 * vet the Any.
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

public abstract class ModuleNeedsAtLeastOneOfHelper {
    private static TypeCode _type = null;
    private static ORB _orb(){
          return ORB.init();
      }
    public static ModuleNeedsAtLeastOneOf read(InputStream in) {
        ModuleNeedsAtLeastOneOf  h = new ModuleNeedsAtLeastOneOf ();
	String _ob_id = in.read_string();
	// A mismatched leading id raises MARSHAL before any member is read.
	if (!_ob_id.equals(id()))
	    throw new MARSHAL("Mismached repository id");
	h.moduleObj=oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObjectHelper.read(in);
	h.seqChoiceList=oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.seqModuleObjectsHelper.read(in);
	return h;
    }
     public static void write(OutputStream out, ModuleNeedsAtLeastOneOf h) {
	out.write_string(id());
	oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObjectHelper.write(out,h.moduleObj);
	oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.seqModuleObjectsHelper.write(out,h.seqChoiceList);
    }
    
    public static void insert(Any a, ModuleNeedsAtLeastOneOf h) {
	OutputStream out = a.create_output_stream();
	write(out, h);
	// The Any reads back what was just written, together with type(), so its stored TypeCode
	// matches what extract later compares against.
	a.read_value(out.create_input_stream(), type());
    }
    
  
    public static ModuleNeedsAtLeastOneOf extract(Any a) {
	// Throws BAD_TYPECODE unless the Any's TypeCode equals type(), so another exception's contents
	// are never read as this one.
	if (!a.type().equal(type())) throw new BAD_TYPECODE();
	return read(a.create_input_stream());
    }
    
    public static TypeCode type() {
	if (_type == null ) {
	    StructMember _members[] = new StructMember[2];
	    _members[0] = new StructMember( "moduleObj", 
			         ModuleObjectHelper.type(),null);
	    _members[1] = new StructMember( "seqChoiceList", 
			         _orb().create_sequence_tc(0, ModuleObjectHelper.type()),null);
	    _type = _orb().create_exception_tc ( id(), "ModuleNeedsAtLeastOneOf", _members);
	}
	return _type;
    }
    
    public static String id() {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ModuleNeedsAtLeastOneOf:1.0";
    }
}
