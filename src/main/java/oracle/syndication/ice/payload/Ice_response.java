/*
 * Models an ice-response element with a response-id attribute and single slots for a status code,
 * a catalog, a confirmed subscription, an offer and a package. Typed addNode overloads register
 * each child with the CGNode and then store it, and a later call of the same type replaces the
 * earlier reference. print writes the status code first and then whichever other slots are filled.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

/**
 * Represents the ice-response element.
 * 
 */
public class Ice_response extends CGNode implements Printable {
    Ice_response(String response_id) throws InvalidContentException {
        super("ice-response");
        try {
            // An IllegalArgumentException from storing response-id is rethrown as
            // InvalidContentException.
            setResponse_id(response_id);
        } catch (IllegalArgumentException e) {
            throw new InvalidContentException("Invalid Attribute value specified");
        }
        isValidating = true;
    }

    // Node add functions
    void addNode(Ice_catalog node) throws InvalidContentException {
        // super.addNode runs first, so the field keeps its old value if registration throws.
        super.addNode(node);
        m_iceCatalog = node;
    }

    void addNode(Ice_code node) throws InvalidContentException {
        super.addNode(node);
        m_statusCode = node;
    }

    void addNode(Ice_offer node) throws InvalidContentException {
        super.addNode(node);
        m_iceOffer = node;
    }

    void addNode(Ice_package node) throws InvalidContentException {
        super.addNode(node);
        m_icePackage = node;
    }

    void addNode(Ice_subscription node) throws InvalidContentException {
        super.addNode(node);
        m_iceSubscription = node;
    }

    // Accessors
    public Ice_subscription getConfirmedSubscription() {
        return m_iceSubscription;
    }

    public DTD getDTDNode() {
        // The DTD is the one static instance held by Ice_payload, shared with the other element
        // classes of this package.
        return Ice_payload.ms_globalDTD;
    }

    public Ice_payload getDocument() {
        return (Ice_payload) getCGDocument();
    }

    public Ice_catalog getOfferCatalog() {
        return m_iceCatalog;
    }

    public Ice_package getPackage() {
        return m_icePackage;
    }

    public String getResponseId() {
        return m_szResponseId;
    }

    public Ice_code getStatusCode() {
        return m_statusCode;
    }

    /**
     * Children are written two spaces deeper than prefix, between the open tag and closetag. They
     * follow a fixed order: code, catalog, subscription, offer, package.
     */
    @Override
    public void print(String prefix, Writer out) throws IOException {
        StringBuffer tmp = new StringBuffer();
        tmp.append(prefix);
        tmp.append("<ice-response");
        tmp.append("\n");
        tmp.append(prefix);
        tmp.append("  ");
        tmp.append("response-id=");
        tmp.append("\"");
        tmp.append(m_szResponseId);
        tmp.append("\"");
        tmp.append(">\n");

        String closetag = new StringBuffer().append(prefix).append("</ice-response>\n").toString();
        String tagoffset = new StringBuffer(prefix).append("  ").toString();

        out.write(tmp.toString());

        // Unlike the other children, the status code is not checked for null, so addNode(Ice_code)
        // must be called before print.
        m_statusCode.print(tagoffset, out);

        if (m_iceCatalog != null) {
            m_iceCatalog.print(tagoffset, out);
        }
        if (m_iceSubscription != null) {
            m_iceSubscription.print(tagoffset, out);
        }
        if (m_iceOffer != null) {
            m_iceOffer.print(tagoffset, out);
        }
        if (m_icePackage != null) {
            m_icePackage.print(tagoffset, out);
        }

        out.write(closetag);
    }

    void setResponse_id(String response_id) {
        setAttribute("response-id", response_id);
        m_szResponseId = response_id;
    }

    // Attributes
    protected String m_szResponseId;
    protected Ice_code m_statusCode;
    protected Ice_catalog m_iceCatalog;
    protected Ice_offer m_iceOffer;
    protected Ice_subscription m_iceSubscription;
    protected Ice_package m_icePackage;
    // end of attributes
}
