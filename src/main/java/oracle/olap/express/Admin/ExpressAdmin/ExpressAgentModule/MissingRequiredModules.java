/*
 * CORBA user exception holding a single sequence of module references. Its toString inserts the
 * exception into a new Any and returns the Any's text form.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class MissingRequiredModules extends UserException{

    public ModuleObject[]  seqmoduleobs;
    public MissingRequiredModules() {
        super();
    }
    public MissingRequiredModules(ModuleObject[] s){
        super();
        this.seqmoduleobs=s;
    }

    public String toString() {
        Any any = ORB.init().create_any();
        MissingRequiredModulesHelper.insert(any, this);
        return any.toString();
    }
}
