/*
 * Answers an ICE get-status request by looking up the sender's subscription and returning it as
 * XML inside an ice-status element. initContainer builds that element with an ice-contact child
 * filled from fixed default values, and execute appends to it, so the container must exist before
 * execute runs. The inner helper turns the stored subscription into an ice-subscription element
 * holding one ice-offer, which carries a delivery policy with its rules and an optional business
 * term. All elements come from the shared document m_doc. execute wraps the container, a 200
 * status code and a generated response id in an ICEHandlerResponse, and main drives the whole path
 * from an inline payload for debugging.
 */
package oracle.syndication.server.handler.ice;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.ds.gateway.DSGatewayContextManager;
import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.gateway.OSSContextManager;
import oracle.syndication.ice.payload.Ice_business_term;
import oracle.syndication.ice.payload.Ice_delivery_policy;
import oracle.syndication.ice.payload.Ice_delivery_rule;
import oracle.syndication.ice.payload.Ice_get_status;
import oracle.syndication.ice.payload.Ice_offer_internal;
import oracle.syndication.ice.payload.Ice_payload;
import oracle.syndication.ice.payload.Ice_request;
import oracle.syndication.ice.payload.Ice_sender;
import oracle.syndication.ice.payload.Ice_subscription_internal;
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
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* The ICEGetStatusHandler is responsible for producing the
* ice-response element of get-status request and collaborates with
* ICEHandlerResponse to generate the ICE response payload.
*
*/

