/*
 * Builds the request messages shared by the drivers and runs the synchronous operations on top of
 * one subclass hook, executeDSRequest. Each operation gets a DSRequestMessage from
 * createDSRequest, which stamps it with the connection id and a fresh request id and marks it
 * SYNCH. It then adds the headers for its request type, sends the message, and passes the reply to
 * throwIfDSErrorMessage before reading headers or casting it. connect fills m_szConnectionID,
 * which prefixes every later request id, and the id counter has its own lock so concurrent callers
 * get distinct numbers.
 */
package oracle.ds.driver;

import java.io.InputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

import oracle.ds.DSException;
import oracle.ds.comm.CommConstants;
import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSErrorMessage;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.comm.message.DSSearchResultResponse;
import oracle.ds.comm.message.DSServiceHandle;
import oracle.ds.context.DebugControl;
import oracle.ds.context.Debugger;
import oracle.ds.context.DefaultDebugger;
import oracle.ds.registry.DSRSearchResult;
import oracle.ds.registry.DService;

/**
* A base driver class.  It implements the base of the DSConnection class interface and is the base class for all driver
* implementations.  It is the base of the DSAsynchDriver and the DSDirectDriver.
* @see DSAsynchDriver
* @see DSDirectDriver
*/

public abstract class DSDriver implements DSConnection, CommConstants, CommunicationMessageConstants
{
    /**
     * init runs in the constructor body, after the field initializers, so the null initializer of
     * oRequestIDLock cannot overwrite the lock object it creates.
     */
    protected DSDriver()
    {
        init();
    }

    public void close()throws DSException
    {
        throwIfDSErrorMessage(executeDSRequest(createCloseRequest()));
    }

    public void closeSession(String szSessionID)throws DSException
    {
        throwIfDSErrorMessage(executeDSRequest(createCloseSessionRequest(szSessionID)));
    }

    /**
     * The subclass hook runs before the request is built; the error check comes before reading
     * CONNECTION_ID so an error reply becomes an exception instead of a null id.
     */
    public void connect(String szUserName, String szPassword)throws DSException
    {
        initBeforeConnect(szUserName, szPassword);

        DSResponse dsr = executeDSRequest(createConnectRequest(szUserName, szPassword));

        throwIfDSErrorMessage(dsr);

        m_szConnectionID = (String)dsr.getHeaderValue("CONNECTION_ID");
    }

    protected DSRequestMessage createCloseRequest() 
    {
        DSRequestMessage dsMsg = (DSRequestMessage)createDSRequest();
        dsMsg.setHeaderValue("MSG_REQ_TYPE", "DISCONNECT");

        return dsMsg;
    }

    protected DSRequestMessage createCloseSessionRequest(String szSessionID) 
    {
        DSRequestMessage dsMsg = (DSRequestMessage)createDSRequest();

        dsMsg.setHeaderValue("MSG_REQ_TYPE", "CLOSE_SESSION"); 
        dsMsg.setHeaderValue("MSG_SESS_ID", szSessionID);

        return dsMsg;
    }

    /**
     * Besides the credentials, records the default locale, several JVM and OS system properties
     * and the local host address; if the host cannot be resolved, CLIENT_IP is left unset and the
     * request is still returned.
     */
    protected DSRequestMessage createConnectRequest(String szUserName, String szPassword) 
    {
        DSRequestMessage dsMsg = (DSRequestMessage)createDSRequest();
        
        // set to connect
        dsMsg.setHeaderValue("MSG_REQ_TYPE", "CONNECT");

        dsMsg.setHeaderValue("USERNAME", szUserName);
        dsMsg.setHeaderValue("PASSWORD", szPassword);

        Locale l = Locale.getDefault();
        //send the client Locale to the server to return the appropriate message
        dsMsg.setHeaderValue("MSG_LOCALE_LANG",l.getLanguage());
        dsMsg.setHeaderValue("MSG_LOCALE_COUN",l.getCountry());
        dsMsg.setHeaderValue("MSG_LOCALE_VARIANT",l.getVariant());

        dsMsg.setHeaderValue("java.version",System.getProperty("java.version"));
        dsMsg.setHeaderValue("java.vendor",System.getProperty("java.vendor"));
        dsMsg.setHeaderValue("os.name",System.getProperty("os.name"));
        dsMsg.setHeaderValue("os.arch",System.getProperty("os.arch"));   
        dsMsg.setHeaderValue("os.version",System.getProperty("os.version"));
        dsMsg.setHeaderValue("user.name",System.getProperty("user.name"));
        
        try 
        {
            dsMsg.setHeaderValue("CLIENT_IP", InetAddress.getLocalHost().getHostAddress());
        }
        catch(UnknownHostException uhe)
        {}
         
        return dsMsg;
    }

    protected DSRequest createDSRequest() 
    {
        String szRequestID;
        long lSequence;

        // synchronize on the lock
        synchronized (oRequestIDLock) 
        {
            // The counter starts at 0 and is advanced before use, so the first id ends in _1;
            // after Long.MAX_VALUE it restarts at 0 instead of overflowing to a negative value.
            if (lRequestIDSequence == Long.MAX_VALUE) { lRequestIDSequence=0; } 
            else { lRequestIDSequence++; }
            lSequence = lRequestIDSequence;
        }

        // request id: <connection id>-<current time>_<sequence>
        szRequestID = new StringBuffer(String.valueOf(m_szConnectionID))
            .append("-")
            .append(System.currentTimeMillis())
            .append("_")
            .append(lSequence)
            .toString();
        
        // For connection id C7, time 5000 and sequence 3 the id is C7-5000_3; before connect,
        // String.valueOf writes the null connection id as null.
        DSRequestMessage dsMsg = new DSRequestMessage(m_szConnectionID, szRequestID);

        // set it to be synch
        dsMsg.setHeaderValue("MSG_SYNCH_TYPE","SYNCH");

        return dsMsg;
    }
    
