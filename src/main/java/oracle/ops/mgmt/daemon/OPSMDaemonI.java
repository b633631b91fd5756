/*
 * Declares the remote calls the daemon serves (execute, stopDaemon, getCoordinator, getHostName)
 * and the constants shared by the daemon and its stopper. These include the default port and group
 * name used when the system properties are absent, the READY line the daemon prints once bound,
 * and the trace file name and its directory relative to the Oracle home.
 */
package oracle.ops.mgmt.daemon;

import java.io.File;
import java.rmi.Remote;
import java.rmi.RemoteException;

import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;

/**
 * This interface is implemented by the product specific daemon that is run
 * on each cluster of a specific OPSM product. It has a method to return the coordinator
 * for this daemon and its product and a method to execute operations. This daemon executes
 * only the operations targeted for its product.
 */

public interface OPSMDaemonI extends Remote
{
    //default port no
    String PORT_NO = "2006";

    //default groupname
    String GROUPNAME = "opsm";

    String COORDINATORGROUPNAME = "OPSMCoord";

    String START_SCRIPT_NAME = "gsd.sh";

    String DAEMON_READY_STRING = "READY";

    /** Properties file name for the daemon properties */
    String PROPERTIES_FILE ="srvm.properties";

    /**
     * This is joined to the Oracle home given to main to form the default trace directory.
     */
    String TRACE_FILE_LOC = "srvm" + File.separator + "log";
    String TRACE_FILE = "gsdaemon.log";

    OperationResult execute(Operation op) throws RemoteException, InterruptedException;
    void stopDaemon() throws RemoteException;
    String getCoordinator() throws RemoteException;
    String getHostName() throws RemoteException;
}