public class ICEGetStatusHandler extends ICEHandler 
    implements ICEStatusCode {     
    /**
     * Contact attribute values; initContainer sets all four to fixed defaults before initContact
     * copies them onto the ice-contact element.
     */
    private String m_szContactDesc;
    private String m_szContactLang;
    private String m_szContactName;
    private String m_szContactURL;

    /**
     * The ice-contact element, rebuilt by each initContact call and appended by initContainer as
     * the first child of the container.
     */
    private Element m_eContact;

    /** 
    * constructor 
    * 
    * @param sm subscription manager.
    * @param am affiliation manager.
    * 
    */
    
    ICEGetStatusHandler(OSSSubscriptionManager sm, OSSAffiliateManager am) {
        // Both managers go to ICEHandler; execute later reads the subscription manager through
        // m_sm.
        super(sm, am);

    } // constructor


    /**
    * called by the message manager to handle get-status request.
    *
    * @param sender the sender of the request.
    * @param request request.
    *
    * @return the get-status response.
    *
    */
    public OSSHandlerResponse execute(Ice_sender sender, Ice_request request) 
        throws OSSException {
        // initialize the member variables from the request
        //
        init(request);

        String szSenderId = sender.getSenderId();

        Ice_get_status get_status = request.getGS();

        // The response id is the request id, an "@" and the current ISO time, e.g. request id R7
        // gives "R7@" followed by the timestamp; String.valueOf turns a null request id into the
        // text "null" instead of failing.
        String szResponseId = new StringBuffer(String.valueOf(m_szRequestId))
                          .append("@")
                          .append((new ISODatetime()).toString())
                          .toString();

        // Common prefix for the status messages below.
        String szInfo = "Oracle Syndication Server" ; 

        String szSuccess = new StringBuffer(szInfo)
            .append(" successfully responses to the Get-status").toString();

        String szFailure = new StringBuffer(szInfo)
            .append(" failed in responding to the Get-status").toString();

        // The subscription is looked up by both the sender id and the subscription id from the
        // get-status element, so a sender only gets the subscription stored under its own id.
        Ice_subscription_internal Ice_subs = 
             m_sm.getSubscriptionById(szSenderId, get_status.getSubscription_id());

        // The helper is an inner instance, so it builds its elements in this handler's m_doc and
        // the result can be appended to the container directly.
        ICEGetStatusHelper helper = new ICEGetStatusHelper();

        // The ice-subscription element is added after the ice-contact child that initContainer
        // already placed in the container.
        m_eContainer.appendChild(helper.setSubscription(Ice_subs));

        // Status 200 is always used on this path; exceptions thrown above propagate to the caller
        // instead of producing another code.
        Node code = createCode(200, szSuccess);

        // get-status-response is stored in container
        //
        return new ICEHandlerResponse(code, m_eContainer, szResponseId);
     
    } // execute

    /**
     * Reads the four contact fields, so they must be set before this runs, as initContainer does.
     */
    private void initContact() {
        m_eContact = m_doc.createElement("ice-contact");

        m_eContact.setAttribute("description", m_szContactDesc);
        m_eContact.setAttribute("xml:lang", m_szContactLang);
        m_eContact.setAttribute("name", m_szContactName);
        m_eContact.setAttribute("url", m_szContactURL);

    } // initContact

    
    /**
     * Order matters: initStatus replaces m_eContainer with a fresh ice-status element, and only
     * after that are the contact values set on and appended to it; any earlier container content
     * is dropped.
     */
    protected void initContainer() {
        m_szContactDesc = "DefaultContactDesc";
        m_szContactLang = "DefaultContactLang";
        m_szContactName = "DefaultContactName";
        m_szContactURL  = "DefaultContactURL";

        initStatus();

        initContact();

        m_eContainer.appendChild(m_eContact);
    } // initContainer
 
    /**
     * Creates a new, empty container each time, discarding the previous one.
     */
    private void initStatus() {
        m_eContainer = m_doc.createElement("ice-status");
    } // initStatus


    /**
    * debug use only
    * (1) java ICEGetStatusHandler
    */
    public static void main(String[] args) throws Exception {

        // An inline payload with one ice-get-status request; its sender id and subscription id are
        // the keys execute uses for the lookup.
        String szget_status = "<?xml version=\"1.0\"?><!DOCTYPE ice-payload>"
    + "<ice-payload payload-id=\"2000-07-06T02:02:23@subs.example\""
    + " timestamp=\"2000-07-06T02:02:23,449\"  ice.version=\"1.1\"> "
    + "  <ice-header>"
    + "   <ice-sender sender-id=\"test001\" name=\"subscriber@Sample Company\" role=\"subscriber\"/>"
    + "  </ice-header> "
    + "  <ice-request request-id=\"2001-04-03T10:11:23@subs.example\">"
    + " <ice-get-status subscription-id=\"test001$cpa003@http://www.bloomberg.com/bbn/technology.html\"/> "
    + "  </ice-request> "
    + "  </ice-payload>";

        // setup context manager 
        Properties ctx = new Properties();
        // Context settings for the data source prefix and database pool that the context managers
        // read.
        ctx.setProperty("CPA_DS_CONTEXT_ID", 
            "OSS_Context_Id_0x0001");
        ctx.setProperty("CPA_DS_SID_PREFIX", 
            "web");

        ctx.setProperty("GWCTX_DBURL", 
            "jdbc:oracle:thin:@dbhost.example:1521:EGROUP");
        ctx.setProperty("GWCTX_USERNAME", 
            "DB_USER");
        ctx.setProperty("GWCTX_PASSWORD", 
            "DB_PASSWORD");
        ctx.setProperty("GWCTX_DBPOOLSIZE", 
            "5");

        // The same properties configure both context managers, and both are created before any
        // manager or handler is constructed.
        OSSContextManager.createOSSContextManager(ctx);
        DSGatewayContextManager.createContextManager(ctx);


        // create and application specific instance of 
        // the OSSSubscriptionManager 
        OSSSubscriptionManager sm = 
            new OSSSubscriptionManagerImpl();

        // create and application specific instance of the OSSAffiliateManager
        OSSAffiliateManager am =
            new OSSAffiliateManagerImpl();
    
        // construct the handler.
        OSSHandler handler = new ICEGetStatusHandler(sm, am);  
     
        // construct the request from the input data stream.
        StringReader isr = new StringReader(szget_status);
        // The request text is read through a BufferedReader over the inline string.
        OSSRequest request = new ICERequest(new BufferedReader(isr));
       
        // create the ICEMessageManager
        ICEMessageManager im = new ICEMessageManager();
      
       
        // Parses the raw text into a payload; execute below receives its sender and only the first
        // request it contains.
        Ice_payload ice_payload = 
            im.parsePayload(request.read());
        
        // handle get-status request
        OSSHandlerResponse response = handler.execute(
                                          ice_payload.getPayloadHeader().getSender(), 
                                          (Ice_request) ice_payload.getICERequests().iterator().next());
        
        // print out the response code and body.
        XMLNode code = (XMLNode) response.getCode();
        // The code node is printed through its XMLNode print method into a string buffer so it can
        // be written to standard error as one block.
        StringWriter writer = new StringWriter();
        code.print(new PrintWriter(writer));
        System.err.println("--- RESPONSE CODE --- ");
        System.err.println("**************** ");
        System.err.println(writer.toString());
        System.err.println("--- END OF RESPONSE CODE --- ");

        // The response body is the ice-status container built by execute, printed the same way.
        XMLNode body = (XMLNode) response.getResponse();
        writer = new StringWriter();
        body.print(new PrintWriter(writer));
        System.err.println("--- RESPONSE BODY --- ");
        System.err.println("===================== ");
        System.err.println(writer.toString());
        System.err.println("--- END OF RESPONSE BODY --- ");

    } // main


    /**
     * Turns the subscription objects into DOM elements in the outer handler's document, from
     * subscription down to offer, policy, rules and term.
     */
    private class ICEGetStatusHelper {
    
        ICEGetStatusHelper() {}

        /**
         * Returns null when there is no business term, and setSingleOffer then adds no child.
         */
        private Node setBusinessTerm (
            Ice_business_term Ice_terms) throws DOMException 
        {
            // business term
            if (Ice_terms == null) return null;

            Element terms = m_doc.createElement("ice-business-term");

            String szTerm = Ice_terms.getBusinessTypeAsString();
            terms.setAttribute("type", szTerm);

            return terms;
        } // setBusinessTerm


        /**
         * Builds ice-delivery-policy with startdate and stopdate only when present, then one
         * ice-delivery-rule child per rule.
         */
        private Node setDeliveryPolicy (
            Ice_delivery_policy Ice_policy) throws DOMException 
        {
            Element policy = m_doc.createElement("ice-delivery-policy");
         
            ISODatetime isodt = Ice_policy.getStartdate();
            if (isodt != null) {
                String szStartdate = isodt.toString();
                policy.setAttribute("startdate", szStartdate);
            }

            isodt = Ice_policy.getStopdate();
            if (isodt != null) {
                String szStopdate = isodt.toString();
                policy.setAttribute("stopdate", szStopdate);
            }

            // Rules are appended in list order, so the output keeps the order the policy stores
            // them in; an empty list gives a policy with no rule children.
            List rules = Ice_policy.getDeliveryRules();
            Iterator iter = rules.iterator();
            while (iter.hasNext()) {
                Ice_delivery_rule rule = (Ice_delivery_rule)iter.next();
                Node node = setDeliveryRule(rule);
                ((oracle.xml.parser.v2.XMLNode) policy).appendChild(node);
            }

            return policy;

        } // setDeliveryPolicy

        /**
         * Writes one ice-delivery-rule element; mode is always set, every other attribute only
         * when its value is not null.
         */
        private Node setDeliveryRule(
            Ice_delivery_rule drule) throws DOMException      
        {
            Element rule = m_doc.createElement("ice-delivery-rule");

            // delivery mode 1 is push, anything else is pull
            int iDelMode = drule.getDeliveryMode();
            // Only the value 1 maps to push; any other value, e.g. 0 or 2, is written as pull.
            if (iDelMode == 1)
                rule.setAttribute("mode", "push");
            else
                rule.setAttribute("mode", "pull");

            // Each optional attribute follows the same rule: a null value leaves the attribute out
            // entirely.
            String szTemp = drule.getMonthday();
            if (szTemp != null)
                rule.setAttribute("monthday", szTemp);

            szTemp = drule.getWeekday();
            if (szTemp != null)
                rule.setAttribute("weekday", szTemp);
                                     
            szTemp = drule.getStartDate();
            if (szTemp != null)
                rule.setAttribute("startdate", szTemp);

            szTemp = drule.getStartTime();
            if (szTemp != null)
                rule.setAttribute("starttime", szTemp);

            szTemp = drule.getStopDate();
            if (szTemp != null)
                rule.setAttribute("stopdate", szTemp);

            szTemp = drule.getDuration();
            if (szTemp != null)
                rule.setAttribute("duration", szTemp);
                                                                            
            szTemp = drule.getMinUpdateInterval();
            if (szTemp != null)
                rule.setAttribute("min-update-interval", szTemp);

            szTemp = drule.getMaxUpdateInterval();
            if (szTemp != null)
                rule.setAttribute("max-update-interval", szTemp);

            szTemp = drule.getMinUpdateNumber();
            if (szTemp != null)
                rule.setAttribute("min-num-updates", szTemp);

            szTemp = drule.getMaxUpdateNumber();
            if (szTemp != null)
                rule.setAttribute("max-num-updates", szTemp);

            szTemp = drule.getUrl();
            if (szTemp != null)
                rule.setAttribute("url", szTemp);

            return rule;
        } // setDeliveryRule


        
        /**
         * Builds one ice-offer element with its delivery policy and optional business term as
         * children.
         */
        private Node setSingleOffer(Ice_offer_internal offer) throws DOMException {
        
            // create ice-offer
            Element offer_ele = m_doc.createElement("ice-offer");
            
            Element offer_term = null;

            // The description is set without a null check, while offer-id and subscription-id
            // below are only set when present.
            offer_ele.setAttribute("description", offer.getOfferDescription());
            
            String szTemp = offer.getOfferId();
            if (szTemp != null)
               offer_ele.setAttribute("offer-id", szTemp);

            szTemp = offer.getOfferSubscriptionId();
            if (szTemp != null)
                offer_ele.setAttribute("subscription-id", szTemp);

            // The delivery policy is appended before the business term, so the policy is always
            // the first child of the offer.
            offer_ele.appendChild(setDeliveryPolicy(offer.getOfferDeliveryPolicy()));
               
    
            // A null result means the offer has no business term and nothing is appended.
            Node node = setBusinessTerm(offer.getOfferBusinessTerm());
            if (node != null)
                ((oracle.xml.parser.v2.XMLNode) offer_ele).appendChild(node);
            
            return offer_ele;
        } // setSingleOffer


        /**
         * Builds the ice-subscription element and nests exactly one offer, the one the
         * subscription points to.
         */
        public Node setSubscription (Ice_subscription_internal Ice_subscription_in) {
            Node subscription = setSubscriptionAttributes(Ice_subscription_in);
         
            Node offer = setSingleOffer(Ice_subscription_in.getOfferSubscribeTo());

            ((oracle.xml.parser.v2.XMLNode) subscription).appendChild(offer);
            
            return subscription;
        } // setSubscription


        /**
         * subscription-id is always written; current-state, expiration-date and
         * expiration-priority appear only when not null.
         */
        private Node setSubscriptionAttributes(Ice_subscription_internal subs) throws DOMException {
            Element subscription = m_doc.createElement("ice-subscription");

            String szTemp = null;
    
            subscription.setAttribute("subscription-id", subs.getSubscriptionId());
            
            szTemp = subs.getCurrentState();
            if (szTemp != null)
                subscription.setAttribute("current-state", szTemp);

            szTemp = subs.getExprDate();
            if (szTemp != null)
                subscription.setAttribute("expiration-date", szTemp);

            szTemp = subs.getExprPrio();
            if (szTemp != null)
                subscription.setAttribute("expiration-priority", szTemp);

            // A negative quantity is left out, so -1 writes no attribute while 0 is written as "0"
            // in base 10.
            int iNumber = subs.getQuantityRemn();
            if (iNumber >= 0)
                subscription.setAttribute("quantity-remaining", Integer.toString(iNumber, 10));

            return subscription;
        } // setSubscriptionAttributes

    } // ICEGetStatusHelper

} // ICEGetStatusHandler
