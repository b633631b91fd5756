/*
 * Declares the remote interface for listing service admin objects, creating services and locking
 * the service database, plus a readable and writable SessionObj attribute. Each operation is
 * declared to raise AgentException or InvalidSessionAgentObject.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import oracle.olap.express.Admin.ExpressAdmin.AgentException;
import oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
import oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject;

public abstract interface ServiceManager extends
        com.inprise.vbroker.CORBA.Object {
    public abstract void SessionObj(SessionAgentObject paramSessionAgentObject);

    public abstract SessionAgentObject SessionObj();

    /**
     * EnumServiceAdminObjectsDefault takes no arguments, while this variant takes an int and a
     * boolean; both return arrays of PseudoServiceAdminObject.
     */
    public abstract PseudoServiceAdminObject[] EnumServiceAdminObjects(
            int paramInt, boolean paramBoolean) throws AgentException,
            InvalidSessionAgentObject;

    public abstract PseudoServiceAdminObject[] EnumServiceAdminObjectsDefault()
        throws AgentException, InvalidSessionAgentObject;

    public abstract ServiceObject CreateService(String paramString1,
            String paramString2, int paramInt1, int paramInt2,
            String paramString3, String paramString4) throws AgentException,
            InvalidSessionAgentObject;

    /**
     * Returns an int, and UnlockServiceDatabase takes an int of the same type.
     */
    public abstract int LockServiceDatabase() throws AgentException,
        InvalidSessionAgentObject;

    public abstract void UnlockServiceDatabase(int paramInt)
        throws AgentException, InvalidSessionAgentObject;
}
