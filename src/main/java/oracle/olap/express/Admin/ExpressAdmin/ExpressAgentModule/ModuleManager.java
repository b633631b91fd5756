/*
 * Declares the operations on a list of modules: GetModules, Add, RemoveModule, Commit, Validate,
 * Revert, DestroyModuleList and ReleaseChildren. Validate is the only operation that declares the
 * three module exceptions, each of which carries module references. ReleaseChildren is the only
 * one that declares no checked exceptions.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import oracle.olap.express.Admin.ExpressAdmin.AgentException;
import oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;

public interface ModuleManager extends com.inprise.vbroker.CORBA.Object {
    public ModuleObject[] GetModules()
		throws AgentException, InvalidSessionAgentObject
	  ;
    public ModuleObject Add(String  moduleName)
	        throws AgentException, InvalidSessionAgentObject, InvalidModule, DuplicateModule
            ;
    public void RemoveModule(ModuleObject ModuleObj)
		throws AgentException, InvalidSessionAgentObject, InvalidModule
    ;
    public void Commit()
		throws AgentException, InvalidSessionAgentObject
	
        ;
    public void Validate()
	    throws AgentException, InvalidSessionAgentObject, MissingRequiredModules, MissingDependentModules,ModuleNeedsAtLeastOneOf
    ;
    public void Revert()
	    throws AgentException, InvalidSessionAgentObject
	
        ;
    public void DestroyModuleList()
	    throws AgentException, InvalidSessionAgentObject
    ;
    public void ReleaseChildren()
    ;
}
