/*
 * Builds ICE request payloads in the subscriber role and returns them as parsed Ice_payload
 * objects. Each public create method passes a request type code and a parameter array to
 * createRequestPayload; createSpecificRequest maps the code to the inner element. That element is
 * placed under an ice-request inside an ice-payload that carries an ice-header built from the
 * sender id and name. The finished document is printed to a string, and the message manager parses
 * that text back into an Ice_payload.
 */
package oracle.syndication.server.message.builder;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_payload;
import oracle.syndication.server.message.OSSMessageManager;
import oracle.syndication.server.message.OSSRequest;
import oracle.syndication.server.message.OSSResponse;
import oracle.syndication.util.iso8601.ISODatetime;
import oracle.xml.parser.v2.XMLDOMException;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class ICEMessageBuilder {
    /**
     * These codes select the branch in createSpecificRequest, and each one fixes how the params
     * array is laid out.
     */
    private static final int REQ_GET_CATALOG = 1;
    private static final int REQ_ON_SUBSCRIBE = 2;
    private static final int REQ_ON_UNSUBSCRIBE = 3;
    private static final int REQ_GET_PACKAGE = 4;
    private OSSMessageManager m_mm;
    private String m_szSenderId;
    private String m_szSenderName;

    /**
     * The sender id becomes the header's sender-id attribute, while the sender name is fixed.
     */
    public ICEMessageBuilder(OSSMessageManager mm, String senderId) {
        m_mm = mm;
        m_szSenderId = senderId;
        m_szSenderName = "Oracle Syndication Server";
    }

    public Ice_payload createGetCatalogPayload(String payloadId, String reqId) throws OSSException {
        return createRequestPayload(payloadId, reqId, REQ_GET_CATALOG, null);
    }

    private Element createGetCatalogSection(Document doc) {
        Node n = doc.createElement("ice-get-catalog");
        return (Element) n;
    }

    public Ice_payload createGetPackagePayload(String payloadId, String reqId, String subscriptionId, String currentState) throws OSSException {
        // The array holds currentState at index 0 and subscriptionId at index 1, the reverse of
        // the argument order, because createGetPackageSection reads them by those indices.
        return createRequestPayload(payloadId, reqId, REQ_GET_PACKAGE, new Object[] { currentState, subscriptionId });
    }

    private Element createGetPackageSection(Document doc, Object[] params) {
        Element e = doc.createElement("ice-get-package");
        e.setAttribute("current-state", (String)params[0]);
        e.setAttribute("subscription-id", (String)params[1]);
        return e;
    }

    /**
     * params[0] must be an Element, and it is used as is, not copied. If it has a parent it is
     * detached so it can be appended under ice-request, and the removed node is returned.
     */
    private Element createOnSubscribeSection(Document doc, Object[] params) {
        Element e = (Element) params[0];
        Node parent = e.getParentNode();
        if (parent == null) {
            return e;
        } else {
            // detach the element from its parent node
            return (Element) parent.removeChild(e);
        }
    }

    /**
     * params[0] is the subscription id; the language and reason attributes are always the same
     * fixed values.
     */
    private Element createOnUnsubscribeSection(Document doc, Object[] params) {
        Element e = doc.createElement("ice-cancel");
        e.setAttribute("xml:lang", "en-US");
        e.setAttribute("reason", "Do not like the offer");
        e.setAttribute("subscription-id", (String) params[0]);
        return e;
    }

    /**
     * Creates the ice-payload element together with its ice-header.
     */
    private Element createPayloadSection1(Document doc, String payloadId) {
        Element payloadElem = doc.createElement("ice-payload");
        // Create the ice-payload wrapper element
        payloadElem.setAttribute("payload-id", payloadId);
        // The timestamp is taken when the payload is built, and ice.version is always 1.1 whatever
        // version the caller uses elsewhere.
        payloadElem.setAttribute("timestamp", (new ISODatetime()).toString());
        payloadElem.setAttribute("ice.version", "1.1");
        Node headerElem = doc.createElement("ice-header");
        // Create the ice-header and it children
        XMLElement senderElem = (XMLElement) doc.createElement("ice-sender");
        senderElem.setAttribute("sender-id", m_szSenderId);
        senderElem.setAttribute("name", m_szSenderName);
        senderElem.setAttribute("role", "subscriber");
        Node agentElem = doc.createElement("ice-user-agent");
        Text userAgentText = doc.createTextNode("Oracle Syndication Client");
        agentElem.appendChild(userAgentText);
        headerElem.appendChild(senderElem);
        headerElem.appendChild(agentElem);
        // The payload has a header element
        payloadElem.appendChild(headerElem);
        return payloadElem;
    }

    /**
     * The new document gets XML version 1.0 and an ice-payload doctype with no public or system
     * id. The generated text then goes through the manager's parser, so any checks that parser
     * makes apply to it.
     */
    private Ice_payload createRequestPayload(String payloadId, String requestId, int reqType, Object[] params) throws OSSException {
        XMLDocument doc = new XMLDocument();
        doc.setVersion("1.0");
        doc.setDoctype("ice-payload", null, null);
        Reader payloadReader = createRequestPayload(doc, payloadId, requestId, reqType, params);
        // Pass this needed information to the message manager
        return m_mm.parsePayload(payloadReader);
    }

    private Reader createRequestPayload(XMLDocument doc, String payloadId, String requestId, int reqType, Object[] params) {
        Element specificRequest = createSpecificRequest(doc, reqType, params);
        return createRequestPayload(doc, payloadId, requestId, specificRequest, reqType);
    }

    /**
     * Nesting is ice-payload, then ice-header followed by ice-request, then the specific request
     * element.
     */
    private Reader createRequestPayload(XMLDocument doc, String payloadId, String requestId, Element specificRequest, int reqType) {
        Node payload = createPayloadSection1(doc, payloadId);
        Node request = createRequestSection1(doc, requestId);
        doc.appendChild(payload);
        payload.appendChild(request);
        // Appending a node owned by another document raises XMLDOMException. In that case the
        // whole payload is rebuilt in the request element's own document, and the partly built
        // first document is dropped.
        try {
            request.appendChild(specificRequest);
        }
        catch (XMLDOMException domex) {
            // The request element belongs to another document: build the payload in that document instead
            return createRequestPayload((XMLDocument)specificRequest.getOwnerDocument(), payloadId, requestId, specificRequest, reqType);
        }
        // Serialize the payload
        StringWriter sw = new StringWriter();
        // Printing goes to an in-memory StringWriter, so the IOException branch has nothing to
        // recover.
        try {
            doc.print(new PrintWriter(sw));
        } catch (IOException ie) {
            // ignored: writing to a StringWriter
        }
        String payloadAsString = sw.toString();
        // Returning a StringReader over the full text lets the manager parse it separately from
        // the DOM.
        return new StringReader(payloadAsString);
    }

    private Element createRequestSection1(Document doc, String requestId) {
        Element requestElem = doc.createElement("ice-request");
        requestElem.setAttribute("request-id", requestId);
        return requestElem;
    }

    /**
     * The public methods only pass the four constants, so the null left by a missing case does not
     * come from them.
     */
    private Element createSpecificRequest(Document doc, int reqType, Object[] params) {
        Element result = null;
        switch (reqType) {
        case REQ_GET_CATALOG: {
            result = createGetCatalogSection(doc);
            break;
        }
        case REQ_ON_SUBSCRIBE: {
            result = createOnSubscribeSection(doc, params);
            break;
        }
        case REQ_ON_UNSUBSCRIBE: {
            result = createOnUnsubscribeSection(doc, params);
            break;
        }
        case REQ_GET_PACKAGE: {
            result = createGetPackageSection(doc, params);
            break;
        }
        }// end-of-switch
        return result;
    }

    public Ice_payload createSubscribePayload(String payloadId, String reqId, Ice_offer offer) throws OSSException {
        // The deep clone has no parent but still belongs to the offer document. Its append
        // therefore takes the other-document path in createRequestPayload, and the caller's offer
        // tree is left untouched.
        Element offerElem = (Element) offer.getOfferDocument().getDocumentElement().cloneNode(true);
        return createRequestPayload(payloadId, reqId, REQ_ON_SUBSCRIBE, new Object[] { offerElem });
    }

    /**
     * A passed element that has a parent is removed from it, so the caller's tree loses that node.
     */
    public Ice_payload createSubscribePayload(String payloadId, String reqId, Element offerElem) throws OSSException {
        return createRequestPayload(payloadId, reqId, REQ_ON_SUBSCRIBE, new Object[] { offerElem });
    }

    public Ice_payload createUnsubscribePayload(String payloadId, String reqId, String subId) throws OSSException {
        // subId becomes the subscription-id attribute of the ice-cancel element.
        return createRequestPayload(payloadId, reqId, REQ_ON_UNSUBSCRIBE, new Object[] { subId });
    }

    public OSSRequest responseToRequest(OSSResponse msg) {
        return null;
    }
}
