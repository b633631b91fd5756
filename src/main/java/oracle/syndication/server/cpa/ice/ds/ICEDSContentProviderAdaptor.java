package oracle.syndication.server.cpa.ice.ds;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.Properties;

import oracle.ds.DSException;
import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.driver.DSConnection;
import oracle.ds.gateway.DSConnectionManager;
import oracle.ds.gateway.DSConnectionPool;
import oracle.ds.gateway.DSGatewayContext;
import oracle.ds.gateway.DSGatewayContextManager;
import oracle.ds.gateway.DSGatewayException;
import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.gateway.OSSContextManager;
import oracle.syndication.ice.payload.Ice_get_events;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_offer_internal;
import oracle.syndication.ice.payload.Ice_sender;
import oracle.syndication.server.cpa.ice.ICEContentProviderAdaptor;
import oracle.syndication.server.cpa.ice.ICEContentProviderResponse;

/**
 * An abstract class providing operations to access DS service as specified by the
 * Information Content Exchange (ICE) protocol.
 */
public abstract class ICEDSContentProviderAdaptor implements ICEContentProviderAdaptor, ICEStatusCode
{
    /**
     * Gateway context ID read from CPA_DS_CONTEXT_ID in init; the same ID picks the context whose
     * pool is opened in init and closed in destroy.
     */
    private String m_szOSSContextId;
    
    /**
     * Service ID prefix.
     */
    protected String  m_szCPAPrefix;
    
    /**
     * Connection pool for the Content Provider
     */
    protected DSConnectionPool  m_dsConnPool;
    
    // Abstract methods need to be implemented in subclasses.
    public abstract ICEContentProviderResponse subscribe(Ice_sender sender, Ice_offer offer) throws OSSException;
    
    public abstract ICEContentProviderResponse changeSubscription(String szSubscriptionId, Ice_sender sender) throws OSSException;
    
    public abstract ICEContentProviderResponse cancelSubscription(String szSubscriptionId, Ice_sender sender) throws OSSException;
    
    public abstract ICEContentProviderResponse getPackage(Ice_sender sender, Ice_offer_internal offer) throws OSSException;
    
    public abstract ICEContentProviderResponse getSequence(String szSenderId, String szSubscriptionId, List itemIdList) throws OSSException;
    
    public abstract ICEContentProviderResponse getCatalog(String szSubscriptionId) throws OSSException;
    
    public abstract ICEContentProviderResponse getEvents(Ice_get_events getEvents, Ice_sender sender) throws OSSException;
    
    public abstract ICEContentProviderResponse getStatus(String szStatusId, Ice_sender sender) throws OSSException;
    
    public abstract ICEContentProviderResponse repairItem(String szSenderId, String szSubscriptionId, String itemId) throws OSSException;
    
    protected abstract void initServices();
    
    /**
     * {@inheritDoc}
     */
    public void init(Properties configuration) throws OSSException
    {
        // The context ID must be set before initConnectionPool, which looks the context up by it.
        m_szOSSContextId = configuration.getProperty("CPA_DS_CONTEXT_ID");
        // Initializes the connection pool
        initConnectionPool();
        // Initializes the CPA specific parameters
        m_szCPAPrefix = configuration.getProperty("CPA_DS_SID_PREFIX");
        // Runs last so m_szCPAPrefix is already set; subclasses may build their service IDs from
        // the prefix here.
        initServices();       
    }
    
    /**
     * {@inheritDoc}
     */
    public void destroy() throws OSSException
    {
        DSGatewayContextManager gcm = OSSContextManager.getOSSContextManager();
        try
        {
            // Closes the pool belonging to the context named in init, so the context ID must not
            // change between init and destroy.
            DSGatewayContext gctx = gcm.getGatewayContext(m_szOSSContextId);
            DSConnectionManager cm = DSConnectionManager.getInstance();
            cm.closeDSConnectionPool(gctx);
        }
        catch (DSException e)
        {
            e.printStackTrace();
            // Any DS failure while closing becomes status 500.
            throw new OSSException(500, e);
        }
    }
    
    /**
     * Convenience method to execute the content provider services.
     * @param serviceId    The ID of the service to execute.
     * @param requestXml   The text of a request message to the content provider.
     * @return  The response from the content provider.
     * @throws OSSException if an error occurs in execution of the service.
     */
    protected ICEContentProviderResponse executeWithRequest(String serviceId, String requestXml) throws OSSException
    {
        DSConnection dconn = null;
        DSRequest dsReq = null;
        DSResponse dsResp = null;
        // Gets a connection from the connection pool.
        dconn = m_dsConnPool.getDSConnection();
        // Create a DSRequest
        try
        {
            // The request text is handed over as a reader; a message DS rejects as invalid becomes
            // status 500.
            dsReq = dconn.createDSRequest(serviceId, new StringReader(requestXml));
        }
        catch (DSCommMsgNotValidException e)
        {
            throw new OSSException(500, e);
        }
        
        // Execute it
        try
        {
            // Blocks until the service answers; any DS failure becomes status 500.
            dsResp = dconn.executeSynch(dsReq);
        }
        catch (DSException e)
        {
            throw new OSSException(500, e);
        }
        // Writes the response out as text
        StringWriter sw = new StringWriter();
        try
        {
            dsResp.writeResponse(sw);
        }
        catch (IOException e)
        {
            throw new OSSException(500, e);
        }
        // The whole response is held in memory as one string before it is wrapped.
        String szAnswer = sw.toString();        
        ICEContentProviderResponse cpaResponse = new ICEContentProviderResponse();
        cpaResponse.setRawResponseAsString(szAnswer);
        return cpaResponse;
    }

    
    /*
     * Sets up the connection pool for the configured gateway context.
     */
    private void initConnectionPool() throws OSSException
    {
        // A failed context lookup is rethrown as status 500; exceptions from opening the
        // pool are printed and also rethrown as status 500.
        DSGatewayContextManager gcm = OSSContextManager.getOSSContextManager();
        DSConnectionManager cm = DSConnectionManager.getInstance();
        try
        {
            DSGatewayContext gctx = gcm.getGatewayContext(m_szOSSContextId);
            try
            {
                m_dsConnPool = cm.openDSConnectionPool(gctx);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new OSSException(500, e);
            }
        }
        catch (DSGatewayException e)
        {
            throw new OSSException(500, e);
        }
    }

}
