/*
 * Wraps a LogError in a Streamable so it can be passed as a CORBA out or inout parameter. Reading,
 * writing and the TypeCode are all handed to LogErrorHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LogErrorHolder implements Streamable {
    public LogError value;
    
    public LogErrorHolder() {
    }
    
    public LogErrorHolder(LogError initialValue) {
	value = initialValue;
    }
    
    public void _read(InputStream i) {
	value = LogErrorHelper.read(i);
    }
    
    public void _write(OutputStream o) {
	LogErrorHelper.write(o,value);
    }
    
    public TypeCode _type() {
	return LogErrorHelper.type();
    }

}
