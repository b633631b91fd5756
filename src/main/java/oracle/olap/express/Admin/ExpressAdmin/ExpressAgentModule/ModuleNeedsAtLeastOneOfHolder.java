/*
 * Streamable holder for a ModuleNeedsAtLeastOneOf value, used when it is passed as a CORBA out or
 * inout parameter. _read replaces value with a newly read instance. _write and _type forward to
 * ModuleNeedsAtLeastOneOfHelper, which alone defines the wire layout.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ModuleNeedsAtLeastOneOfHolder implements Streamable {
    public ModuleNeedsAtLeastOneOf value;
    
    public ModuleNeedsAtLeastOneOfHolder() {
    }
    
    public ModuleNeedsAtLeastOneOfHolder(ModuleNeedsAtLeastOneOf initialValue) {
	value = initialValue;
    }
    
    public void _read(InputStream i) {
	value = ModuleNeedsAtLeastOneOfHelper.read(i);
    }
      
    public void _write(OutputStream o) {
	ModuleNeedsAtLeastOneOfHelper.write(o,value);
    }
    
    public TypeCode _type() {
	return ModuleNeedsAtLeastOneOfHelper.type();
    }

}
