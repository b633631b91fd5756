package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * User exception carrying the conflicting module. With the default constructor, duplicate stays
 * null.
 */
public final class DuplicateModule extends UserException {
    public ModuleObject duplicate;
    /**
     * Constructs a default instance of DuplicateModule.
     */
    public DuplicateModule() { }
    
    /**
     * Constructs an instance of DuplicateModule with the given data.
     *
     */
    public DuplicateModule(ModuleObject duplicate) {
        this.duplicate = duplicate;
    }
    
    /**
     * The text comes from the ORB's Any rendering, not from Throwable's message.
     */
    public String toString() {
        Any any = ORB.init().create_any();
        DuplicateModuleHelper.insert(any, this);
        return any.toString();
    }
}
