/*
 * Models an ice-request element that carries a request-id attribute. It holds at most one
 * reference of each request kind (catalog, offer, cancel, package request, nop, notify,
 * get-status) plus a growing list of pushed packages. The typed addNode overloads register each
 * child with the CGNode and then store it, and the has methods let a consumer test which kinds
 * arrived. print walks the fields in a fixed order to write nested XML, adding two spaces of
 * indent per level.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

/**
 * Represents the ice-request element.
 * 
 */
public class Ice_request extends CGNode implements Printable {
    Ice_request(String request_id) throws InvalidContentException {
        super("ice-request");
        try {
            // request-id is the only attribute; an IllegalArgumentException from setting it
            // becomes InvalidContentException.
            setRequest_id(request_id);
        } catch (IllegalArgumentException e) {
            throw new InvalidContentException("Invalid Attribute value specified");
        }
        isValidating = true;
    }

    // Node add functions
    void addNode(Ice_cancel node) throws InvalidContentException {
        // super.addNode runs first, so the field stays unchanged if registration throws. A second
        // call with the same type replaces the stored reference, unlike addNode(Ice_package),
        // which appends.
        super.addNode(node);
        m_cancelSubscription = node;
    }

    void addNode(Ice_get_catalog node) throws InvalidContentException {
        super.addNode(node);
        m_getcatalogrequest = node;
    }

    void addNode(Ice_get_package node) throws InvalidContentException {
        super.addNode(node);
        m_getpackagerequest = node;
    }

    void addNode(Ice_get_status node) throws InvalidContentException {
        super.addNode(node);
        m_getstatus = node;
    }

    void addNode(Ice_nop node) throws InvalidContentException {
        super.addNode(node);
        m_nop = node;
    }

    void addNode(Ice_notify node) throws InvalidContentException {
        super.addNode(node);
        m_notify = node;
    }

    void addNode(Ice_offer node) throws InvalidContentException {
        super.addNode(node);
        m_iceoffer = node;
    }

    void addNode(Ice_package node) throws InvalidContentException {
        super.addNode(node);
        // Pushed packages accumulate in insertion order and are printed in that order.
        m_icePushedPackages.add(node);
    }

    // Accessors
    public Ice_cancel getCancelSubscription() {
        return m_cancelSubscription;
    }

    public DTD getDTDNode() {
        return Ice_payload.ms_globalDTD;
    }

    public Ice_payload getDocument() {
        return (Ice_payload) getCGDocument();
    }

    public Ice_get_status getGS() {
        return m_getstatus;
    }

    public Ice_get_catalog getICEGetCatalogRequest() {
        return m_getcatalogrequest;
    }

    public Ice_get_package getICEGetPackageRequest() {
        return m_getpackagerequest;
    }

    public Ice_offer getICEOffer() {
        return m_iceoffer;
    }

    public List getICEPushedPackages() {
        // Returns the list object itself, so a caller's changes to it show up in hasPushedPackage
        // and print.
        return m_icePushedPackages;
    }

    public Ice_notify getNofication() {
        return m_notify;
    }

    public Ice_nop getNop() {
        return m_nop;
    }

    public String getRequestId() {
        return m_szRequestId;
    }

    public boolean hasCancelSubscription() {
        // Each has method reports whether the matching addNode overload has stored a node, since
        // these fields start as null.
        return (m_cancelSubscription != null);
    }

    public boolean hasCatalogRequest() {
        return (m_getcatalogrequest != null);
    }

    public boolean hasGetStatus() {
        return (m_getstatus != null);
    }

    public boolean hasNop() {
        return (m_nop != null);
    }

    public boolean hasNotify() {
        return (m_notify != null);
    }

    public boolean hasOffer() {
        return (m_iceoffer != null);
    }

    public boolean hasPackageRequest() {
        return (m_getpackagerequest != null);
    }

    public boolean hasPushedPackage() {
        // True once at least one package has been added; the list is created together with the
        // object.
        return !m_icePushedPackages.isEmpty();
    }

    /**
     * The open tag is written at prefix and each present child at prefix plus two spaces; pushed
     * packages go two spaces deeper still. For prefix "  " the children start after four spaces
     * and the packages after six. The order is fixed (catalog, offer, cancel, package request,
     * nop, notify, get-status, then packages), whatever order the children were added in.
     */
    @Override
    public void print(String prefix, Writer out) throws IOException {
        StringBuffer tmp = new StringBuffer();
        tmp.append(prefix);
        tmp.append("<ice-request");
        tmp.append("\n");
        tmp.append(prefix);
        tmp.append("  ");
        tmp.append("request-id=");
        tmp.append("\"");
        tmp.append(m_szRequestId);
        tmp.append("\"");
        tmp.append(">\n");

        String closetag = new StringBuffer().append(prefix).append("</ice-request>\n").toString();
        String tagoffset = new StringBuffer(prefix).append("  ").toString();

        // The open tag is written before any child prints, so the children's output lands between
        // it and closetag.
        out.write(tmp.toString());

        if (m_getcatalogrequest != null) {
            m_getcatalogrequest.print(tagoffset, out);
        }
        if (m_iceoffer != null) {
            m_iceoffer.print(tagoffset, out);
        }
        if (m_cancelSubscription != null) {
            m_cancelSubscription.print(tagoffset, out);
        }
        if (m_getpackagerequest != null) {
            m_getpackagerequest.print(tagoffset, out);
        }
        if (m_nop != null) {
            m_nop.print(tagoffset, out);
        }
        if (m_notify != null) {
            m_notify.print(tagoffset, out);
        }
        if (m_getstatus != null) {
            m_getstatus.print(tagoffset, out);
        }

        Iterator iter = m_icePushedPackages.iterator();
        Ice_package ipackage = null;
        while (iter.hasNext()) {
            ipackage = (Ice_package) iter.next();
            // A fresh indent string is built for each package; with an empty prefix each package
            // gets four spaces.
            ipackage.print(new StringBuffer().append(tagoffset).append("  ").toString(), out);
        }

        out.write(closetag);
    }

    void setRequest_id(String request_id) {
        setAttribute("request-id", request_id);
        m_szRequestId = request_id;
    }

    // Attributes
    protected String m_szRequestId = null;
    protected Ice_get_catalog m_getcatalogrequest = null;
    protected Ice_offer m_iceoffer = null;
    protected Ice_get_package m_getpackagerequest = null;
    protected Ice_cancel m_cancelSubscription = null;
    protected Ice_nop m_nop = null;
    protected Ice_notify m_notify = null;
    protected Ice_get_status m_getstatus = null;
    protected ArrayList m_icePushedPackages = new ArrayList();
    // end of attributes
}
