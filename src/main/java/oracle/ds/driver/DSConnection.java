package oracle.ds.driver;

import java.io.InputStream;
import java.io.Reader;

import oracle.ds.DSException;
import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.context.DebugControl;
import oracle.ds.registry.DSRSearchResult;
import oracle.ds.registry.DService;

/**
* A generic connection to Directory Services.  All drivers need this interface to communicate with the Directory Service.
* It allows developers to look up services, create service instances, search the directory and execute services.
*/
public interface DSConnection 
{

    /** 
     * Close the connection after the request is finished
     * @exception DSException when something goes wrong
     */
    public void close()throws DSException;

    /** 
     * Closes a session on this connection
     * @param szSessionID the session to be closed
     * @exception DSException when something goes wrong
     */
    public void closeSession(String szSessionID)throws DSException;

    /** 
     * Connect to the server with username and password.
     * @param szUserName the username
     * @param szPassword the password 
     * @exception DSException when something goes wrong
     */
    public void connect(String szUserName, String szPassword)throws DSException;

    /** 
     * Creates a DSRequest with the given local service and the input stream
     * @param szServiceName the internal Directories service name
     * @param inStream the input stream which provides the data(parameter values) for the execution
     * @exception DSCommMsgNotValidException request is not valid
     */
    public DSRequest createDSRequest(String szServiceName, InputStream inStream)throws DSCommMsgNotValidException;

    /** 
     * Create a DSRequest with the given internal service and the readable data
     * @param szServiceName the internal Directories service name
     * @param r the reader, a character input stream consists of the parameter values required for the execution 
     * @exception DSCommMsgNotValidException the request is not valid
     */
    public DSRequest createDSRequest(String szServiceName, Reader r)throws DSCommMsgNotValidException;

    /** 
     * Executes the given request under the main session
     * @param dsr the DSRequest to be executed
     * @exception DSException when something goes wrong
     */
    public DSResponse executeSynch(DSRequest dsr)throws DSException;

    /** 
     * Executes the given request under the given session
     * @param dsr the DSRequest to be executed
     * @param szSessionID the session id under which the request is to be executed
     * @exception DSException when something goes wrong
     */
    public DSResponse executeSynch(DSRequest dsr, String szSessionID)throws DSException;
    
    /** 
     * Gets the debug and trace control of this connection
     */
    public DebugControl getDebugControl();

    /** 
     * Looks up the DService into actual DService object using internal Directories service id or service name
     * @param szServiceName the internal Directories service id or service name
     * @exception DSException when something goes wrong
     */
    public DService lookupService(String szServiceName)throws DSException;

    /** 
     * Opens a session on this connection
     * @exception DSException when something goes wrong
     */
    public String openSession()throws DSException;

    /** 
     * Looks up the Directories service registry with the given criteria
     * @param nSearchType the search classification
     * @param searchCriteria the search criteria
     * @exception DSException when something goes wrong
     */
    public DSRSearchResult search(int nSearchType, String searchCriteria)throws DSException;
}
