/*
 * Base for ICE request handlers. Each instance owns a fresh XML document and a container element
 * made by the subclass, keeps the subscription and affiliate managers, and offers helpers that
 * build ice-code elements and failure responses. Subclasses call init with the request before
 * building codes, because the request id becomes each code's message-id.
 */
package oracle.syndication.server.handler.ice;

import java.util.ResourceBundle;

import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_request;
import oracle.syndication.ice.payload.Ice_sender;
import oracle.syndication.server.handler.OSSHandler;
import oracle.syndication.server.handler.OSSHandlerResponse;
import oracle.syndication.server.manager.OSSAffiliateManager;
import oracle.syndication.server.manager.OSSSubscriptionManager;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class ICEHandler implements OSSHandler, ICEStatusCode {

    protected Element m_eContainer;
    protected Document m_doc;
    protected OSSSubscriptionManager m_sm;
    protected OSSAffiliateManager m_am;
    /**
     * Null until init runs. It is written as message-id on every ice-code.
     */
    protected String m_szRequestId;

    /**
     * initContainer is called here, before subclass field initializers run, so implementations may
     * touch only base fields such as m_doc and m_eContainer.
     */
    protected ICEHandler
        (OSSSubscriptionManager sm,
         OSSAffiliateManager   am) {
        m_sm = sm;
        m_am = am;
        m_doc = new XMLDocument ();
        initContainer ();
    }

    protected Node createCode (int nNumeral, String szText) {
        return createCode (nNumeral, szText, szText);
    }

    /**
     * Looks up the phrase for the numeral in the status resource bundle. Numerals above 699 use
     * key 500 and the detail text: 404 keeps key 404 and szText, while 705 becomes key 500 with
     * szDetailText. A missing key makes getString throw MissingResourceException.
     */
    protected Node createCode (int nNumeral, String szText, String szDetailText) {
        String RSRC_BUNDLE = "oracle.syndication.ICEStatusRsrcBundle";
        String szNumeral = String.valueOf (nNumeral);
        // codes above 699 are reported as 500 with the detail text
        String szEntryKey = (nNumeral > 699) ? 
            String.valueOf (500) : szNumeral;
        String szPhrase = (nNumeral > 699) ? 
            szDetailText : szText;
        ResourceBundle rsrcBundle = ResourceBundle.getBundle (RSRC_BUNDLE);

        return createCode (rsrcBundle.getString (szEntryKey),
            szEntryKey, szPhrase);
    }

    /**
     * Element text is added only when szText is non-null.
     */
    protected Node createCode (String szPhrase, String szNumeral, String szText) {
        Element eCode = m_doc.createElement ("ice-code");
        eCode.setAttribute ("numeric", szNumeral);
        eCode.setAttribute ("phrase", szPhrase);
        eCode.setAttribute ("message-id", m_szRequestId);
        if (szText != null) {
            eCode.appendChild (m_doc.createTextNode (szText));
        }

        return eCode;
    }

    public abstract OSSHandlerResponse execute (
        Ice_sender  iceSender,
        Ice_request iceRequest) throws OSSException;

    /**
     * Turns an exception into a response with no body. The code uses ose.getCode, the third
     * argument as text and the exception message as detail text. The second argument becomes the
     * response id.
     */
    protected OSSHandlerResponse failedResponse (
        OSSException ose,
        String szResponseId,
        String szMessage) {

        String szException = ose.getErrorCode ();
        int nStartIndex = szException.indexOf ("-");
        szException = szException.substring (nStartIndex + 1);
        Node nCode = createCode (ose.getCode (), szMessage, ose.getMessage ());
        return new ICEHandlerResponse (nCode, null, szResponseId);
    }

    protected void init (Ice_request iceRequest) {
        m_szRequestId = iceRequest.getRequestId ();
    }

    protected abstract void initContainer ();

}
