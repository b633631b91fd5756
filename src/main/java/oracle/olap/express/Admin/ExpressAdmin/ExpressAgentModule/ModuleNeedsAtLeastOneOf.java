/*
 * CORBA user exception pairing one module reference with a sequence of other module references in
 * seqChoiceList. toString builds a new Any, inserts the exception through its helper and returns
 * the Any's string form.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class ModuleNeedsAtLeastOneOf extends UserException {
    public ModuleObject  moduleObj;
    public ModuleObject[]  seqChoiceList;
    public ModuleNeedsAtLeastOneOf() {
        super();
    }
    public ModuleNeedsAtLeastOneOf(ModuleObject m,ModuleObject[] s){
        super();
        this.moduleObj=m;
        this.seqChoiceList=s;
    }
    
    public String toString() {
        Any any = ORB.init().create_any();
        ModuleNeedsAtLeastOneOfHelper.insert(any, this);
        return any.toString();
    }
}
