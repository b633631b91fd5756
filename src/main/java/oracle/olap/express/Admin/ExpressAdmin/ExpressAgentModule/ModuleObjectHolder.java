/*
 * Streamable holder for a ModuleObject reference, used for CORBA out and inout parameters. _read,
 * _write and _type all delegate to ModuleObjectHelper, so a reference read here is narrowed
 * without an _is_a check.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ModuleObjectHolder implements Streamable {
    public ModuleObject value;
    
    public ModuleObjectHolder() {
    }
    
    public ModuleObjectHolder(ModuleObject initialValue) {
	value = initialValue;
    }
    
    public void _read(InputStream i) {
	value = ModuleObjectHelper.read(i);
    }
    
    public void _write(OutputStream o) {
	ModuleObjectHelper.write(o,value);
    }
    
    public TypeCode _type() {
	return ModuleObjectHelper.type();
    }

}
