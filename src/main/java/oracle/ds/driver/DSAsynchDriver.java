package oracle.ds.driver;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ds.DSException;
import oracle.ds.comm.CommExceptionConstants;
import oracle.ds.comm.DSExecFailedException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSErrorMessage;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.comm.message.DSResponseListener;
import oracle.ds.comm.message.DSSearchResultResponse;
import oracle.ds.comm.message.DSServiceHandle;

/**
* A generic base implementation of the DSAsynchConnection class.
*/

public abstract class DSAsynchDriver extends DSDriver 
    implements DSAsynchConnection, CommunicationMessageConstants, CommExceptionConstants 
{

    /**
     * DSDriver's constructor has already set up the debugger and the request-id lock before this
     * returns.
     */
    protected DSAsynchDriver() 
    {
        super();
    }

    /**
     * The listener is registered before any request can be sent, so it sees responses from the
     * first asynchronous execution.
     */
    protected DSAsynchDriver(DSResponseListener l) 
    {
        this();
        addDSResponseListener(l);
    }

    /** 
     * Adds a response listener to the connection
     * @param l the listener to add
     */
    public void addDSResponseListener(DSResponseListener l) 
    {
        // The Vector keeps duplicates, so a listener added twice is notified twice per response,
        // in the order added.
        m_vctDSResponseListeners.addElement(l);
    }

    /**
     * Called from close() in a finally block, so it runs whether the disconnect succeeds, returns
     * an error message or throws.
     */
    protected abstract void cleanupAfterClose()throws DSException;    

    /** 
     * Closes this asynchronous connection.  All pending asynchronous executions must have returned
     * their responses before the connection is closed.
     * @see executeSynch
     * @see executeAsynch
     * @exception DSException when something is wrong
     */
    public void close()throws DSException 
    {
        synchronized(m_htAsynchExecs) 
        {
            try 
            {
                // wait() releases this monitor so decrementRequestCount can remove entries; its
                // notifyAll wakes this loop to re-check. close() only proceeds once no request id
                // has responses outstanding.
                while (!m_htAsynchExecs.isEmpty()) 
                { 
                    try 
                    { 
                        // An interrupt is printed and the loop keeps waiting; interrupting the
                        // thread does not cancel close().
                        m_htAsynchExecs.wait(); 
                    } 
                    catch (InterruptedException eIE) 
                    { 
                        eIE.printStackTrace(); 
                    } 
                }

                // The disconnect is a synchronous request whose response comes back through
                // processAsynchResponse on another thread.
                throwIfDSErrorMessage(executeDSRequest(createCloseRequest()));
            } 
            finally 
            {
                cleanupAfterClose();
            }

        } // synchronized(m_htAsynchExecs)
    }

    /** 
     * Converts a native response (returned from the server) to a DSResponse object.
     * @param objResp the native response returned from the server
     */
    protected abstract DSResponse convertNativeResponseToDSResponse(Object objResp)throws DSException;

    /**
     * Headers are set on the caller's own request object, which must be a DSRequestMessage. A null
     * session id means the main session.
     */
    protected DSRequestMessage createExecuteAsynchRequest(DSRequest dsr, String szSessionID) 
    {
        dsr.setHeaderValue("MSG_REQ_TYPE", "EXECUTE_ASYNCH");        

        dsr.setHeaderValue("MSG_SESS_ID", szSessionID);

        dsr.setHeaderValue("MSG_SYNCH_TYPE", "ASYNCH");        

        return (DSRequestMessage)dsr;
    }

    /**
     * Tracks how many responses are still outstanding per request id. It locks both this and the
     * table, and the table's monitor is the one close() waits on.
     */
    protected synchronized void decrementRequestCount(String szReqID)throws DSException 
    {
        synchronized(m_htAsynchExecs) 
        {
            try 
            {
                // no request id
                if (szReqID==null) 
                {
                    throw new DSExecFailedException(54);
                }

                // The entry is expected to have been put there by executeAsynch.
                int nCurrentCount = ((Integer)m_htAsynchExecs.get(szReqID)).intValue();

                // For example, a count of 3 becomes 2, and a count of 1 removes the entry so that
                // close() can find the table empty.
                if (nCurrentCount>1) 
                { 
                    m_htAsynchExecs.put(szReqID, new Integer(--nCurrentCount)); 
                } 
                else if (nCurrentCount==1) 
                { 
                    m_htAsynchExecs.remove(szReqID); 
                } 
                else 
                { 
                    // invalid request count
                    throw new DSExecFailedException(55, new Integer(nCurrentCount).toString()); 
                }
            }
            finally 
            { 
                // Wakes close() after every call, including failed ones, so it re-checks the
                // table.
                m_htAsynchExecs.notifyAll(); 
            }
        }
    }

    /** 
     * Executes a given request asynchronously
     * @param dsr the DSRequest to be executed
     * @exception DSException when something is wrong
     * @see executeDSRequestAsynch
     */
    public void executeAsynch(DSRequest dsr)throws DSException 
    { 
        executeAsynch(dsr, null); 
    }

    /** 
     * Executes a request asynchronously under a given session
     * @param dsr the DSRequest to be executed
     * @param szSessionID the session id under which the DSRequest is to be executed
     * @exception DSException when something is wrong
     * @see executeDSRequestAsynch
     */
    public void executeAsynch(DSRequest dsr, String szSessionID)throws DSException 
    {
        DSRequestMessage dsMsg = createExecuteAsynchRequest(dsr, szSessionID);

        String szReqID = (String)dsMsg.getHeaderValue("MSG_REQ_ID");

        // if there is a list(non-linear) session, this assumption does not hold
        int nCountIncrement=1;

        if (szReqID!=null) 
        {
            synchronized(m_htAsynchExecs) 
            {
                // Executing the same request id again adds to its count; an id already pending at
                // 1 is stored as 2, so close() waits for two responses.
                if (m_htAsynchExecs.containsKey(szReqID)) 
                { 
                    nCountIncrement += ((Integer)m_htAsynchExecs.get(szReqID)).intValue(); 
                }

                // The count is stored before sending, so even a fast response finds its entry.
                m_htAsynchExecs.put(szReqID, new Integer(nCountIncrement));
            }

            // Sent outside the lock so responses can decrement counts while this thread sends.
            boolean bSent = false;
            try 
            {
                executeDSRequestAsynch(dsMsg);
                bSent = true;
            } 
            finally 
            {
                // A request that was never sent will get no response, so its count is taken back.
                if (!bSent) 
                {
                    decrementRequestCount(szReqID);
                }
            }
        } 
        else 
        {
            // no request id
            throw new DSExecFailedException(54);
        }
    }

    /** 
     * Sends the request asynchronously and blocks until the synch response
     * is returned through processAsynchResponse.
     * @param dsr the request to be sent to the server
     * @exception DSException when something is wrong
     */
    protected DSResponse executeDSRequest(DSRequest dsr)throws DSException 
    {
        // The request is sent before the wait. If the synch response arrives first, the flag is
        // already true and the loop does not wait. m_synchResp holds one response at a time.
        executeDSRequestAsynch(dsr);

        synchronized(m_synchResp) 
        {
            // blocking on the wait() until the synch response is returned
            while (!m_synchResp.bSynchResponseReturned) 
            {
                try { 
                    m_synchResp.wait(); 
                } 
                catch (InterruptedException eIE) 
                { 
                    // An interrupt is printed and ignored; the caller keeps waiting.
                    eIE.printStackTrace(); 
                }
            }

            DSResponse dsrResult = m_synchResp.dsrSynch;

            // Clears the slot so the next synchronous call waits for its own response.
            m_synchResp.reset();

            return dsrResult;
        }
    }

    /** 
     * Executes the DSRequest asynchronously
     * @param dsr the DSRequest to be executed
     * @exception DSException when something is wrong
     */
    protected abstract void executeDSRequestAsynch(DSRequest dsr)throws DSException;

    protected void notifyDSResponseListeners(Exception e) 
    {
        for (Enumeration enlst = m_vctDSResponseListeners.elements();enlst.hasMoreElements();) 
        { 
            ((DSResponseListener)enlst.nextElement()).onException(e); 
        }
    }

    protected void notifyDSResponseListeners(DSResponse dsr) 
    {
        // Error responses reach listeners only through onException, never through onResponse.
        if (dsr instanceof DSErrorMessage) { notifyDSResponseListeners(((DSErrorMessage)dsr).writeErrorMessage()); return; }

        for (Enumeration enlst = m_vctDSResponseListeners.elements();enlst.hasMoreElements();) 
        {
            DSResponseListener dsrl = (DSResponseListener)enlst.nextElement();
            // Service handles and search results are never passed to onResponse; every other
            // response type is.
            if (!(dsr instanceof DSServiceHandle) && !(dsr instanceof DSSearchResultResponse)) { dsrl.onResponse(dsr); }
        }
    }

    /**
     * The concrete driver calls this for each native message. A missing MSG_SYNCH_TYPE raises
     * error 56, "SYNCH" wakes executeDSRequest, and any other value is treated as asynchronous.
     */
    protected void processAsynchResponse(Object objResp)throws DSException 
    {
        DSResponse dsr = convertNativeResponseToDSResponse(objResp);

        String szSynchMessageType = (String)dsr.getHeaderValue("MSG_SYNCH_TYPE");
        // this message has no synch message type, throw an exception
        if (szSynchMessageType==null) 
        {
               throw new DSExecFailedException(56);
        }
        // normal synch response
        else if (szSynchMessageType.equals("SYNCH")) 
        {
            m_dbg.trace("==> Got a synch response ...");

            // notify executeDSRequest() that the synch response has been returned
            synchronized(m_synchResp) 
            {
                // The flag is set before notifying, so a caller that has not started waiting yet
                // sees it and skips the wait.
                m_synchResp.bSynchResponseReturned = true;
                m_synchResp.dsrSynch = dsr;
                m_synchResp.notifyAll();
            }
        } 
        // normal asynch response
        else 
        {
            m_dbg.trace(new StringBuffer("==> Got an asynch response with request id = ").append((String)dsr.getHeaderValue("MSG_REQ_ID")).toString());

            // update the pending count and notify all response listeners
            decrementRequestCount((String)dsr.getHeaderValue("MSG_REQ_ID"));

            // Runs after the count is updated. If decrementRequestCount throws, listeners are not
            // told about this response.
            notifyDSResponseListeners(dsr);
        }
    }

    /** 
     * Removes a response listener from the asynchronous connection
     * @param l the listener to remove
     */
    public void removeDSResponseListener(DSResponseListener l) 
    {
        // Removes only the first matching entry; a listener added twice stays registered once.
        m_vctDSResponseListeners.removeElement(l);
    }

    // a Vector of DSResponseListeners
    private Vector m_vctDSResponseListeners = new Vector();

    // pending asynchronous executions: request id -> count
    private Hashtable m_htAsynchExecs = new Hashtable();

    // for synch request, use the synch response
    private final SynchResponse m_synchResp = new SynchResponse();

    /**
     * Hand-off slot between executeDSRequest and processAsynchResponse. Both read and write it
     * only under its own monitor.
     */
    private static class SynchResponse 
    {
        public boolean bSynchResponseReturned;
        public DSResponse dsrSynch;

        /**
         * Starts empty, with no response returned yet.
         */
        public SynchResponse() { reset(); }

        public void reset() { bSynchResponseReturned = false; dsrSynch=null; }
    }
}
