/*
 * Answers an ICE get-package request. It checks that the state the subscriber reports matches the
 * state stored for the subscription, then asks the content provider adaptor bound to the
 * subscription's offer for a package. After that it advances the stored state and returns the
 * package inside an ice-package element carrying the old state, new state, subscription id and a
 * fresh package id. In push mode the same flow runs, but success carries a confirmation attribute
 * instead of a status code, and failures are wrapped in an ice-notify element. A main method
 * drives one request from a file for testing.
 */
package oracle.syndication.server.handler.ice;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Properties;

import oracle.syndication.OSSException;
import oracle.syndication.gateway.OSSContextManager;
import oracle.syndication.ice.payload.Ice_get_package;
import oracle.syndication.ice.payload.Ice_offer_internal;
import oracle.syndication.ice.payload.Ice_payload;
import oracle.syndication.ice.payload.Ice_request;
import oracle.syndication.ice.payload.Ice_sender;
import oracle.syndication.ice.payload.Ice_subscription_internal;
import oracle.syndication.server.cpa.OSSContentProviderAdaptor;
import oracle.syndication.server.cpa.ice.ICEContentProviderAdaptor;
import oracle.syndication.server.cpa.ice.ICEContentProviderResponse;
import oracle.syndication.server.handler.OSSHandler;
import oracle.syndication.server.handler.OSSHandlerResponse;
import oracle.syndication.server.handler.PushHandler;
import oracle.syndication.server.manager.OSSAffiliateManager;
import oracle.syndication.server.manager.OSSAffiliateManagerImpl;
import oracle.syndication.server.manager.OSSSubscriptionManager;
import oracle.syndication.server.manager.OSSSubscriptionManagerImpl;
import oracle.syndication.server.message.OSSRequest;
import oracle.syndication.server.message.ice.ICEMessageManager;
import oracle.syndication.server.message.ice.ICERequest;
import oracle.syndication.util.iso8601.ISODatetime;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ICEGetpkgHandler extends ICEHandler implements PushHandler {

    /**
     * Push mode flag, false unless setPushing is called. It decides whether execute adds a 201
     * code or a confirmation attribute, and whether failedResponse wraps errors in ice-notify.
     */
    private boolean m_bPushing = false;

    ICEGetpkgHandler (
        OSSSubscriptionManager sm,
        OSSAffiliateManager   am) {
        super (sm, am);
    }

    /**
     * Builds the package id as the current ISO 8601 timestamp, a hyphen and the subscription id,
     * so subscription "S1" gives "<timestamp>-S1".
     */
    private String createNewPackageId (String szSubscriptionId) {
        StringBuffer szBuf = new StringBuffer ();
        szBuf.append (new ISODatetime ().toString ()).append ("-");
        szBuf.append (szSubscriptionId);
        return szBuf.toString ();
    }

    public OSSHandlerResponse execute (
        Ice_sender  iceSender,
        Ice_request iceRequest) throws OSSException {

        String szServerName = "Oracle Syndication Server";
        String szUnexpectedStateMessage = szServerName + " Unrecognized package sequence state.";    
        
        
        // init records the request id that createCode writes as message-id, so it must run before
        // any code is built, including those built in failedResponse.
        init (iceRequest);
        Ice_get_package iceGetPackageRequest = iceRequest.getICEGetPackageRequest ();
        String senderId = iceSender.getSenderId ();
        String szSubscriptionId = iceGetPackageRequest.getSubscriptionId ();
        
        String recState = iceGetPackageRequest.getCurrentState();
        String szRequestId = iceRequest.getRequestId ();
        // Response id is the request id, "@" and the current timestamp, so request "R7" gives
        // "R7@<timestamp>".
        String szResponseId = szRequestId + "@" + new ISODatetime ().toString ();

        // Validate state
        String dbState = m_sm.getCurrentStateBySID(szSubscriptionId);
        System.err.println("\n\n\n***************************");
        System.err.println("Inside ICEGetpkgHandler... ");
        System.err.println("Recstate: "+ dbState);
        System.err.println("Reqstate: "+ recState);
        System.err.println("\n\n\n***************************\n\n\n");
        
        
        
        // If the stored state and the state the request reports differ, a 411 failure is returned
        // before any new state or package is produced. dbState must be non-null for this
        // comparison.
        if (!dbState.equals(recState))
  {
            
            OSSException ose = new OSSException (
                411,
                "Unrecognized package sequence state");
            
            return failedResponse (ose, szUnexpectedStateMessage, szResponseId);
        }        
        
        // The next state is obtained up front so it can be written on the container now and stored
        // once the package is in hand.
        String szNewState = m_sm.createNewState (szSubscriptionId, recState);
        String szNewPackageId = createNewPackageId (szSubscriptionId);

        // These attributes are set before the fetch. If a step below fails, the container is left
        // out of the response, so these values are not sent.
        m_eContainer.setAttribute ("old-state", recState);
        m_eContainer.setAttribute ("new-state", szNewState);
        m_eContainer.setAttribute ("subscription-id", szSubscriptionId);
        m_eContainer.setAttribute ("package-id", szNewPackageId);

        String szSuccessMessage = szServerName + " successfully retrieved package";
        String szFailedMessage = szServerName + " failed in getting the package";

        // get subscription info from database
        Ice_subscription_internal iceSubscription = null;
        try {
            System.err.println("About to getSubscriptionByID: " + szSubscriptionId);
            // On lookup failure the stack trace is printed and a failure response is returned with
            // the generic failed message.
            iceSubscription = m_sm.getSubscriptionById (senderId, szSubscriptionId);
        } catch (OSSException e) {
             e.printStackTrace();
             return failedResponse (e, szFailedMessage, szResponseId);
        }

        // delegate to CPA
        Ice_offer_internal iceOffer = iceSubscription.getOfferSubscribeTo ();
        String szOfferId = iceOffer.getOfferId ();
        
System.err.println("DEBUG szOfferId from Internal : "+szOfferId);        
        
        // The adaptor is chosen by the full stored offer id. The offer is then given the second
        // element of fromOfferId's result, and that is the id the adaptor receives.
        OSSContentProviderAdaptor adaptor = m_am.getAdaptorByOfferId (szOfferId);
        iceOffer.setOffer_id(OSSAffiliateManagerImpl.fromOfferId (szOfferId)[1]);
        
        ICEContentProviderResponse icep_response;
        try {
            // The adaptor is cast to the ICE adaptor type and destroyed right after it returns the
            // package. An OSSException from getPackage or destroy becomes a failure response and
            // skips the state update below.
            icep_response = ((ICEContentProviderAdaptor)adaptor).
                getPackage (iceSender, iceOffer);                
                adaptor.destroy ();
                
                System.err.println("-------- ------------- \n" + icep_response.getResponseAsString());
                
        } catch (OSSException e) {
            return failedResponse (e, szFailedMessage, szResponseId);
        }

        // update subscription record in DB
        m_sm.updateSubscriptionState (senderId, szSubscriptionId, szNewState);

        Node nPackageNode = icep_response.getResponseAsNode ();
        // The package node belongs to another document, so it is deep-copied into m_doc before
        // being appended to the container.
        Node nImportedPackage = m_doc.importNode (nPackageNode, true);
        m_eContainer.appendChild (nImportedPackage);

        Node nCode = null;
        // Pull mode answers with a 201 code. Push mode leaves the code null and marks the
        // container with confirmation="true", so callers must accept a null code.
        if (!m_bPushing) {
            // generate code with status code 201
            nCode = createCode (201, szSuccessMessage);
        }
        else {
            m_eContainer.setAttribute ("confirmation", "true");
        }

        return new ICEHandlerResponse (nCode, m_eContainer, szResponseId);
    }

    /**
     * Builds the base failure response by passing its arguments positionally to
     * ICEHandler.failedResponse. In push mode it then replaces the empty body with an ice-notify
     * element of priority 1. Its ice-text holds the response id, a newline and the exception's
     * toString, and the base code and response id are kept.
     */
    protected OSSHandlerResponse failedResponse (
        OSSException ose,
        String szMessage,
        String szResponseId) {
        OSSHandlerResponse resp =
            super.failedResponse (ose, szMessage, szResponseId);

System.err.println(" Inside ICEGetpkgHandler::failedResponse, " + resp);
System.err.println(" Inside ICEGetpkgHandler::failedResponse(2), " + ( XMLNode) resp.getResponse());

        // if it is Not in pushing mode, just return
        if (!m_bPushing) {
            return resp;
        }

        Element eResp = m_doc.createElement ("ice-notify");
        eResp.setAttribute ("priority", "1");

        Node nText = m_doc.createElement ("ice-text");
        nText.appendChild (m_doc.createTextNode (szResponseId + "\n" + ose.toString ()));
        eResp.appendChild (nText);
        return new ICEHandlerResponse (resp.getCode (), eResp, resp.getResponseId ());
    }

    /**
     * Package responses are built inside an ice-package element. This runs from the ICEHandler
     * constructor.
     */
    protected void initContainer () {
        m_eContainer = m_doc.createElement ("ice-package");
    }

    public boolean isPushing () {
        return m_bPushing;
    }

    /**
     * Test driver. It takes one file holding an ICE payload, sets up the gateway context with
     * database connection properties, runs a handler on the payload's first request, and prints
     * the code and body. itReqs.next throws NoSuchElementException if the payload holds no
     * requests.
     */
    public static void main (String args[]) throws Exception {
        if (args.length != 1) {
            System.err.println ("java ICEGetpkgHandler GET-PACKATGE-request");
            System.exit (1);
        }

        FileInputStream fis = new FileInputStream (args[0]);
        InputStreamReader isr = new InputStreamReader (fis);

        Properties props = new Properties ();
        props.setProperty ("CPA_DS_CONTEXT_ID", "OSS_Context_Id_0x0001");
        props.setProperty ("CPA_DS_SID_PREFIX", "web");
        props.setProperty ("GWCTX_DBURL", "jdbc:oracle:thin:@dbhost1.example:1521:db9i16");
        props.setProperty ("GWCTX_USERNAME", "DSGATEWAY");
        props.setProperty ("GWCTX_PASSWORD", "<password>");
        props.setProperty ("GWCTX_DBPOOLSIZE", "5");
        OSSContextManager.createOSSContextManager (props);

        OSSHandler handler = new ICEGetpkgHandler (
            new OSSSubscriptionManagerImpl (), new OSSAffiliateManagerImpl ());
        OSSRequest ossRequest = new ICERequest (new BufferedReader (isr));
        ICEMessageManager msgMgr = new ICEMessageManager ();
        Ice_payload iceRequest = msgMgr.parsePayload (ossRequest.read ());
        Iterator itReqs = iceRequest.getICERequests ().iterator ();
        OSSHandlerResponse response = handler.execute (
            iceRequest.getPayloadHeader ().getSender (),
            (Ice_request) itReqs.next ());
        XMLNode nResponse = (XMLNode) response.getResponse ();

        // Either node may be null: there is no code in push mode and no body on failure.
        // printNodeContent skips nulls.
        printNodeContent ((XMLNode) response.getCode ());
        printNodeContent (nResponse);

        if (isr != null) {
            isr.close ();
        }

        if (fis != null) {
            fis.close ();
        }

    }

    /**
     * Prints a node's serialized XML to standard error after a banner. A null node prints nothing.
     */
    static void printNodeContent (XMLNode n) throws Exception {
        if (n == null) {
            return;
        }

System.err.println("Response Node : " + n );
        
        StringWriter sw = new StringWriter ();
        PrintWriter pw = new PrintWriter (sw);
        n.print (pw);
        System.err.println ("--- RESPONSE --- ");
        System.err.println ("**************** ");
        System.err.println (sw.toString ());
    }

    /**
     * Must be called before execute to take effect, because execute and failedResponse read the
     * flag while building the response.
     */
    public void setPushing (boolean bPushing) {
    System.err.println("Pushing is set to be " + bPushing);
        m_bPushing = bPushing;
    }
}
