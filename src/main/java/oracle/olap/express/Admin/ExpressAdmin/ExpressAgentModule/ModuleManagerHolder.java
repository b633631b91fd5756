/*
 * Streamable holder for a ModuleManager reference, used for CORBA out and inout parameters. _read,
 * _write and _type all delegate to ModuleManagerHelper, so on read the reference is narrowed
 * without an _is_a check.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ModuleManagerHolder implements Streamable {
    public ModuleManager value;
  
    public ModuleManagerHolder () {
    }
  
    public ModuleManagerHolder  (ModuleManager v) {
	value = v;
    }
  
    public void _read(InputStream in) {
	value = ModuleManagerHelper.read(in);
    }
  
    public void _write(OutputStream out) {
	ModuleManagerHelper.write(out,value);
    }
  
    public TypeCode _type() {
	return ModuleManagerHelper.type();
    }
}
