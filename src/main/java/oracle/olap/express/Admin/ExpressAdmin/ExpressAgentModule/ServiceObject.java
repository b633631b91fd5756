/*
 * Declares the remote interface for controlling one service: naming, status, starting, control
 * codes, configuration, deletion, version, root key name and event log path. The int constants
 * fall into groups by prefix: STATE_, CONTROL_, ISERVICE_ and PROCESSTYPE_. ss, Control and
 * QueryStatus all return a ServiceStatus.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import oracle.olap.express.Admin.ExpressAdmin.AgentException;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatus;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceVersion;
import oracle.olap.express.Admin.ExpressAdmin.InvalidSessionAgentObject;
import oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject;

public abstract interface ServiceObject extends com.inprise.vbroker.CORBA.Object {
    /**
     * The STATE_ values run from 1 to 7. Interface fields are implicitly static and final, so
     * callers compare against them directly.
     */
    public static final int STATE_STOPPED = 1;

    public static final int STATE_START_PENDING = 2;

    public static final int STATE_STOP_PENDING = 3;

    public static final int STATE_RUNNING = 4;

    public static final int STATE_CONTINUE_PENDING = 5;

    public static final int STATE_PAUSE_PENDING = 6;

    public static final int STATE_PAUSED = 7;
    /**
     * The CONTROL_ values 1 to 5 reuse the numbers of the STATE_ group, so a code only has meaning
     * within its own group. Control(int) is the only operation here that takes a plain int.
     */
    public static final int CONTROL_STOP = 1;
    public static final int CONTROL_PAUSE = 2;
    public static final int CONTROL_CONTINUE = 3;
    public static final int CONTROL_INTERROGATE = 4;
    public static final int CONTROL_SHUTDOWN = 5;
    public static final int CONTROL_STOP_IMMEDIATE = 129;
    /**
     * The ISERVICE_ values start at 0, unlike the STATE_ and CONTROL_ groups, which start at 1.
     */
    public static final int ISERVICE_BOOT_START = 0;

    public static final int ISERVICE_SYSTEM_START = 1;

    public static final int ISERVICE_AUTO_START = 2;

    public static final int ISERVICE_DEMAND_START = 3;

    public static final int ISERVICE_DISABLED = 4;

    /**
     * The only value in its prefix group.
     */
    public static final int PROCESSTYPE_OES = 16;

    public abstract void sName(String paramString);

    public abstract String sName();

    public abstract void sDisplayName(String paramString);

    public abstract String sDisplayName();

    public abstract ServiceStatus ss();

    public abstract int PollingFrequency();

    public abstract void SessionObj(SessionAgentObject paramSessionAgentObject);

    public abstract SessionAgentObject SessionObj();

    public abstract ServiceVersion GetServiceVersion() throws AgentException,
            InvalidSessionAgentObject, CannotObtainServiceVersionInfo;

    public abstract void SetServiceVersion(String paramString)
            throws AgentException, InvalidSessionAgentObject;

    /**
     * Start takes a String and is the only operation here declared to raise ValueObjectsNotUnique.
     */
    public abstract void Start(String paramString) throws AgentException,
            InvalidSessionAgentObject, ValueObjectsNotUnique;

    /**
     * Returns the ConfigInfo type that ChangeConfig accepts, so updating the configuration means
     * reading it here, changing it and passing it back.
     */
    public abstract ConfigInfo QueryConfig() throws AgentException,
            InvalidSessionAgentObject;

    public abstract void ChangeConfig(ConfigInfo paramConfigInfo)
            throws AgentException, InvalidSessionAgentObject;

    public abstract void Delete() throws AgentException,
            InvalidSessionAgentObject;

    public abstract ServiceStatus Control(int paramInt) throws AgentException,
            InvalidSessionAgentObject;

    public abstract ServiceStatus QueryStatus() throws AgentException,
            InvalidSessionAgentObject;

    public abstract String GetRootKeyName() throws AgentException,
            InvalidSessionAgentObject;

    public abstract String GetEventLogPath() throws AgentException,
            InvalidSessionAgentObject;

    public abstract void SetEventLogPath(String paramString)
            throws AgentException, InvalidSessionAgentObject;

    public abstract void DeleteEventLogPath() throws AgentException,
            InvalidSessionAgentObject;

    /**
     * Like the attribute accessors, ReleaseSelf declares no exceptions, while every other
     * operation declares AgentException and InvalidSessionAgentObject.
     */
    public abstract void ReleaseSelf();
}