    /**
     * The service id is set first, then readRequest fills the body from the stream; if it throws
     * DSCommMsgNotValidException no request is returned.
     */
    public DSRequest createDSRequest(String szServiceName, InputStream inStream)throws DSCommMsgNotValidException 
    {
        DSRequestMessage dsMsg = (DSRequestMessage)createDSRequest();
        

        dsMsg.setHeaderValue("MSG_SRVC_ID", szServiceName);
        dsMsg.readRequest(inStream);

        return dsMsg;
    }
    
    public DSRequest createDSRequest(String szServiceName, Reader r)throws DSCommMsgNotValidException 
    {
        DSRequestMessage dsMsg = (DSRequestMessage)createDSRequest();

        dsMsg.setHeaderValue("MSG_SRVC_ID", szServiceName);
        dsMsg.readRequest(r);

        return dsMsg;
    }

    /**
     * Changes dsr in place and returns it cast, so dsr must be a DSRequestMessage, such as one
     * made by createDSRequest.
     */
    protected DSRequestMessage createExecuteSynchRequest(DSRequest dsr, String szSessionID) 
    {
        dsr.setHeaderValue("MSG_REQ_TYPE", "EXECUTE_SYNCH");
        dsr.setHeaderValue("MSG_SESS_ID", szSessionID);

        return (DSRequestMessage)dsr;
    }

    protected DSRequestMessage createLookupServiceRequest(String serviceName)
    {
        DSRequestMessage dsMsg = (DSRequestMessage)createDSRequest();

        dsMsg.setHeaderValue("MSG_SRVC_ID", serviceName);
        dsMsg.setHeaderValue("MSG_REQ_TYPE", "LOOKUP");

        return dsMsg;
    }

    protected DSRequestMessage createOpenSessionRequest()
    {
        DSRequestMessage dsMsg = (DSRequestMessage)createDSRequest();
        dsMsg.setHeaderValue("MSG_REQ_TYPE", "OPEN_SESSION");

        return dsMsg;
    }

    protected DSRequestMessage createSearchRequest(int classification, String szSearchCriteria)
    {
        DSRequestMessage dsMsg = (DSRequestMessage)createDSRequest();

        dsMsg.setHeaderValue("MSG_REQ_TYPE", "SEARCH");
        dsMsg.setHeaderValue("MSG_SVC_LIST_CLASSIFI", String.valueOf(classification));
        dsMsg.setHeaderValue("MSG_SVC_LIST_CRITERIA", szSearchCriteria);

        return dsMsg;
    }

    protected abstract DSResponse executeDSRequest(DSRequest dsr)throws DSException;

    public DSResponse executeSynch(DSRequest dsr)throws DSException
    {
        return executeSynch(dsr, null);
    }

    /**
     * Any DSErrorMessage reply is thrown as its DSException; every other reply, null included, is
     * returned.
     */
    public DSResponse executeSynch(DSRequest dsr, String szSessionID)throws DSException 
    {
        DSResponse dsResponse = executeDSRequest(createExecuteSynchRequest(dsr, szSessionID));

        throwIfDSErrorMessage(dsResponse);
        return dsResponse;
    }

    public DebugControl getDebugControl()
    {
        return m_dbg;
    }

    private void init() 
    {
        m_dbg = new DefaultDebugger();

        lRequestIDSequence = 0;
        oRequestIDLock = new Object();
    }

    protected void initBeforeConnect(String szUsername, String szPassword)throws DSException 
    {
    }

    public DService lookupService(String szServiceName)throws DSException
    {
        DSResponse dsResponse = executeDSRequest(createLookupServiceRequest(szServiceName));
        throwIfDSErrorMessage(dsResponse);

        // Once error replies are ruled out, the reply must be a DSServiceHandle or the cast fails;
        // the driver's debugger is handed to writeDService.
        return ((DSServiceHandle)dsResponse).writeDService(m_dbg);
    }
    public String openSession()throws DSException
    {
        DSResponse dsResponse = executeDSRequest(createOpenSessionRequest());
        throwIfDSErrorMessage(dsResponse);

        return (String)dsResponse.getHeaderValue("MSG_SESS_ID");
    }

    public DSRSearchResult search(int classification, String szSearchCriteria)throws DSException 
    {
        DSResponse dsResponse = executeDSRequest(createSearchRequest(classification, szSearchCriteria));
        throwIfDSErrorMessage(dsResponse);

        return ((DSSearchResultResponse)dsResponse).writeServiceResult();
    }

    protected void throwIfDSErrorMessage(DSResponse dsResponse)throws DSException
    {
        // The result of writeErrorMessage is cast to DSException, so it must be one for the throw
        // to work.
        if ( dsResponse instanceof DSErrorMessage )
        {
            throw (DSException)((DSErrorMessage)dsResponse).writeErrorMessage();
        }
    }

    protected Debugger m_dbg;
    /**
     * Stays null until connect reads it from the CONNECTION_ID reply header; it is copied into
     * every request built afterwards.
     */
    protected String m_szConnectionID;

    /**
     * Last sequence number handed out; read and written only while holding oRequestIDLock.
     */
    private long lRequestIDSequence;
    private Object oRequestIDLock = null;
}
