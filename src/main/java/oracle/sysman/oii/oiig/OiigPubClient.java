/*
 * Client for a publisher service reached by URL. Each operation builds a request object, registers
 * a result handler on a reader, and passes both down a chain of sendRequestAndGetReply overloads.
 * That chain sends the request, may wrap the reply for logging, parses it and checks the return
 * code. The instance keeps two URLs: the publisher URL given at construction, and m_encodedURL,
 * which logon replaces with the server's result string and a successful logoff resets. Instance
 * requests other than logon go to m_encodedURL, so logon must come first when the server expects a
 * session. Static helpers take an explicit URL and need no instance.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oix.oixx.OixxLoggingInputStream;

public class OiigPubClient {
    /**
     * Target for instance requests; equal to m_pubURL until logon succeeds.
     */
    private String m_encodedURL;

    public static final String OSPUB_REPLY = "OSPublisher";

    private String m_pubURL;

    public OiigPubClient(String p_pubURL) {
        m_pubURL = p_pubURL;
        m_encodedURL = m_pubURL;
    }

    public String getPubURL() {
        return m_pubURL;
    }

    /**
     * Only URLs starting with "http" in any case are contacted. Others, and any
     * NoClassDefFoundError, OiigRemoteException or IOException, give an empty vector. p_pubURL
     * must not be null, since toLowerCase is called on it outside any catch that covers
     * NullPointerException.
     */
    public static Vector getPubURLAuthCats(String p_pubURL) {
        Vector authCats = new Vector();
        try {
            if (p_pubURL.toLowerCase().startsWith("http")) {
                OiigXmlHandShakeRequest hsRequest = new OiigXmlHandShakeRequest();
                OiigXmlResultReader resultReader = new OiigXmlResultReader();
                OiigExtAuthCatXmlHandler handler = new OiigExtAuthCatXmlHandler();
                resultReader.addXmlHandler(handler);
                sendRequestAndGetReply(hsRequest, resultReader, p_pubURL);
                return handler.getAuthCategories();
            }
        } catch (NoClassDefFoundError e) {
            //ignore this exception
        } catch (OiigRemoteException e) {
            //ignore this exception
        } catch (IOException e) {
            //ignore this exception
        }
        return authCats;
    }

    public void logon(String p_logon, String p_passwd, String p_authcat)
            throws IOException, OiigLoginFailedException {
        // Logon always goes to m_pubURL, never to the session URL. On success the reply's result
        // string becomes m_encodedURL. A remote failure is rethrown as OiigLoginFailedException
        // with the same message.
        try {
            OiigXmlLogonRequest logonRequest = new OiigXmlLogonRequest(p_logon,
                    p_passwd, p_authcat);
            OiigXmlResultReader resultReader = new OiigXmlResultReader();
            OiigXmlSimpleResultHandler handler = new OiigXmlSimpleResultHandler();
            resultReader.addXmlHandler(handler);
            sendRequestAndGetReply(logonRequest, resultReader, m_pubURL);
            m_encodedURL = handler.getResultString();
        } catch (OiigRemoteException e) {
            throw new OiigLoginFailedException(e.getMessage());
        }
    }

    public void logoff() throws IOException {
        // If the server reports an error, the exception is swallowed before the reset line runs,
        // so m_encodedURL keeps its logged-on value. IOException still propagates.
        try {
            OiigXmlLogoutRequest logoutRequest = new OiigXmlLogoutRequest();
            OiigXmlResultReader resultReader = new OiigXmlResultReader();
            resultReader.addXmlHandler(new OiigXmlSimpleResultHandler());
            sendRequestAndGetReply(logoutRequest, resultReader);
            m_encodedURL = m_pubURL;
        } catch (OiigRemoteException e) {
            //let's do nothing if we are already logged off
        }
    }

    public String getSubsetStgURL() throws IOException, OiigRemoteException {
        OiigXmlGetPubAreaLocRequest getLocRequest = new OiigXmlGetPubAreaLocRequest();
        OiigXmlResultReader resultReader = new OiigXmlResultReader();
        OiigXmlSimpleResultHandler handler = new OiigXmlSimpleResultHandler();
        resultReader.addXmlHandler(handler);
        sendRequestAndGetReply(getLocRequest, resultReader);
        return handler.getResultString();
    }

    public OiigAvailSoftware getAvailSoftware() throws IOException,
            OiigRemoteException {
        OiigXmlGetAvailSWRequest getASRequest = new OiigXmlGetAvailSWRequest();
        OiigXmlResultReader resultReader = new OiigXmlResultReader();
        OiigAvailSoftXmlHandler handler = new OiigAvailSoftXmlHandler();
        //set the handler for this tag
        resultReader.addXmlHandler("AvailSoft", handler);
        sendRequestAndGetReply(getASRequest, resultReader);
        return handler.getAvailSoftware();
    }

    public OiigAvailSoftware getAvailSoftwareEx(OiigAvailSoftRequest p_asRqs,
            OiigAvailSoftXmlHandler p_handler) throws IOException,
            OiigRemoteException {
        // The caller supplies both the request details and the handler, and gets back whatever
        // that handler collected.
        OiigXmlGetAvailSWRequest getASRequest = new OiigXmlGetAvailSWRequest(
                p_asRqs);
        OiigXmlResultReader resultReader = new OiigXmlResultReader();
        resultReader.addXmlHandler("AvailSoft", p_handler);
        sendRequestAndGetReply(getASRequest, resultReader);
        return p_handler.getAvailSoftware();
    }

    public static String sendUpgradeReq(String p_pubURL,
            OiigNotifRequest p_nReq,
            OiigRequestStatusListener p_rStatusListener,
            OiifbProgressControl p_progressControl) throws IOException,
            OiigRemoteException {
        // Static, so it uses the given URL rather than a session URL. It is the only caller here
        // that passes a status listener and progress control down the chain.
        OiigXmlGetUpgradeNotifRequest rqsElter = new OiigXmlGetUpgradeNotifRequest(
                p_nReq);
        OiigXmlResultReader resultReader = new OiigXmlResultReader();
        OiigXmlSimpleResultHandler handler = new OiigXmlSimpleResultHandler();
        resultReader.addXmlHandler(handler);
        sendRequestAndGetReply(rqsElter, resultReader, p_pubURL,
                p_rStatusListener, p_progressControl);
        return handler.getResultString();
    }

    protected void sendRequestAndGetReply(OiigXmlRequest p_xRequest,
            OiigXmlResultReader p_xrr) throws IOException, OiigRemoteException {
        // Instance requests go to the current session URL, which is m_pubURL before logon.
        sendRequestAndGetReply(p_xRequest, p_xrr, m_encodedURL);
    }

    private static void sendRequestAndGetReply(OiigXmlRequest p_xRequest,
            OiigXmlResultReader p_xrr, String p_url) throws IOException,
            OiigRemoteException {
        // Requests made this way get no status callbacks and cannot be cancelled.
        sendRequestAndGetReply(p_xRequest, p_xrr, p_url, null, null);
    }

    private static void sendRequestAndGetReply(OiigXmlRequest p_xRequest,
            OiigXmlResultReader p_xrr, String p_url,
            OiigRequestStatusListener p_rStatusListener,
            OiifbProgressControl p_progressControl) throws IOException,
            OiigRemoteException {
        try {
            InputStream is = p_xRequest.sendRequest(p_url, p_rStatusListener,
                    p_progressControl);
            // With a null reader, the request is only sent. No cancel check, reply parsing,
            // listener callback or return-code check happens.
            if (p_xrr == null) return;
            //generate an exception if user has cancelled the progress
            //control (p_progressControl should be null if user didn't
            //want the cancel functionality)
            if (p_progressControl != null && !p_progressControl.canContinue()) throw new OiigException(
                    "User cancelled");
            // When the system property LOGSTREAMS is "true", ignoring case, the reply stream is
            // wrapped in an OixxLoggingInputStream. The wrapper is given the native form of a
            // fixed /tmp file name and a label naming the request class, and parsing reads from
            // it.
            InputStream dos = null;
            if (System.getProperty("LOGSTREAMS") != null
                    && System.getProperty("LOGSTREAMS").equalsIgnoreCase(
                            "true")) {
                String fileName = OiixPathOps
                        .getNativeForm("/tmp/replies.log");
                dos = new OixxLoggingInputStream(fileName,
                        "sendRequest of " + p_xRequest.getClass(), is);
                is = dos;
            }
            p_xrr.readResult(is);
            //the listener is told of a completed reply only when reading
            //the reply succeeded
            if (p_rStatusListener != null) p_rStatusListener.onReplyComplete();
            // The logging wrapper is closed after the reply is read and the listener told, before
            // the return code is checked.
            if (dos != null) dos.close();
            // Any code other than RLT_SUCCESS raises OiigRemoteException, including codes below
            // RLT_FAILED that OiigResult.isFailed would not count as failures.
            if (p_xrr.getReturnCode() != OiigResult.RLT_SUCCESS) {
                throw new OiigRemoteException();
            }
        } catch (OiigException e) {
            //in case of errors, make sure we call
            //rStatusListener.onErrorDuringReply
            if (p_rStatusListener != null)
                p_rStatusListener.onErrorDuringReply(e);
            // Errors such as the cancel check reach the listener through onErrorDuringReply and
            // are rethrown as IOException with the same message.
            throw new IOException(e.getMessage());
        } catch (OiigSendRequestFailException e) {
            // A failed send is also rethrown as IOException, but the listener is not told.
            throw new IOException(e.getMessage());
        }
    }

} // End of class OiigPubClient
