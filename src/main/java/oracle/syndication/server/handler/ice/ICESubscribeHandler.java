/*
 * Handles an ICE subscribe request. The offer first goes to the content provider adaptor bound to
 * its id and is then recorded with the subscription manager, which returns the offer with a
 * subscription id and expiration date. The handler stores an Ice_subscription built from these
 * values. It answers with an ice-subscription element holding the initial state ICE-INITIAL, the
 * expiration date, the subscription id and a copy of the offer, plus a 200 code. A main method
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
import oracle.syndication.ice.payload.ICESubscriptionHelper;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_payload;
import oracle.syndication.ice.payload.Ice_request;
import oracle.syndication.ice.payload.Ice_sender;
import oracle.syndication.ice.payload.Ice_subscription;
import oracle.syndication.server.cpa.OSSContentProviderAdaptor;
import oracle.syndication.server.cpa.ice.ICEContentProviderAdaptor;
import oracle.syndication.server.handler.OSSHandler;
import oracle.syndication.server.handler.OSSHandlerResponse;
import oracle.syndication.server.manager.OSSAffiliateManager;
import oracle.syndication.server.manager.OSSAffiliateManagerImpl;
import oracle.syndication.server.manager.OSSSubscriptionManager;
import oracle.syndication.server.manager.OSSSubscriptionManagerImpl;
import oracle.syndication.server.message.OSSRequest;
import oracle.syndication.server.message.ice.ICEMessageManager;
import oracle.syndication.server.message.ice.ICERequest;
import oracle.syndication.util.iso8601.ISODatetime;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ICESubscribeHandler extends ICEHandler {

	
    private String m_szContactName;
    private String m_szContactURL;
    private String m_szContactDesc;
    private String m_szContactLang;
    private String m_szCatalogName;
    private String m_szCatalogURL;
    private String m_szCatalogDesc;
    private String m_szCatalogLang;
	
	
	
    ICESubscribeHandler (OSSSubscriptionManager sm, OSSAffiliateManager am) {
        super (sm, am);
    }

    /**
     * Prints the offer, its id and its XML document to standard error between two banners of the
     * function name. A print error is reported by stack trace and not rethrown.
     */
    private static void debugOffer(Ice_offer offer, String function) {
        XMLDocument document = offer.getOfferDocument();

        System.err.println("DEBUG Offer:     " + offer);
        System.err.println("DEBUG Offer Id:  " + offer.getOfferId());
        System.err.println("DEBUG Offer Doc: " + document);
        System.err.println("\n");
        printBanner(function);
        System.err.println("\n");
        try {
            document.print(System.err);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        System.err.println("\n");
        printBanner(function);
        System.err.println("\n");
    }

    public OSSHandlerResponse execute (
        Ice_sender  iceSender,
        Ice_request iceRequest) throws OSSException {

        // extract all elements
        init (iceRequest);

        String senderId = iceSender.getSenderId ();

        // Response id is the request id, "@" and the current timestamp.
        String szResponseId = m_szRequestId + "@" + new ISODatetime ().toString ();

        Ice_offer inOffer = iceRequest.getICEOffer ();
        
        String szServerName = "Oracle Syndication Server";
        String szSuccessMessage = szServerName + " successfully subscribed offer";
        String szFailedMessage = szServerName + " failed in subscribing offer";

        String offerId = inOffer.getOfferId();
        
        // The adaptor is looked up with the full offer id. While the adaptor works on it, the
        // offer carries only the second element of fromOfferId's result.
        OSSContentProviderAdaptor adaptor = m_am.getAdaptorByOfferId (offerId);
       
        inOffer.setOfferId(OSSAffiliateManagerImpl.fromOfferId(offerId)[1]);

        // error, failed to subscribe
        try {
            ((ICEContentProviderAdaptor)adaptor).subscribe (iceSender, inOffer);
            adaptor.destroy ();
        }
        catch (OSSException e) {
            return failedResponse (e, szFailedMessage, szResponseId);
        }

        // The full offer id is restored so the subscription manager records the same id that was
        // used for the adaptor lookup.
        inOffer.setOfferId(offerId);

        // createSubscription is outside any try, so an OSSException from it propagates to the
        // caller instead of becoming a failure response.
        Ice_offer outOffer = m_sm.createSubscription (senderId, inOffer);

        ISODatetime dtExpirationDate = outOffer.getExpirationDate ();
        String szSubscriptionId = outOffer.getSubscriptionId ();
        String szInitialState = "ICE-INITIAL";
        String szNotifyPolicy = "last";
        String szMaxIntransmit = "100";

        // add to database, subscribe
        try {
            // An InvalidContentException from building the subscription is rethrown as
            // OSSException 500. An OSSException from storing it is returned as a failure response
            // instead.
            Ice_subscription iceSubscription = ICESubscriptionHelper.createICESubscription (
                szSubscriptionId, dtExpirationDate, outOffer);
            m_sm.addNewSubscription (senderId, iceSubscription);
        }
        catch (InvalidContentException e) {
            throw new OSSException (500, e);
        }
        catch (OSSException e1)
        {
         System.err.println("### Throw OSSException failedResponse : " + szFailedMessage);
            // error
            return failedResponse (e1, szFailedMessage, szResponseId);
        }

        // build the subscription response
        m_eContainer.setAttribute ("current-state", szInitialState);
        // The reply reports ICE-INITIAL as current state, together with the expiration date and
        // subscription id taken from the manager's offer.
        m_eContainer.setAttribute ("expiration-date", dtExpirationDate.toString ());
        m_eContainer.setAttribute ("subscription-id", szSubscriptionId);

        XMLDocument offerDoc = outOffer.getOfferDocument ();
        Element eOffer = offerDoc.getDocumentElement ();
        // The offer's root element is detached from the offer document, and a deep copy is
        // imported into m_doc because nodes cannot be appended across documents.
        offerDoc.removeChild (eOffer);
        Element eImportedOffer = (Element) m_doc.importNode (eOffer, true);
        m_eContainer.appendChild (eImportedOffer);
        // generate code with status code 200
        Node nCode = createCode (200, szSuccessMessage);
        System.err.println("\n### Return successfully... ");
        
        return new ICEHandlerResponse (nCode, m_eContainer, szResponseId);
    }

    protected void initContainer () {
        m_eContainer = m_doc.createElement ("ice-subscription");
    }

    /**
     * Test driver. It parses the payload in the given file, sets up the gateway context with
     * database connection properties, runs the subscribe handler on the first request and prints
     * the response body. The print needs a non-null body, which the handler supplies only on
     * success.
     */
    public static void main (String args[]) throws Exception {
        if (args.length != 1) {
            System.err.println ("java ICEGetcatHandler SUBSCRIBE-request");
            System.exit (1);
        }

        FileInputStream fis = new FileInputStream (args[0]);
        InputStreamReader isr = new InputStreamReader (fis);

        Properties props = new Properties ();
        props.setProperty ("CPA_DS_CONTEXT_ID", "OSS_Context_Id_0x0001");
        props.setProperty ("CPA_DS_SID_PREFIX", "web");
        props.setProperty ("GWCTX_DBURL", "jdbc:oracle:thin:@dbhost2.example:1521:EGROUP");
        props.setProperty ("GWCTX_USERNAME", "DSGATEWAY");
        props.setProperty ("GWCTX_PASSWORD", "<password>");
        props.setProperty ("GWCTX_DBPOOLSIZE", "5");
        OSSContextManager.createOSSContextManager (props);

        OSSHandler handler = new ICESubscribeHandler (
            new OSSSubscriptionManagerImpl (), new OSSAffiliateManagerImpl ());
        OSSRequest ossRequest = new ICERequest (new BufferedReader (isr));
        ICEMessageManager msgMgr = new ICEMessageManager ();
        Ice_payload iceRequest = msgMgr.parsePayload (ossRequest.read ());
        Iterator itReqs = iceRequest.getICERequests ().iterator ();
        OSSHandlerResponse response = handler.execute (
            iceRequest.getPayloadHeader ().getSender (),
            (Ice_request) itReqs.next ());
        XMLNode nResponse = (XMLNode) response.getResponse ();
        StringWriter sw = new StringWriter ();
        PrintWriter pw = new PrintWriter (sw);
        nResponse.print (pw);
        System.err.println ("--- RESPONSE --- ");
        System.err.println ("**************** ");
        System.err.println (sw.toString ());

        if (isr != null) {
            isr.close ();
        }

        if (fis != null) {
            fis.close ();
        }
    }

    /**
     * Prints the function string 50 times on one line with no newline.
     */
    private static void printBanner(String function) {
      for (int idx = 0; idx <50; idx++)

        System.err.print(function);      
    }
    


}
