/*
 * Declares what can be read from a module reference: name, path, uuid, moduleOrder and two boolean
 * flags. QueryField is the only operation here that declares AgentException or
 * InvalidSessionAgentObject.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import oracle.olap.express.Admin.ExpressAdmin.AgentException;
import oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;

public interface ModuleObject extends com.inprise.vbroker.CORBA.Object {
	public String name()   ;
	public String path();
	public String uuid();  
	public int  moduleOrder();
	public boolean isResolved();
	public boolean isRequired();
	public String QueryField (String fieldName)
		throws AgentException, InvalidSessionAgentObject
    ;
 }
