/*
 * Turns generic CORBA object references into ModuleManager references and passes them through
 * streams and Anys. narrow returns null for null input and returns the object unchanged when it
 * already implements ModuleManager. Otherwise it gives the object's delegate to a new
 * _st_ModuleManager. bind asks the broker's ORB to locate an object by id() and narrows the
 * result. read and write pass the reference as a plain CORBA object, and type() caches an
 * interface TypeCode.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class ModuleManagerHelper {
    private static TypeCode _type = null;
    public static ModuleManager narrow(org.omg.CORBA.Object obj) {
	return narrow(obj,false);
    }
    
    private static ModuleManager narrow(org.omg.CORBA.Object obj,
					boolean tao) {
	if (obj == null)
	    return null;
	if (obj instanceof ModuleManager)
	    return (ModuleManager) obj;
	
	// With the flag false, the remote _is_a check against id() must pass or null is returned. read
	// and bind pass true and skip that round trip.
	if (!tao && !obj._is_a(id())) {
	    return null;
	}
	
	// Both the stub and the object its _this() returns get the source delegate, so calls on the
	// returned reference reach the same remote object.
	_st_ModuleManager stub = new _st_ModuleManager();
	((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
      	((ObjectImpl)stub._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
    	return stub._this();
    }
    
    public static ModuleManager bind(ORB orb) {
	return bind(orb,null,null,null);
    }
    public static ModuleManager bind(ORB orb,String poa) {
	return bind(orb,poa,null,null);
    }
    public static ModuleManager bind(ORB orb,String poa,String name,BindOptions opts) {
	// An ORB of any other class gets BAD_PARAM, so bind works only with the ORB class named here.
	if ((Object)orb instanceof com.valrovio.vbroker.orb.ORB) {
	    return narrow(((com.valrovio.vbroker.orb.ORB)(Object)orb).bind(id(),poa,name,opts),true);
	}
	throw new BAD_PARAM();
    }
    private static ORB _orb(){
	return ORB.init();
    }
    
    
    public static ModuleManager read(InputStream in) {
	org.omg.CORBA.Object obj = in.read_Object();
	return narrow(obj,true);
    }
    
    public static void write(OutputStream out, ModuleManager s) {
	out.write_Object(s);
    }
    
    
    public static void insert(Any a, ModuleManager s) {
	OutputStream out = a.create_output_stream();
	write(out,s);
	a.read_value(out.create_input_stream(),type());
    }

    public static ModuleManager extract(Any a) {
	if (!a.type().equal(type())) throw new BAD_TYPECODE();
	return read((InputStream)a.create_input_stream());
    }
    
    public static TypeCode type() {
	if (_type == null ) {
	    _type = _orb().create_interface_tc(
		"IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ModuleManager:1.0","ModuleManager");
	}
	return _type;
    }
    
    public static String id() {
	return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ModuleManager:1.0";
    }
}
