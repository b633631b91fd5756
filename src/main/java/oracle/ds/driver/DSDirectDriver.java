/*
 * Connects to Directory Services without a transport by handing each request message, built by the
 * inherited DSDriver factory methods, straight to the DSRequestManager created in the constructor.
 * Each operation builds the header-tagged DSRequestMessage, passes it to the matching manager
 * method, and unwraps a reply header or result. The inherited executeSynch(DSRequest) reaches the
 * manager through the overridden two-argument form. The connection id returned by connect is
 * stored in the base class field and prefixes the ids of later requests.
 */
package oracle.ds.driver;

import java.util.Hashtable;

import oracle.ds.DSException;
import oracle.ds.comm.DSRequestManager;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.comm.message.DSSearchResultResponse;
import oracle.ds.context.ConnectionContext;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.registry.DSRSearchResult;
import oracle.ds.registry.DSRegistry;
import oracle.ds.registry.DService;

/**
* This is the driver class for accessing Directories in the same database/server.
* As of now, it is used in the local operations.  It extends the DSDriver.
* @see DSDriver
*/

public class DSDirectDriver extends DSDriver implements DSDirectConnection, DSAdministrator
{

    /**
     * Passes a fixed default registry connection string to the manager; the other constructor lets
     * the caller supply it instead.
     */
    public DSDirectDriver()
    {
        super();
        m_dsreqmgr = new DSRequestManager("jdbc:oracle:kprb:");
    }
    
    public DSDirectDriver(String szRegConString)
    {
        super();
        m_dsreqmgr = new DSRequestManager(szRegConString);
    }
    
    public void close()throws DSException
    {
        DSRequestMessage dsMsg = createCloseRequest();

        m_dsreqmgr.close(dsMsg);
    }
    
    public void closeSession(String szSessionID)throws DSException
    {
        DSRequestMessage dsMsg = createCloseSessionRequest(szSessionID);

        m_dsreqmgr.closeSession(dsMsg);
    }
    
    public void connect(String szUserName, String szPassword)throws DSException
    {
        connect(szUserName, szPassword, null);
    }
    
    /**
     * The connect request is built before m_szConnectionID is set, so on a first connect its
     * request id begins with "null-". The CONNECTION_ID header of the manager's reply then becomes
     * the prefix for later ids. hshContext goes to the manager as given, and the two-argument form
     * passes null.
     */
    public void connect(String szUserName, String szPassword, Hashtable hshContext)throws DSException
    {
        DSRequestMessage dsMsg = createConnectRequest(szUserName, szPassword);

        super.m_szConnectionID = (String)m_dsreqmgr.connect(dsMsg, hshContext).getHeaderValue("CONNECTION_ID");
    }
    
    protected DSResponse executeDSRequest(DSRequest dsr)throws DSException
    { 
        return null;
    }
    
    /**
     * createExecuteSynchRequest sets the request type and session headers on dsr itself, so its
     * return value is not needed here; the one-argument form passes a null session id for the main
     * session.
     */
    public DSResponse executeSynch(DSRequest dsr, String szSessionID)throws DSException
    {
        super.createExecuteSynchRequest(dsr, szSessionID);
        return m_dsreqmgr.execute(dsr);
    }
    
    public DSResponse executeSynch(DService ds, DSRequest dsr)throws DSException
    {
        return executeSynch(ds, dsr, null);
    }
    
    public DSResponse executeSynch(DService ds, DSRequest dsr, String szSessionID)throws DSException
    {
        super.createExecuteSynchRequest(dsr, szSessionID);
        return m_dsreqmgr.execute(ds, dsr);
    }
    
    public String getBuild()
    {
        return m_dsreqmgr.getBuild();
    }

       public ConnectionContext getConnectionContext() throws DSException
       {
               return m_dsreqmgr.getConnectionContext();
       }

    public String getRelStatus()
    {
        return m_dsreqmgr.getRelStatus();
    }
    
    public String getRelVersion()
    {
        return m_dsreqmgr.getRelVersion();
    }
    
    public String getRelYear()
    {
        return m_dsreqmgr.getRelYear();
    }
    
    public DSRegistry getServiceRegistry() throws DSException
    {
        return m_dsreqmgr.getServiceRegistry();
    }
    
    public DService lookupService(String szServiceName)throws DSException
    {
        DSRequestMessage dsMsg = (DSRequestMessage)createLookupServiceRequest(szServiceName);

        return m_dsreqmgr.lookupServiceDirect(dsMsg);
    }
    
    public String openSession()throws DSException
    {
        DSRequestMessage dsMsg = createOpenSessionRequest();

        return (String)m_dsreqmgr.openSession(dsMsg).getHeaderValue("MSG_SESS_ID");
    }
    
    /**
     * The manager's reply is cast to DSSearchResultResponse, so any other response type fails here
     * with a ClassCastException before the result is unwrapped.
     */
    public DSRSearchResult search(int classification, String szSearchString)throws DSException
    {
        DSRequestMessage dsMsg = createSearchRequest(classification, szSearchString);

        DSSearchResultResponse dssr = (DSSearchResultResponse)m_dsreqmgr.search(dsMsg);

        return dssr.writeServiceResult();
    }
    
    private DSRequestManager m_dsreqmgr;
}
