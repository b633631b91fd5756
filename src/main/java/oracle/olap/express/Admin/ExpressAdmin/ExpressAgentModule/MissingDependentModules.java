/*
 * CORBA user exception carrying one module reference and a sequence of module references. toString
 * wraps the exception in a new Any through MissingDependentModulesHelper.insert and returns that
 * Any's string form.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class MissingDependentModules extends UserException {
    public ModuleObject  moduleObj;
    public ModuleObject[]  seqDependents;
    public MissingDependentModules() {
        super();
    }
    public MissingDependentModules(ModuleObject m,ModuleObject[] s){
        super();
        this.moduleObj=m;
        this.seqDependents=s;
    }
    
    public String toString() {
        Any any = ORB.init().create_any();
        MissingDependentModulesHelper.insert(any, this);
        return any.toString();
    }
}
