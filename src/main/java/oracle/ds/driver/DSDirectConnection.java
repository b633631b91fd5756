package oracle.ds.driver;

import oracle.ds.DSException;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.registry.DService;

/**
 * The interface to a connection that communicates to Directory Services
 * directly, such as within the same server.
 */
public interface DSDirectConnection extends DSConnection 
{
    /** 
     * Executes a DSRequest under main session using DService and DSRequest
     * @param ds the Directories' service to be executed
     * @param dsr the request parameter required by the execution
     * @exception DSException when something goes wrong
     */
    public DSResponse executeSynch(DService ds, DSRequest dsr)throws DSException;

    /** 
     * Executes a DSRequest under the given session using DService and DSRequest
     * @param ds the Services service object
     * @param dsr the request parameter required by the service
     * @param szSessionID the session id under which the DSRequest is to be executed
     * @exception DSException when something goes wrong
     */
    public DSResponse executeSynch(DService ds, DSRequest dsr, String szSessionID)throws DSException;
}
