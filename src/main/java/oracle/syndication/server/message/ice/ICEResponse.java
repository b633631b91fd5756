/*
 * Holds an ICE payload in one of two forms. Read from a stream, it keeps only the raw text behind
 * a StringReader. Built from a response id, it is a DOM document whose root gets header data and
 * then one ice-request or ice-response element per append. getResponse turns the document into a
 * reader on first use, and setResponseXML swaps the document and reserializes at once. toRequest
 * exposes the same content through the OSSRequest interface.
 */
package oracle.syndication.server.message.ice;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.server.handler.OSSHandlerResponse;
import oracle.syndication.server.message.OSSRequest;
import oracle.syndication.server.message.OSSResponse;
import oracle.syndication.util.iso8601.ISODatetime;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ICEResponse implements OSSResponse, ICEStatusCode {

    private String m_szContentType;
    private XMLDocument m_doc;
    private Element m_eRoot;
    private Reader m_reader;
    private static String ms_szICEContentType = "application/x-ice";
    private static String ms_szVersion = "1.1";
    private static String ms_szSenderId = "4af37b30-2c35-11d2-be4a-204c4f4f5021";
    private static String ms_szSenderName = "Oracle Syndication Server 1.0";

    /**
     * The stream is read to the end in chunks of up to 512 chars with the platform default
     * charset, so 1200 chars arrive as 512, 512 and 176, and then -1 stops the loop.
     */
    ICEResponse(InputStream in) throws OSSException {
        // Read in the whole reponse
        int buf_sz = 512;
        char[] buf = new char[buf_sz];
        int numRead = -1;
        StringBuffer sb = new StringBuffer();
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        try {
            numRead = br.read(buf, 0, buf_sz);
            while (numRead != -1) {
                sb.append(buf, 0, numRead);
                numRead = br.read(buf, 0, buf_sz);
            }
        } catch (IOException ie) {
            throw new OSSException(707, ie);
        } finally {
            // The reader and its stream are closed even if a read fails, but a close failure
            // replaces any earlier read exception, since both throw code 707.
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException ie) {
                throw new OSSException(707, ie);
            }
        }
        m_reader = new StringReader(sb.toString());
    }

    /**
     * The reader stays null here so getResponse serializes the document on demand, and a DOM
     * failure while building the skeleton becomes code 500.
     */
    ICEResponse(String responseId) throws OSSException {
        m_reader = null;
        m_szContentType = ms_szICEContentType;
        try {
            m_doc = new XMLDocument();
            m_eRoot = m_doc.createElement("ice-payload");
            m_eRoot.setAttribute("ice.version", ms_szVersion);
            m_eRoot.setAttribute("payload-id", responseId);
            m_eRoot.setAttribute("timestamp", (new ISODatetime()).toString());
            Element hdrElement = m_doc.createElement("ice-header");
            Element senderElement = m_doc.createElement("ice-sender");
            senderElement.setAttribute("sender-id", ms_szSenderId);
            senderElement.setAttribute("role", "syndicator");
            senderElement.setAttribute("name", ms_szSenderName);
            hdrElement.appendChild(senderElement);
            m_eRoot.appendChild(hdrElement);
            m_doc.appendChild(m_eRoot);
        } catch (DOMException e) {
            throw new OSSException(500, e);
        }
    }

    /**
     * Appends the handler response to the payload as an ice-request or an ice-response element.
     */
    public void append(OSSHandlerResponse handlerResponse, boolean bIsRequest) {
        String tagName;
        String idAttrName;
        // Both tags take their id from the handler's getResponseId, and only the element and
        // attribute names differ.
        if (bIsRequest) {
            tagName = "ice-request";
            idAttrName = "request-id";
        } else {
            tagName = "ice-response";
            idAttrName = "response-id";
        }
        Element ioe = m_doc.createElement(tagName);
        ioe.setAttribute(idAttrName, handlerResponse.getResponseId());
        Node respStatusNode = handlerResponse.getCode();
        Node respBodyElem = handlerResponse.getResponse();
        // Only responses carry the status node. Both nodes are deep-imported because they come
        // from another document, and a null body is skipped.
        if (!bIsRequest) {
            ioe.appendChild(m_doc.importNode(respStatusNode, true));
        }
        if (respBodyElem != null) {
            ioe.appendChild(m_doc.importNode(respBodyElem, true));
        }
        // Needs a document, which exists only after the id constructor or setResponseXML.
        m_eRoot.appendChild(ioe);
        // Each append prints the whole document to standard error.
        traceDocument();
    }

    public String getContentType() {
        return m_szContentType;
    }

    public Reader getResponse() {
        // lazy builds the Reader wrapper
        if ((m_doc != null) && (m_reader == null)) {
            updateReader();
        }
        return m_reader;
    }

    public XMLDocument getResponseXML() {
        return m_doc;
    }

    public void setContentType(String szContentType) {
        m_szContentType = szContentType;
    }

    /**
     * The reader is rebuilt at once, so it matches the new document.
     */
    public void setResponseXML(XMLDocument doc) {
        m_doc = doc;
        updateReader();
    }

    public OSSRequest toRequest() {
        return new OSSRequest() {
            public String getContentType() {
                return ICEResponse.this.getContentType();
            }

            public Reader read() {
                // Goes through getResponse, so the request hands out the response's own shared
                // reader rather than a fresh one.
                Reader reader = ICEResponse.this.getResponse();
                System.err.println("DEBUG Inside ICEResponse::read() " + reader);
                return reader;
            }
        };
    }

    private void traceDocument() {
        try {
            System.err.println(" *** Current ICEResponse.m_doc: BEGIN *** ");
            m_doc.print(System.err);
            System.err.println("");
            System.err.println(" *** Current ICEResponse.m_doc: END *** ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes m_doc into a new Reader.
     */
    private void updateReader() {
        StringWriter sw = new StringWriter();
        try {
            m_doc.print(new PrintWriter(sw));
        } catch (IOException ie) {
            // ignored: writing to a StringWriter
        }
        m_reader = new StringReader(sw.toString());
    }

    public void write(Writer out) throws IOException {
        // Prints the document straight to the writer, independent of the cached reader and its
        // position.
        m_doc.print(new PrintWriter(out));
    }
}
