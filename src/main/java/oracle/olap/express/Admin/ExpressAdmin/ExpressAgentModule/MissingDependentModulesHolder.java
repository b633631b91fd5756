/*
 * Streamable holder that lets a MissingDependentModules value travel as a CORBA out or inout
 * parameter. _read replaces value with a newly read instance. _write and _type forward to
 * MissingDependentModulesHelper, so the wire layout is defined only there.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MissingDependentModulesHolder implements Streamable {
    public MissingDependentModules value;
    
    public MissingDependentModulesHolder() {
    }
    
    public MissingDependentModulesHolder(MissingDependentModules initialValue) {
	value = initialValue;
    }
    
    public void _read(InputStream i) {
	value = MissingDependentModulesHelper.read(i);
    }
    
    public void _write(OutputStream o) {
	MissingDependentModulesHelper.write(o,value);
    }
    
    public TypeCode _type() {
	return MissingDependentModulesHelper.type();
    }

}
