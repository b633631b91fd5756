/*
 * Streamable holder for a MissingRequiredModules value, used when the exception is passed as a
 * CORBA out or inout parameter. _read overwrites value with a new instance read from the stream.
 * _write and _type defer to MissingRequiredModulesHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MissingRequiredModulesHolder implements Streamable {
    public MissingRequiredModules value;
    
    public MissingRequiredModulesHolder() {
    }
    
    public MissingRequiredModulesHolder(MissingRequiredModules initialValue) {
	value = initialValue;
    }
    
    public void _read(InputStream i) {
	value = MissingRequiredModulesHelper.read(i);
    }
    
    public void _write(OutputStream o) {
	MissingRequiredModulesHelper.write(o,value);
    }
    
    public TypeCode _type() {
	return MissingRequiredModulesHelper.type();
    }

}
